/*
 * Holds typed references to the views of the activity_modify_pwd layout: a button, two input items
 * for the password and its confirmation, a head bar and two text views. Both inflate overloads end
 * in bind, which resolves the six required children by id in a fixed order. It constructs the
 * holder only once every lookup returns a view. The first id that cannot be found stops the search
 * and is reported by resource name in a NullPointerException.
 */
package com.mivito.biz_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_user.R;
import com.mivito.lib_ui.input.InputItemLayout;
import com.mivito.lib_ui.title.HeadBar;

public final class ActivityModifyPwdBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final InputItemLayout inputItemPwd;

  /**
   * A second InputItemLayout, separate from inputItemPwd; each is matched only by its own id, so
   * swapping the two ids in the XML would swap what the fields point to.
   */
  @NonNull
  public final InputItemLayout inputItemPwdConfirm;

  @NonNull
  public final HeadBar titleBar;

  @NonNull
  public final AppCompatTextView tvModifyPwdTitle;

  @NonNull
  public final AppCompatTextView tvPasswordTip;

  private ActivityModifyPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull InputItemLayout inputItemPwd,
      @NonNull InputItemLayout inputItemPwdConfirm, @NonNull HeadBar titleBar,
      @NonNull AppCompatTextView tvModifyPwdTitle, @NonNull AppCompatTextView tvPasswordTip) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.inputItemPwd = inputItemPwd;
    this.inputItemPwdConfirm = inputItemPwdConfirm;
    this.titleBar = titleBar;
    this.tvModifyPwdTitle = tvModifyPwdTitle;
    this.tvPasswordTip = tvPasswordTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the view is added only by the explicit addView below,
    // and only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_modify_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.input_item_pwd;
      // findChildViewById returns a view typed to the local variable, so a view of another class
      // under this id makes the assignment throw ClassCastException.
      InputItemLayout inputItemPwd = ViewBindings.findChildViewById(rootView, id);
      if (inputItemPwd == null) {
        break missingId;
      }

      id = R.id.input_item_pwd_confirm;
      InputItemLayout inputItemPwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (inputItemPwdConfirm == null) {
        break missingId;
      }

      id = R.id.title_bar;
      HeadBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_modifyPwd_title;
      AppCompatTextView tvModifyPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyPwdTitle == null) {
        break missingId;
      }

      id = R.id.tv_password_tip;
      AppCompatTextView tvPasswordTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTip == null) {
        break missingId;
      }

      return new ActivityModifyPwdBinding((ConstraintLayout) rootView, btnNext, inputItemPwd,
          inputItemPwdConfirm, titleBar, tvModifyPwdTitle, tvPasswordTip);
    }
    // Example: if btn_next and both password inputs are found but title_bar is absent, id is left
    // at R.id.title_bar; the message names it, and tv_modifyPwd_title and tv_password_tip are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
