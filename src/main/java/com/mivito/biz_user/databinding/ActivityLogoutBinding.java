/*
 * Gives typed access to the seven required children of R.layout.activity_logout under a
 * LinearLayoutCompat root. The inflate overloads build the tree and delegate to bind, which finds
 * each child by id in alphabetical order. bind builds the binding only when every lookup succeeds
 * and otherwise throws a NullPointerException naming the first missing id.
 */
package com.mivito.biz_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_user.R;
import com.mivito.lib_ui.title.HeadBar;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The public fields are set once in the constructor and are never null, because bind stops
   * before construction if any lookup fails.
   */
  @NonNull
  public final AppCompatButton btnLogout;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final HeadBar titleBar;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvWarning;

  /**
   * vLine is typed as plain View, so its lookup can fail only when the id is absent.
   */
  @NonNull
  public final View vLine;

  /**
   * The constructor is private, so instances come only from bind after every argument has been
   * checked for null.
   */
  private ActivityLogoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnLogout, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivWarning, @NonNull HeadBar titleBar,
      @NonNull AppCompatTextView tvNickName, @NonNull AppCompatTextView tvWarning,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.ivAvatar = ivAvatar;
    this.ivWarning = ivWarning;
    this.titleBar = titleBar;
    this.tvNickName = tvNickName;
    this.tvWarning = tvWarning;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for layout parameters but not attached by the
    // inflater. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks here to the throw, with id left at the id that failed. For example, if
    // iv_warning is missing, the two later lookups never run.
    missingId: {
      id = R.id.btn_logout;
      AppCompatButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      AppCompatImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.title_bar;
      HeadBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      AppCompatTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // bind requires a LinearLayoutCompat root, and any other root class throws
      // ClassCastException here.
      return new ActivityLogoutBinding((LinearLayoutCompat) rootView, btnLogout, ivAvatar, ivWarning,
          titleBar, tvNickName, tvWarning, vLine);
    }
    // getResourceName turns the failed id into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
