/*
 * Binds the item_my_device layout, whose root is a ConstraintLayout, to sixteen typed child views.
 * The child views include a Group, three divider Views and a ShadowLayout. The inflate methods
 * inflate without attaching, optionally add the root to a parent, and then call bind. bind
 * searches for each ID in a fixed order and builds the binding only when all sixteen are found.
 * Otherwise it throws a NullPointerException naming the first ID that came back null.
 */
package com.mivito.biz_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_user.R;
import com.mivito.lib_ui.shadow.ShadowLayout;

/**
 * Every field is final and non-null, set once by the private constructor from views bind has
 * already found.
 */
public final class ItemMyDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actionExpand;

  /**
   * A ConstraintLayout Group is a helper view, so setting its visibility changes the views it
   * references in the layout rather than anything drawn by the Group itself.
   */
  @NonNull
  public final Group groupManual;

  @NonNull
  public final AppCompatImageView ivDevice;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final ShadowLayout slRollerParams;

  @NonNull
  public final AppCompatTextView tvBindState;

  @NonNull
  public final AppCompatTextView tvConnectTime;

  @NonNull
  public final AppCompatTextView tvConnectTimeDesc;

  @NonNull
  public final AppCompatTextView tvDeviceAlias;

  @NonNull
  public final AppCompatTextView tvDeviceMac;

  @NonNull
  public final AppCompatTextView tvDeviceMacDesc;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvDeviceNameDesc;

  /**
   * Typed as plain View, so any view class with this ID is accepted.
   */
  @NonNull
  public final View vDivide1;

  @NonNull
  public final View vDivide2;

  @NonNull
  public final View vDivide3;

  /**
   * Takes the sixteen children plus the root and only assigns them; bind performs every check
   * first.
   */
  private ItemMyDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionExpand, @NonNull Group groupManual,
      @NonNull AppCompatImageView ivDevice, @NonNull AppCompatImageView ivExpand,
      @NonNull ShadowLayout slRollerParams, @NonNull AppCompatTextView tvBindState,
      @NonNull AppCompatTextView tvConnectTime, @NonNull AppCompatTextView tvConnectTimeDesc,
      @NonNull AppCompatTextView tvDeviceAlias, @NonNull AppCompatTextView tvDeviceMac,
      @NonNull AppCompatTextView tvDeviceMacDesc, @NonNull AppCompatTextView tvDeviceName,
      @NonNull AppCompatTextView tvDeviceNameDesc, @NonNull View vDivide1, @NonNull View vDivide2,
      @NonNull View vDivide3) {
    this.rootView = rootView;
    this.actionExpand = actionExpand;
    this.groupManual = groupManual;
    this.ivDevice = ivDevice;
    this.ivExpand = ivExpand;
    this.slRollerParams = slRollerParams;
    this.tvBindState = tvBindState;
    this.tvConnectTime = tvConnectTime;
    this.tvConnectTimeDesc = tvConnectTimeDesc;
    this.tvDeviceAlias = tvDeviceAlias;
    this.tvDeviceMac = tvDeviceMac;
    this.tvDeviceMacDesc = tvDeviceMacDesc;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceNameDesc = tvDeviceNameDesc;
    this.vDivide1 = vDivide1;
    this.vDivide2 = vDivide2;
    this.vDivide3 = vDivide3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so placing getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns this layout's root, the view bind needs, and not the
    // parent; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_my_device, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDeviceBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one ends the block and is reported by ID.
    int id;
    // Keeping id outside this labeled block is what lets the code after it report whichever ID
    // failed. The return inside is the only way out without an error.
    missingId: {
      // The seventeen lookups are ordered by ID name, and the first null wins. Example: if both
      // tv_device_mac and v_divide2 were missing, tv_device_mac fails first, and the later lookups
      // are never run.
      id = R.id.action_expand;
      AppCompatTextView actionExpand = ViewBindings.findChildViewById(rootView, id);
      if (actionExpand == null) {
        break missingId;
      }

      id = R.id.group_manual;
      // The Group is a View subclass, so it is found by ID like any other child.
      Group groupManual = ViewBindings.findChildViewById(rootView, id);
      if (groupManual == null) {
        break missingId;
      }

      id = R.id.iv_device;
      AppCompatImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      AppCompatImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.sl_roller_params;
      ShadowLayout slRollerParams = ViewBindings.findChildViewById(rootView, id);
      if (slRollerParams == null) {
        break missingId;
      }

      id = R.id.tv_bind_state;
      AppCompatTextView tvBindState = ViewBindings.findChildViewById(rootView, id);
      if (tvBindState == null) {
        break missingId;
      }

      id = R.id.tv_connect_time;
      AppCompatTextView tvConnectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectTime == null) {
        break missingId;
      }

      id = R.id.tv_connect_time_desc;
      AppCompatTextView tvConnectTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectTimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_device_alias;
      AppCompatTextView tvDeviceAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceAlias == null) {
        break missingId;
      }

      id = R.id.tv_device_mac;
      AppCompatTextView tvDeviceMac = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceMac == null) {
        break missingId;
      }

      id = R.id.tv_device_mac_desc;
      AppCompatTextView tvDeviceMacDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceMacDesc == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_name_desc;
      AppCompatTextView tvDeviceNameDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNameDesc == null) {
        break missingId;
      }

      id = R.id.v_divide1;
      // Typed as View, so the lookup succeeds for any view class carrying this ID.
      View vDivide1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivide1 == null) {
        break missingId;
      }

      id = R.id.v_divide2;
      View vDivide2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivide2 == null) {
        break missingId;
      }

      id = R.id.v_divide3;
      View vDivide3 = ViewBindings.findChildViewById(rootView, id);
      if (vDivide3 == null) {
        break missingId;
      }

      // Casts the root without a check, so a root that is not a ConstraintLayout throws a
      // ClassCastException here.
      return new ItemMyDeviceBinding((ConstraintLayout) rootView, actionExpand, groupManual,
          ivDevice, ivExpand, slRollerParams, tvBindState, tvConnectTime, tvConnectTimeDesc,
          tvDeviceAlias, tvDeviceMac, tvDeviceMacDesc, tvDeviceName, tvDeviceNameDesc, vDivide1,
          vDivide2, vDivide3);
    }
    // Reached only by a break, with id still set to the failed lookup. A missing divider, for
    // example, gives a name ending in id/v_divide1.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never gets a binding with some children missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
