/*
 * Binds the five required children of R.layout.activity_forgot_pwd to typed final fields under a
 * ConstraintLayout root. Both inflate overloads build the tree and hand it to bind. bind looks up
 * the children in a fixed order and either constructs the binding or throws a NullPointerException
 * naming the first missing id.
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

public final class ActivityForgotPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final InputItemLayout inputItemPhone;

  @NonNull
  public final HeadBar titleBar;

  @NonNull
  public final AppCompatTextView tvInputTip;

  @NonNull
  public final AppCompatTextView tvResetTitle;

  private ActivityForgotPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull InputItemLayout inputItemPhone,
      @NonNull HeadBar titleBar, @NonNull AppCompatTextView tvInputTip,
      @NonNull AppCompatTextView tvResetTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.inputItemPhone = inputItemPhone;
    this.titleBar = titleBar;
    this.tvInputTip = tvInputTip;
    this.tvResetTitle = tvResetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes into layout
    // parameters until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters from its layout_
    // attributes, while attachment is left to the next step.
    View root = inflater.inflate(R.layout.activity_forgot_pwd, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks to the throw with id holding the id that failed. The return inside
    // the block is reached only when all five lookups succeed.
    missingId: {
      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.input_item_phone;
      InputItemLayout inputItemPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputItemPhone == null) {
        break missingId;
      }

      // title_bar is the same R.id constant used by the other layouts in this package. The lookup
      // is scoped to rootView, so only this layout's view can match.
      id = R.id.title_bar;
      HeadBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_input_tip;
      AppCompatTextView tvInputTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTip == null) {
        break missingId;
      }

      id = R.id.tv_reset_title;
      AppCompatTextView tvResetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResetTitle == null) {
        break missingId;
      }

      // bind requires a ConstraintLayout root, and any other root class throws ClassCastException
      // here.
      return new ActivityForgotPwdBinding((ConstraintLayout) rootView, btnNext, inputItemPhone,
          titleBar, tvInputTip, tvResetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
