/*
 * Connects the activity_phone_bind layout to typed view references. inflate() builds the view tree
 * from the layout resource and passes it to bind(). bind() looks up five required children by ID
 * and wraps them in an instance. If any is absent, it throws with the name of the first one it
 * could not find. The caller then shows getRoot() and reaches the button, the phone input, the
 * header and the two text views through the public fields.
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

/**
 * Instances come only from bind(), through the private constructor, so every final field below is
 * non-null once an object exists.
 */
public final class ActivityPhoneBindBinding implements ViewBinding {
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

  private ActivityPhoneBindBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so it uses parent only to build layout params. The
    // explicit addView below does the attaching, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_phone_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBindBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so a break leaves it naming the missing view. For
    // example, if btn_next is found but input_item_phone is not, the block exits at the second
    // check, the last three lookups never run, and the error reports input_item_phone.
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

      id = R.id.tv_reset_title;
      AppCompatTextView tvResetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResetTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, not the missing-view error.
      return new ActivityPhoneBindBinding((ConstraintLayout) rootView, btnNext, inputItemPhone,
          titleBar, tvInputTip, tvResetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
