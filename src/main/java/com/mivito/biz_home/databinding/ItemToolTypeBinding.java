/*
 * Holds typed references to the children of an inflated item_tool_type layout: three image views,
 * a ShadowLayout and three text views. inflate creates the tree and passes its root to bind. bind
 * looks up the seven children in a fixed order and builds the instance only when all of them are
 * found; otherwise it throws, naming the first missing id.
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

/**
 * Immutable holder; each field is assigned once in the private constructor and never changed
 * afterwards.
 */
public final class ItemToolTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDevicePic;

  @NonNull
  public final AppCompatImageView ivRightIcon;

  @NonNull
  public final AppCompatImageView ivToolTitle;

  /**
   * Declared as ShadowLayout, so the view under sl_device must be of that class or the lookup in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ShadowLayout slDevice;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvManage;

  @NonNull
  public final AppCompatTextView tvToolTitle;

  private ItemToolTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDevicePic, @NonNull AppCompatImageView ivRightIcon,
      @NonNull AppCompatImageView ivToolTitle, @NonNull ShadowLayout slDevice,
      @NonNull AppCompatTextView tvDeviceName, @NonNull AppCompatTextView tvManage,
      @NonNull AppCompatTextView tvToolTitle) {
    this.rootView = rootView;
    this.ivDevicePic = ivDevicePic;
    this.ivRightIcon = ivRightIcon;
    this.ivToolTitle = ivToolTitle;
    this.slDevice = slDevice;
    this.tvDeviceName = tvDeviceName;
    this.tvManage = tvManage;
    this.tvToolTitle = tvToolTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off here so that the returned view is the layout root, which bind needs;
    // attaching, when asked for, happens on the next line.
    View root = inflater.inflate(R.layout.item_tool_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The lookup order decides what gets reported: with both iv_device_pic and tv_manage absent,
    // the exception names iv_device_pic.
    missingId: {
      id = R.id.iv_device_pic;
      AppCompatImageView ivDevicePic = ViewBindings.findChildViewById(rootView, id);
      if (ivDevicePic == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      AppCompatImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.iv_tool_title;
      AppCompatImageView ivToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivToolTitle == null) {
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

      id = R.id.tv_manage;
      AppCompatTextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tv_tool_title;
      AppCompatTextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws ClassCastException for any other root
      // class.
      return new ItemToolTypeBinding((ConstraintLayout) rootView, ivDevicePic, ivRightIcon,
          ivToolTitle, slDevice, tvDeviceName, tvManage, tvToolTitle);
    }
    // getResourceName expands the int id into its package-qualified name for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
