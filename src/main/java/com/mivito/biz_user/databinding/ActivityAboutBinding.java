/*
 * Gives typed access to the views of R.layout.activity_about under a LinearLayoutCompat root. Both
 * inflate overloads build the view tree and pass it to bind, and bind can also wrap a tree
 * inflated elsewhere. bind looks up nine required children by id in a fixed order and passes them
 * to the private constructor. If any child is absent, it throws a NullPointerException naming that
 * id, so a built binding always has every field set.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_user.R;
import com.mivito.lib_ui.font.FontTextView;
import com.mivito.lib_ui.title.HeadBar;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * The root is kept private and handed out only through getRoot. bind casts it, so it must be a
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field refers to a child of rootView found by id in bind. Because bind rejects a
   * missing child before construction, none of these fields is ever null.
   */
  @NonNull
  public final ShapeableImageView ivAppLogo;

  @NonNull
  public final ImageView ivRightArrowAccountManage;

  @NonNull
  public final RelativeLayout rlCheckVersionItem;

  @NonNull
  public final RelativeLayout rlPrivacyProtocolItem;

  @NonNull
  public final RelativeLayout rlUserProtocolItem;

  @NonNull
  public final HeadBar titleBar;

  @NonNull
  public final FontTextView tvAppName;

  @NonNull
  public final FontTextView tvAppVersion;

  @NonNull
  public final AppCompatTextView tvHasNew;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ActivityAboutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivAppLogo, @NonNull ImageView ivRightArrowAccountManage,
      @NonNull RelativeLayout rlCheckVersionItem, @NonNull RelativeLayout rlPrivacyProtocolItem,
      @NonNull RelativeLayout rlUserProtocolItem, @NonNull HeadBar titleBar,
      @NonNull FontTextView tvAppName, @NonNull FontTextView tvAppVersion,
      @NonNull AppCompatTextView tvHasNew) {
    this.rootView = rootView;
    this.ivAppLogo = ivAppLogo;
    this.ivRightArrowAccountManage = ivRightArrowAccountManage;
    this.rlCheckVersionItem = rlCheckVersionItem;
    this.rlPrivacyProtocolItem = rlPrivacyProtocolItem;
    this.rlUserProtocolItem = rlUserProtocolItem;
    this.titleBar = titleBar;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
    this.tvHasNew = tvHasNew;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so parent only supplies layout parameters, and
   * the view is added by hand afterwards. When attachToParent is true, parent must be non-null or
   * addView throws NullPointerException.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block to the throw below and skips the return. id
    // keeps the value of the lookup that failed, so the first missing child in this order is the
    // one reported.
    missingId: {
      id = R.id.iv_app_logo;
      // findChildViewById returns null when no view under rootView has the id. Its generic result
      // is cast to the declared type on assignment, so a view of another class throws
      // ClassCastException instead of taking the missing-id path.
      ShapeableImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_accountManage;
      ImageView ivRightArrowAccountManage = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowAccountManage == null) {
        break missingId;
      }

      id = R.id.rl_checkVersion_item;
      RelativeLayout rlCheckVersionItem = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckVersionItem == null) {
        break missingId;
      }

      id = R.id.rl_privacy_protocol_item;
      RelativeLayout rlPrivacyProtocolItem = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyProtocolItem == null) {
        break missingId;
      }

      id = R.id.rl_user_protocol_item;
      RelativeLayout rlUserProtocolItem = ViewBindings.findChildViewById(rootView, id);
      if (rlUserProtocolItem == null) {
        break missingId;
      }

      id = R.id.title_bar;
      HeadBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      FontTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      FontTextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_has_new;
      AppCompatTextView tvHasNew = ViewBindings.findChildViewById(rootView, id);
      if (tvHasNew == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed, and any root that is not a
      // LinearLayoutCompat throws ClassCastException here.
      return new ActivityAboutBinding((LinearLayoutCompat) rootView, ivAppLogo,
          ivRightArrowAccountManage, rlCheckVersionItem, rlPrivacyProtocolItem, rlUserProtocolItem,
          titleBar, tvAppName, tvAppVersion, tvHasNew);
    }
    // For example, if tv_has_new is absent, id still equals R.id.tv_has_new. getResourceName then
    // gives the full name in package:id/tv_has_new form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
