/*
 * Connects the activity_reset_pwd layout, rooted in a ConstraintLayout, to seven typed views: an
 * image view, a confirm button, two InputItemLayout fields, a LinearLayout of tips, a FrameLayout
 * header and a title text. inflate() creates the view tree and forwards it to bind(). bind()
 * resolves every ID in turn and either builds the binding or throws, naming the first view it
 * could not find.
 */
package com.mivito.biz_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_user.R;
import com.mivito.lib_ui.input.InputItemLayout;

public final class ActivityResetPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionBack;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * The two InputItemLayout fields are separate instances. This class only holds the references;
   * any comparison between the password and its confirmation is left to the code that uses the
   * binding.
   */
  @NonNull
  public final InputItemLayout inputItemPwd;

  @NonNull
  public final InputItemLayout inputItemPwdConfirm;

  @NonNull
  public final LinearLayout llTips;

  /**
   * Typed as FrameLayout in this layout, whereas the other layouts in this package bind a HeadBar
   * to the same title_bar ID. Code that handles title bars across screens cannot assume one type.
   */
  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final AppCompatTextView tvResetTitle;

  private ActivityResetPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionBack, @NonNull AppCompatButton btnConfirm,
      @NonNull InputItemLayout inputItemPwd, @NonNull InputItemLayout inputItemPwdConfirm,
      @NonNull LinearLayout llTips, @NonNull FrameLayout titleBar,
      @NonNull AppCompatTextView tvResetTitle) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.btnConfirm = btnConfirm;
    this.inputItemPwd = inputItemPwd;
    this.inputItemPwdConfirm = inputItemPwdConfirm;
    this.llTips = llTips;
    this.titleBar = titleBar;
    this.tvResetTitle = tvResetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false here, so parent only supplies layout params. The explicit
    // addView below does the attaching and needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPwdBinding bind(@NonNull View rootView) {
    int id;
    // The seven IDs are tried in alphabetical order. If action_back is missing, the very first
    // check breaks out and the error names action_back, even when later views are absent as well.
    missingId: {
      id = R.id.action_back;
      AppCompatImageView actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.input_item_pwd;
      InputItemLayout inputItemPwd = ViewBindings.findChildViewById(rootView, id);
      if (inputItemPwd == null) {
        break missingId;
      }

      id = R.id.input_item_pwd_confirm;
      InputItemLayout inputItemPwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (inputItemPwdConfirm == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_reset_title;
      AppCompatTextView tvResetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResetTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires a ConstraintLayout root,
      // or a ClassCastException is thrown instead of the missing-view error.
      return new ActivityResetPwdBinding((ConstraintLayout) rootView, actionBack, btnConfirm,
          inputItemPwd, inputItemPwdConfirm, llTips, titleBar, tvResetTitle);
    }
    // getResourceName converts the last attempted integer ID into its package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
