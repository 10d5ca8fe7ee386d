/*
 * Gives typed access to the activity_verify_code layout, whose root is a ConstraintLayout. inflate
 * always ends in bind, and bind can also be called on a root inflated elsewhere. bind finds eight
 * required children by ID in a fixed order and returns a binding only if all are present. On the
 * first one missing, it throws a NullPointerException naming that ID's resource.
 */
package com.mivito.biz_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_user.R;
import com.mivito.lib_ui.title.HeadBar;
import com.king.view.splitedittext.SplitEditText;

/**
 * An instance exists only after bind has found every child, so none of the public fields needs a
 * null check.
 */
public final class ActivityVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as SplitEditText, so a view with this ID must be that class or a subclass, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SplitEditText splitEditText;

  @NonNull
  public final HeadBar titleBar;

  @NonNull
  public final AppCompatTextView tvVerifyCodeCountryCode;

  @NonNull
  public final AppCompatTextView tvVerifyCodeDesc;

  @NonNull
  public final AppCompatTextView tvVerifyCodePhone;

  @NonNull
  public final AppCompatTextView tvVerifyCodeSend;

  @NonNull
  public final AppCompatTextView tvVerifyCodeTip;

  @NonNull
  public final AppCompatTextView tvVerifyCodeTitle;

  /**
   * Private, so each instance must come through bind; the constructor just assigns fields.
   */
  private ActivityVerifyCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SplitEditText splitEditText, @NonNull HeadBar titleBar,
      @NonNull AppCompatTextView tvVerifyCodeCountryCode,
      @NonNull AppCompatTextView tvVerifyCodeDesc, @NonNull AppCompatTextView tvVerifyCodePhone,
      @NonNull AppCompatTextView tvVerifyCodeSend, @NonNull AppCompatTextView tvVerifyCodeTip,
      @NonNull AppCompatTextView tvVerifyCodeTitle) {
    this.rootView = rootView;
    this.splitEditText = splitEditText;
    this.titleBar = titleBar;
    this.tvVerifyCodeCountryCode = tvVerifyCodeCountryCode;
    this.tvVerifyCodeDesc = tvVerifyCodeDesc;
    this.tvVerifyCodePhone = tvVerifyCodePhone;
    this.tvVerifyCodeSend = tvVerifyCodeSend;
    this.tvVerifyCodeTip = tvVerifyCodeTip;
    this.tvVerifyCodeTitle = tvVerifyCodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root, not the parent; a given parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_verify_code, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView, so a parent is
    // required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCodeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one ends the block and is reported by ID.
    int id;
    // The last value written to id survives the break, which lets the code after the block look up
    // the name of the failed ID.
    missingId: {
      // Order matters for the error message. Example: if tv_verifyCode_send and
      // tv_verifyCode_title were both absent, the sixth lookup (send) fails first, and only
      // tv_verifyCode_send is named.
      id = R.id.splitEditText;
      SplitEditText splitEditText = ViewBindings.findChildViewById(rootView, id);
      if (splitEditText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      HeadBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_verifyCode_countryCode;
      AppCompatTextView tvVerifyCodeCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCodeCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_verifyCode_desc;
      AppCompatTextView tvVerifyCodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCodeDesc == null) {
        break missingId;
      }

      id = R.id.tv_verifyCode_phone;
      AppCompatTextView tvVerifyCodePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCodePhone == null) {
        break missingId;
      }

      id = R.id.tv_verifyCode_send;
      AppCompatTextView tvVerifyCodeSend = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCodeSend == null) {
        break missingId;
      }

      id = R.id.tv_verifyCode_tip;
      AppCompatTextView tvVerifyCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCodeTip == null) {
        break missingId;
      }

      id = R.id.tv_verifyCode_title;
      AppCompatTextView tvVerifyCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCodeTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout throws
      // a ClassCastException here, even after all children were found.
      return new ActivityVerifyCodeBinding((ConstraintLayout) rootView, splitEditText, titleBar,
          tvVerifyCodeCountryCode, tvVerifyCodeDesc, tvVerifyCodePhone, tvVerifyCodeSend,
          tvVerifyCodeTip, tvVerifyCodeTitle);
    }
    // Reached only by a break, when id holds the ID that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
