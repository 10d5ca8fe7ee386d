/*
 * Gives typed access to twenty-two required children of R.layout.activity_login under a
 * ConstraintLayout root. inflate builds the tree and delegates to bind. bind looks up every child
 * by id in a fixed order and builds the binding only when all are present. The first absent id
 * stops the lookups and is reported in a NullPointerException, so every public field of a returned
 * binding is non-null. Several children are typed only as View, FrameLayout or ConstraintLayout
 * helpers, which limits what callers can do with them without casting.
 */
package com.mivito.biz_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_user.R;
import com.mivito.lib_ui.input.InputItemLayout;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root is private and exposed through getRoot. bind casts it, so the layout's root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actionForgotPwd;

  @NonNull
  public final AppCompatTextView actionPhoneLogin;

  @NonNull
  public final AppCompatTextView actionPwdLogin;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnVerifyCode;

  @NonNull
  public final MaterialCheckBox cbPrivacy;

  /**
   * groupPhone and groupPwd are ConstraintLayout Group helpers. They are Views, so they are found
   * by id like any child, but changing a Group's visibility applies to the views it references
   * rather than to children it contains.
   */
  @NonNull
  public final Group groupPhone;

  @NonNull
  public final Group groupPwd;

  @NonNull
  public final InputItemLayout inputItemPhone;

  @NonNull
  public final InputItemLayout inputItemPwd;

  @NonNull
  public final AppCompatImageView ivQqLogin;

  @NonNull
  public final AppCompatImageView ivWechatLogin;

  /**
   * This field is typed as ConstraintLayout despite its ll prefix, so callers get ConstraintLayout
   * methods, not LinearLayout ones.
   */
  @NonNull
  public final ConstraintLayout llActionLogin;

  @NonNull
  public final LinearLayoutCompat llPrivacy;

  /**
   * In this layout title_bar is a FrameLayout, unlike the HeadBar bound under the same id in the
   * other bindings here. Code shared across screens therefore cannot assume HeadBar.
   */
  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final AppCompatTextView tvAuthTitle;

  @NonNull
  public final AppCompatTextView tvOneKeyLogin;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  /**
   * This field and the three after it are typed as plain View, so their lookups can fail only when
   * the id is absent, never on class.
   */
  @NonNull
  public final View vAuthLeft;

  @NonNull
  public final View vAuthRight;

  @NonNull
  public final View vPhoneIndicator;

  @NonNull
  public final View vPwdIndicator;

  /**
   * The constructor is private, and its only caller is bind. bind passes the twenty-two children
   * in field order after checking each one for null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionForgotPwd, @NonNull AppCompatTextView actionPhoneLogin,
      @NonNull AppCompatTextView actionPwdLogin, @NonNull AppCompatButton btnLogin,
      @NonNull AppCompatButton btnVerifyCode, @NonNull MaterialCheckBox cbPrivacy,
      @NonNull Group groupPhone, @NonNull Group groupPwd, @NonNull InputItemLayout inputItemPhone,
      @NonNull InputItemLayout inputItemPwd, @NonNull AppCompatImageView ivQqLogin,
      @NonNull AppCompatImageView ivWechatLogin, @NonNull ConstraintLayout llActionLogin,
      @NonNull LinearLayoutCompat llPrivacy, @NonNull FrameLayout titleBar,
      @NonNull AppCompatTextView tvAuthTitle, @NonNull AppCompatTextView tvOneKeyLogin,
      @NonNull AppCompatTextView tvPrivacy, @NonNull View vAuthLeft, @NonNull View vAuthRight,
      @NonNull View vPhoneIndicator, @NonNull View vPwdIndicator) {
    this.rootView = rootView;
    this.actionForgotPwd = actionForgotPwd;
    this.actionPhoneLogin = actionPhoneLogin;
    this.actionPwdLogin = actionPwdLogin;
    this.btnLogin = btnLogin;
    this.btnVerifyCode = btnVerifyCode;
    this.cbPrivacy = cbPrivacy;
    this.groupPhone = groupPhone;
    this.groupPwd = groupPwd;
    this.inputItemPhone = inputItemPhone;
    this.inputItemPwd = inputItemPwd;
    this.ivQqLogin = ivQqLogin;
    this.ivWechatLogin = ivWechatLogin;
    this.llActionLogin = llActionLogin;
    this.llPrivacy = llPrivacy;
    this.titleBar = titleBar;
    this.tvAuthTitle = tvAuthTitle;
    this.tvOneKeyLogin = tvOneKeyLogin;
    this.tvPrivacy = tvPrivacy;
    this.vAuthLeft = vAuthLeft;
    this.vAuthRight = vAuthRight;
    this.vPhoneIndicator = vPhoneIndicator;
    this.vPwdIndicator = vPwdIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and no attachment, so the root gets no layout parameters from a
    // container at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout parameters be built for the root, while attachToRoot false leaves
    // adding the view to the next step.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks to the throw after this block. id still holds the id that failed,
    // and the return inside is reached only when all twenty-two lookups succeed.
    missingId: {
      // Lookups run in alphabetical order of the ids, and that order decides which id is reported
      // when several are missing. For example, if both btn_login and tv_privacy are absent,
      // btn_login is reported because it is checked first.
      id = R.id.action_forgotPwd;
      AppCompatTextView actionForgotPwd = ViewBindings.findChildViewById(rootView, id);
      if (actionForgotPwd == null) {
        break missingId;
      }

      id = R.id.action_phone_login;
      AppCompatTextView actionPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (actionPhoneLogin == null) {
        break missingId;
      }

      id = R.id.action_pwd_login;
      AppCompatTextView actionPwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (actionPwdLogin == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_verifyCode;
      AppCompatButton btnVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyCode == null) {
        break missingId;
      }

      id = R.id.cb_privacy;
      MaterialCheckBox cbPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivacy == null) {
        break missingId;
      }

      id = R.id.group_phone;
      Group groupPhone = ViewBindings.findChildViewById(rootView, id);
      if (groupPhone == null) {
        break missingId;
      }

      id = R.id.group_pwd;
      Group groupPwd = ViewBindings.findChildViewById(rootView, id);
      if (groupPwd == null) {
        break missingId;
      }

      id = R.id.input_item_phone;
      InputItemLayout inputItemPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputItemPhone == null) {
        break missingId;
      }

      id = R.id.input_item_pwd;
      InputItemLayout inputItemPwd = ViewBindings.findChildViewById(rootView, id);
      if (inputItemPwd == null) {
        break missingId;
      }

      id = R.id.iv_qq_login;
      AppCompatImageView ivQqLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivQqLogin == null) {
        break missingId;
      }

      id = R.id.iv_wechat_login;
      AppCompatImageView ivWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatLogin == null) {
        break missingId;
      }

      id = R.id.ll_action_login;
      ConstraintLayout llActionLogin = ViewBindings.findChildViewById(rootView, id);
      if (llActionLogin == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayoutCompat llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The result is cast to FrameLayout on assignment. If title_bar is declared with a class
      // outside FrameLayout's hierarchy, this throws ClassCastException rather than taking the
      // missing-id path.
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_auth_title;
      AppCompatTextView tvAuthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTitle == null) {
        break missingId;
      }

      id = R.id.tv_oneKey_login;
      AppCompatTextView tvOneKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOneKeyLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      AppCompatTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.v_auth_left;
      View vAuthLeft = ViewBindings.findChildViewById(rootView, id);
      if (vAuthLeft == null) {
        break missingId;
      }

      id = R.id.v_auth_right;
      View vAuthRight = ViewBindings.findChildViewById(rootView, id);
      if (vAuthRight == null) {
        break missingId;
      }

      id = R.id.v_phone_indicator;
      View vPhoneIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneIndicator == null) {
        break missingId;
      }

      id = R.id.v_pwd_indicator;
      View vPwdIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vPwdIndicator == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, and a root of any other class throws
      // ClassCastException here.
      return new ActivityLoginBinding((ConstraintLayout) rootView, actionForgotPwd,
          actionPhoneLogin, actionPwdLogin, btnLogin, btnVerifyCode, cbPrivacy, groupPhone,
          groupPwd, inputItemPhone, inputItemPwd, ivQqLogin, ivWechatLogin, llActionLogin,
          llPrivacy, titleBar, tvAuthTitle, tvOneKeyLogin, tvPrivacy, vAuthLeft, vAuthRight,
          vPhoneIndicator, vPwdIndicator);
    }
    // For example, if v_pwd_indicator is absent, id equals R.id.v_pwd_indicator, and the message
    // ends with its full name in package:id/v_pwd_indicator form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
