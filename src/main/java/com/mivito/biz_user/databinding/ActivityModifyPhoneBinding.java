/*
 * Holds typed references to the views of the activity_modify_phone layout: a button, a phone input
 * item, a head bar and two text views. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each required child by id and builds the holder only when all five
 * are found. Otherwise it throws, naming the first id it could not find, and getRoot hands back
 * the top ConstraintLayout.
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

public final class ActivityModifyPhoneBinding implements ViewBinding {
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
  public final AppCompatTextView tvModifyPhoneTitle;

  /**
   * Private, so every instance comes through bind, where each argument has already been checked to
   * be non-null.
   */
  private ActivityModifyPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull InputItemLayout inputItemPhone,
      @NonNull HeadBar titleBar, @NonNull AppCompatTextView tvInputTip,
      @NonNull AppCompatTextView tvModifyPhoneTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.inputItemPhone = inputItemPhone;
    this.titleBar = titleBar;
    this.tvInputTip = tvInputTip;
    this.tvModifyPhoneTitle = tvModifyPhoneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build the root's layout params from it; attaching
    // is never left to the inflater and happens below instead.
    View root = inflater.inflate(R.layout.activity_modify_phone, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      id = R.id.tv_modifyPhone_title;
      AppCompatTextView tvModifyPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyPhoneTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a ConstraintLayout then
      // fails with ClassCastException, not with the missing-view error.
      return new ActivityModifyPhoneBinding((ConstraintLayout) rootView, btnNext, inputItemPhone,
          titleBar, tvInputTip, tvModifyPhoneTitle);
    }
    // Example: if btn_next is found but input_item_phone is absent, id is left at
    // R.id.input_item_phone, so the message carries that full resource name and the later three
    // ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
