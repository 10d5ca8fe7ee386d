/*
 * Binds the item_glasses_type layout by finding seven required child views (image views, text
 * views and a ShadowLayout) under a ConstraintLayout root and keeping them in final fields. Both
 * inflate overloads funnel into bind, which creates the binding only once every id resolves.
 * Otherwise it throws a NullPointerException carrying the missing id's resource name.
 */
package com.mivito.biz_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_home.R;
import com.mivito.lib_ui.shadow.ShadowLayout;

public final class ItemGlassesTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDevicePic;

  @NonNull
  public final AppCompatImageView ivGlassesTitle;

  @NonNull
  public final AppCompatImageView ivRightIcon;

  @NonNull
  public final ShadowLayout slDevice;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvGlassesTitle;

  @NonNull
  public final AppCompatTextView tvManage;

  /**
   * Only bind reaches this, after checking each view for null.
   */
  private ItemGlassesTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDevicePic, @NonNull AppCompatImageView ivGlassesTitle,
      @NonNull AppCompatImageView ivRightIcon, @NonNull ShadowLayout slDevice,
      @NonNull AppCompatTextView tvDeviceName, @NonNull AppCompatTextView tvGlassesTitle,
      @NonNull AppCompatTextView tvManage) {
    this.rootView = rootView;
    this.ivDevicePic = ivDevicePic;
    this.ivGlassesTitle = ivGlassesTitle;
    this.ivRightIcon = ivRightIcon;
    this.slDevice = slDevice;
    this.tvDeviceName = tvDeviceName;
    this.tvGlassesTitle = tvGlassesTitle;
    this.tvManage = tvManage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlassesTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root gets no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlassesTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields the item root with LayoutParams of the
    // parent's type. addView then attaches it only if asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_glasses_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlassesTypeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip straight to the error below with id still set
    // to that view's id. The first missing id in this order wins, so if iv_device_pic is absent
    // nothing after it is looked up.
    missingId: {
      id = R.id.iv_device_pic;
      AppCompatImageView ivDevicePic = ViewBindings.findChildViewById(rootView, id);
      if (ivDevicePic == null) {
        break missingId;
      }

      id = R.id.iv_glasses_title;
      AppCompatImageView ivGlassesTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivGlassesTitle == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      AppCompatImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.sl_device;
      ShadowLayout slDevice = ViewBindings.findChildViewById(rootView, id);
      if (slDevice == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_glasses_title;
      AppCompatTextView tvGlassesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGlassesTitle == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      AppCompatTextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      // All seven views were found by this point; the cast requires the root view to be a
      // ConstraintLayout.
      return new ItemGlassesTypeBinding((ConstraintLayout) rootView, ivDevicePic, ivGlassesTitle,
          ivRightIcon, slDevice, tvDeviceName, tvGlassesTitle, tvManage);
    }
    // Converts the failing id into its package:type/entry name, which ends up in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
