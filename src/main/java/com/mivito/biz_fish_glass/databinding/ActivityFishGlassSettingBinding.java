/*
 * Holds typed references to the 17 child views of the activity_fish_glass_setting layout and to
 * its ConstraintLayout root. Both inflate overloads build the view tree and pass it to bind, and
 * bind can also be called on a tree inflated elsewhere. bind checks each id in a fixed order,
 * battery_view first and v_red_point last. It either returns a fully populated instance or throws
 * a NullPointerException naming the first missing id, so no public field is ever null. Each call
 * produces a new holder for one view tree.
 */
package com.mivito.biz_fish_glass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_fish_glass.R;
import com.mivito.lib_ui.battery.BatteryView;
import com.mivito.lib_ui.title.HeadBar;

/**
 * All fields are final and assigned once; to point at a different view tree, call bind or inflate
 * again.
 */
public final class ActivityFishGlassSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BatteryView batteryView;

  @NonNull
  public final AppCompatButton btnUnbindDevice;

  @NonNull
  public final AppCompatImageView ivDevice;

  @NonNull
  public final AppCompatImageView ivDeviceNamePoint;

  /**
   * A plain ImageView, unlike the AppCompat image views around it; the declared type must match
   * the view's class in the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ivRightArrowFirmwareVersion;

  @NonNull
  public final NestedScrollView nsvDeviceInfo;

  @NonNull
  public final RelativeLayout rlBatteryItem;

  @NonNull
  public final RelativeLayout rlDisconnectItem;

  @NonNull
  public final RelativeLayout rlDisconnectTipItem;

  @NonNull
  public final RelativeLayout rlFirmwareVersionItem;

  /**
   * HeadBar here, whereas the detail binding types its title_bar as a FrameLayout; the type
   * follows this layout only.
   */
  @NonNull
  public final HeadBar titleBar;

  @NonNull
  public final AppCompatTextView tvBlueState;

  @NonNull
  public final AppCompatTextView tvDeviceAlias;

  @NonNull
  public final AppCompatTextView tvFirmwareVersion;

  @NonNull
  public final AppCompatTextView tvFirmwareVersionTitle;

  @NonNull
  public final View vDivide;

  @NonNull
  public final View vRedPoint;

  /**
   * Private, so instances come only from bind after all lookups have passed. The parameter order
   * must stay in step with the call at the end of bind, because adjacent parameters share types
   * (four RelativeLayouts, two plain Views) and a swap would still compile.
   */
  private ActivityFishGlassSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull BatteryView batteryView, @NonNull AppCompatButton btnUnbindDevice,
      @NonNull AppCompatImageView ivDevice, @NonNull AppCompatImageView ivDeviceNamePoint,
      @NonNull ImageView ivRightArrowFirmwareVersion, @NonNull NestedScrollView nsvDeviceInfo,
      @NonNull RelativeLayout rlBatteryItem, @NonNull RelativeLayout rlDisconnectItem,
      @NonNull RelativeLayout rlDisconnectTipItem, @NonNull RelativeLayout rlFirmwareVersionItem,
      @NonNull HeadBar titleBar, @NonNull AppCompatTextView tvBlueState,
      @NonNull AppCompatTextView tvDeviceAlias, @NonNull AppCompatTextView tvFirmwareVersion,
      @NonNull AppCompatTextView tvFirmwareVersionTitle, @NonNull View vDivide,
      @NonNull View vRedPoint) {
    this.rootView = rootView;
    this.batteryView = batteryView;
    this.btnUnbindDevice = btnUnbindDevice;
    this.ivDevice = ivDevice;
    this.ivDeviceNamePoint = ivDeviceNamePoint;
    this.ivRightArrowFirmwareVersion = ivRightArrowFirmwareVersion;
    this.nsvDeviceInfo = nsvDeviceInfo;
    this.rlBatteryItem = rlBatteryItem;
    this.rlDisconnectItem = rlDisconnectItem;
    this.rlDisconnectTipItem = rlDisconnectTipItem;
    this.rlFirmwareVersionItem = rlFirmwareVersionItem;
    this.titleBar = titleBar;
    this.tvBlueState = tvBlueState;
    this.tvDeviceAlias = tvDeviceAlias;
    this.tvFirmwareVersion = tvFirmwareVersion;
    this.tvFirmwareVersionTitle = tvFirmwareVersionTitle;
    this.vDivide = vDivide;
    this.vRedPoint = vRedPoint;
  }

  /**
   * Returns the root that was given to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityFishGlassSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFishGlassSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach so that inflate returns the layout root rather than parent;
    // parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_fish_glass_setting, parent, false);
    // Requires a non-null parent when attachToParent is true. The root is added before bind runs,
    // so it stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFishGlassSettingBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the failure path can report it after the break.
    int id;
    missingId: {
      // Each step sets id, looks the view up below rootView and breaks out on null; only the first
      // missing id in this order is reported, even if later ids are missing too.
      id = R.id.battery_view;
      BatteryView batteryView = ViewBindings.findChildViewById(rootView, id);
      if (batteryView == null) {
        break missingId;
      }

      id = R.id.btn_unbind_device;
      AppCompatButton btnUnbindDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbindDevice == null) {
        break missingId;
      }

      id = R.id.iv_device;
      AppCompatImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_device_name_point;
      AppCompatImageView ivDeviceNamePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceNamePoint == null) {
        break missingId;
      }

      // The id constant is spelled iv_right_arrow_firmwareVersion, in mixed case, and does not
      // line up exactly with the field name; use that spelling when renaming it, and the same goes
      // for rl_disconnectTip_item and rl_firmwareVersion_item.
      id = R.id.iv_right_arrow_firmwareVersion;
      ImageView ivRightArrowFirmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowFirmwareVersion == null) {
        break missingId;
      }

      id = R.id.nsv_device_info;
      NestedScrollView nsvDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (nsvDeviceInfo == null) {
        break missingId;
      }

      id = R.id.rl_battery_item;
      RelativeLayout rlBatteryItem = ViewBindings.findChildViewById(rootView, id);
      if (rlBatteryItem == null) {
        break missingId;
      }

      id = R.id.rl_disconnect_item;
      RelativeLayout rlDisconnectItem = ViewBindings.findChildViewById(rootView, id);
      if (rlDisconnectItem == null) {
        break missingId;
      }

      id = R.id.rl_disconnectTip_item;
      RelativeLayout rlDisconnectTipItem = ViewBindings.findChildViewById(rootView, id);
      if (rlDisconnectTipItem == null) {
        break missingId;
      }

      id = R.id.rl_firmwareVersion_item;
      RelativeLayout rlFirmwareVersionItem = ViewBindings.findChildViewById(rootView, id);
      if (rlFirmwareVersionItem == null) {
        break missingId;
      }

      id = R.id.title_bar;
      HeadBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_blue_state;
      AppCompatTextView tvBlueState = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueState == null) {
        break missingId;
      }

      id = R.id.tv_device_alias;
      AppCompatTextView tvDeviceAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceAlias == null) {
        break missingId;
      }

      id = R.id.tv_firmware_version;
      AppCompatTextView tvFirmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareVersion == null) {
        break missingId;
      }

      id = R.id.tv_firmware_version_title;
      AppCompatTextView tvFirmwareVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareVersionTitle == null) {
        break missingId;
      }

      id = R.id.v_divide;
      View vDivide = ViewBindings.findChildViewById(rootView, id);
      if (vDivide == null) {
        break missingId;
      }

      id = R.id.v_red_point;
      View vRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (vRedPoint == null) {
        break missingId;
      }

      // Reached only after all 17 lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityFishGlassSettingBinding((ConstraintLayout) rootView, batteryView,
          btnUnbindDevice, ivDevice, ivDeviceNamePoint, ivRightArrowFirmwareVersion, nsvDeviceInfo,
          rlBatteryItem, rlDisconnectItem, rlDisconnectTipItem, rlFirmwareVersionItem, titleBar,
          tvBlueState, tvDeviceAlias, tvFirmwareVersion, tvFirmwareVersionTitle, vDivide,
          vRedPoint);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/v_red_point when that view is the one missing, and the exception message
    // carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
