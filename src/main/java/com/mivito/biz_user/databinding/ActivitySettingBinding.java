/*
 * Binds the activity_setting layout to typed view fields that are never null once built. Both
 * inflate methods inflate the layout and then call bind. A caller can also pass an already
 * inflated root straight to bind. bind looks up twelve child views by ID, and builds the object
 * only when every lookup succeeds. Otherwise it throws a NullPointerException that names the first
 * ID it could not find. getRoot hands back the root so a caller can display it.
 */
package com.mivito.biz_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_user.R;
import com.mivito.lib_ui.title.HeadBar;

/**
 * Each field is final and set once in the private constructor, so the only way to get an instance
 * is through bind, after all of its checks have passed.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the passed view to ConstraintLayout,
   * so a root of another type fails with a ClassCastException at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actionLogout;

  @NonNull
  public final AppCompatTextView actionSignOut;

  @NonNull
  public final ImageView ivRightArrowAbout;

  @NonNull
  public final ImageView ivRightArrowModifyPhone;

  @NonNull
  public final ImageView ivRightArrowModifyPwd;

  @NonNull
  public final ImageView ivRightArrowMyDevice;

  @NonNull
  public final RelativeLayout rlAboutItem;

  @NonNull
  public final RelativeLayout rlFeedbackItem;

  @NonNull
  public final RelativeLayout rlModifyPhoneItem;

  @NonNull
  public final RelativeLayout rlModifyPwdItem;

  @NonNull
  public final RelativeLayout rlMyDeviceItem;

  @NonNull
  public final HeadBar titleBar;

  /**
   * Only stores its arguments and checks nothing itself; the null checks live in bind.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionLogout, @NonNull AppCompatTextView actionSignOut,
      @NonNull ImageView ivRightArrowAbout, @NonNull ImageView ivRightArrowModifyPhone,
      @NonNull ImageView ivRightArrowModifyPwd, @NonNull ImageView ivRightArrowMyDevice,
      @NonNull RelativeLayout rlAboutItem, @NonNull RelativeLayout rlFeedbackItem,
      @NonNull RelativeLayout rlModifyPhoneItem, @NonNull RelativeLayout rlModifyPwdItem,
      @NonNull RelativeLayout rlMyDeviceItem, @NonNull HeadBar titleBar) {
    this.rootView = rootView;
    this.actionLogout = actionLogout;
    this.actionSignOut = actionSignOut;
    this.ivRightArrowAbout = ivRightArrowAbout;
    this.ivRightArrowModifyPhone = ivRightArrowModifyPhone;
    this.ivRightArrowModifyPwd = ivRightArrowModifyPwd;
    this.ivRightArrowMyDevice = ivRightArrowMyDevice;
    this.rlAboutItem = rlAboutItem;
    this.rlFeedbackItem = rlFeedbackItem;
    this.rlModifyPhoneItem = rlModifyPhoneItem;
    this.rlModifyPwdItem = rlModifyPwdItem;
    this.rlMyDeviceItem = rlMyDeviceItem;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attaching, so the caller must add getRoot() to a view hierarchy
   * itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout's own root rather than the
    // parent, which is the view bind needs. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one ends the block and is reported by ID.
    int id;
    // id is declared outside the labeled block, so the last ID tried is still in scope after a
    // break. The block's only normal exit is the return, so the code after it runs only when a
    // lookup failed.
    missingId: {
      // Lookups run in a fixed order and stop at the first null. Example: if both rl_about_item
      // and title_bar are absent, rl_about_item fails first, title_bar is never searched, and only
      // rl_about_item is reported.
      id = R.id.action_logout;
      AppCompatTextView actionLogout = ViewBindings.findChildViewById(rootView, id);
      if (actionLogout == null) {
        break missingId;
      }

      id = R.id.action_signOut;
      AppCompatTextView actionSignOut = ViewBindings.findChildViewById(rootView, id);
      if (actionSignOut == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_about;
      ImageView ivRightArrowAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowAbout == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_modifyPhone;
      ImageView ivRightArrowModifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowModifyPhone == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_modifyPwd;
      ImageView ivRightArrowModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowModifyPwd == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_myDevice;
      ImageView ivRightArrowMyDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowMyDevice == null) {
        break missingId;
      }

      id = R.id.rl_about_item;
      RelativeLayout rlAboutItem = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutItem == null) {
        break missingId;
      }

      id = R.id.rl_feedback_item;
      RelativeLayout rlFeedbackItem = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedbackItem == null) {
        break missingId;
      }

      id = R.id.rl_modifyPhone_item;
      RelativeLayout rlModifyPhoneItem = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyPhoneItem == null) {
        break missingId;
      }

      id = R.id.rl_modifyPwd_item;
      RelativeLayout rlModifyPwdItem = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyPwdItem == null) {
        break missingId;
      }

      id = R.id.rl_myDevice_item;
      RelativeLayout rlMyDeviceItem = ViewBindings.findChildViewById(rootView, id);
      if (rlMyDeviceItem == null) {
        break missingId;
      }

      id = R.id.title_bar;
      HeadBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout, matching the type of the
      // root field.
      return new ActivitySettingBinding((ConstraintLayout) rootView, actionLogout, actionSignOut,
          ivRightArrowAbout, ivRightArrowModifyPhone, ivRightArrowModifyPwd, ivRightArrowMyDevice,
          rlAboutItem, rlFeedbackItem, rlModifyPhoneItem, rlModifyPwdItem, rlMyDeviceItem,
          titleBar);
    }
    // getResourceName returns the full package:type/entry form, so a missing title bar yields a
    // message ending in <package>:id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // The code throws rather than returning null, so a caller never receives a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
