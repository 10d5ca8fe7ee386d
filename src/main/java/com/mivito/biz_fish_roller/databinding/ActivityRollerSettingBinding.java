/*
 * Binds the activity_roller_setting layout, a screen of 33 required child views: switches and the
 * masks beside them, row containers with arrow icons, state and version texts, a battery view, an
 * unbind button and a scroll container. inflate builds the tree and hands its root to bind, which
 * looks up every child in the order the fields are declared. bind calls the private constructor
 * only when all 33 were found. The resulting object keeps each view in a public final field, so
 * callers reach them without further id lookups; a missing id ends bind with an exception that
 * names it.
 */
package com.mivito.biz_fish_roller.databinding;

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

import com.mivito.biz_fish_roller.R;
import com.mivito.lib_ui.battery.BatteryView;
import com.mivito.lib_ui.font.FontTextView;
import com.mivito.lib_ui.switchview.IOSSwitchButton;
import com.mivito.lib_ui.title.HeadBar;

/**
 * The root is private and read through getRoot; the 33 children are public final and set once, in
 * the constructor.
 */
public final class ActivityRollerSettingBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it; ctlBreathLightItem,
   * ctlNearTossItem and ctlOfflineSyncItem share that type but are separate children found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BatteryView batteryView;

  @NonNull
  public final AppCompatTextView breathLightTitle;

  @NonNull
  public final AppCompatButton btnUnbindDevice;

  @NonNull
  public final ConstraintLayout ctlBreathLightItem;

  @NonNull
  public final ConstraintLayout ctlNearTossItem;

  @NonNull
  public final ConstraintLayout ctlOfflineSyncItem;

  @NonNull
  public final AppCompatImageView ivDevice;

  @NonNull
  public final AppCompatImageView ivDeviceNamePoint;

  /**
   * The arrow icons are typed as plain ImageView, so a view of that class or of any subclass,
   * AppCompatImageView included, satisfies the lookup; ivDevice and ivDeviceNamePoint instead
   * require an AppCompatImageView.
   */
  @NonNull
  public final ImageView ivRightArrowBreathLight;

  @NonNull
  public final ImageView ivRightArrowFindDevice;

  @NonNull
  public final ImageView ivRightArrowFirmwareVersion;

  @NonNull
  public final ImageView ivRightArrowRebootDevice;

  @NonNull
  public final ImageView ivRightArrowResetData;

  /**
   * Typed as plain View, like maskOfflineSync, vDivide and vRedPoint, so any widget class with the
   * matching id is accepted and the assignment cast can never fail for these four.
   */
  @NonNull
  public final View maskNearToss;

  @NonNull
  public final View maskOfflineSync;

  @NonNull
  public final AppCompatTextView nearTossTitle;

  @NonNull
  public final NestedScrollView nsvDeviceInfo;

  @NonNull
  public final AppCompatTextView offlineSyncTitle;

  @NonNull
  public final RelativeLayout rlDisconnectItem;

  @NonNull
  public final RelativeLayout rlFindDeviceItem;

  @NonNull
  public final RelativeLayout rlFirmwareVersionItem;

  @NonNull
  public final RelativeLayout rlRebootDeviceItem;

  @NonNull
  public final RelativeLayout rlResetDeviceItem;

  @NonNull
  public final IOSSwitchButton switchNearToss;

  @NonNull
  public final IOSSwitchButton switchOfflineSync;

  @NonNull
  public final HeadBar titleBar;

  @NonNull
  public final AppCompatTextView tvBlueState;

  @NonNull
  public final FontTextView tvBreathLightState;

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
   * Takes the root plus the 33 children in the order bind passes them; since it is private and
   * bind calls it only after every null check, no field here can hold null.
   */
  private ActivityRollerSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull BatteryView batteryView, @NonNull AppCompatTextView breathLightTitle,
      @NonNull AppCompatButton btnUnbindDevice, @NonNull ConstraintLayout ctlBreathLightItem,
      @NonNull ConstraintLayout ctlNearTossItem, @NonNull ConstraintLayout ctlOfflineSyncItem,
      @NonNull AppCompatImageView ivDevice, @NonNull AppCompatImageView ivDeviceNamePoint,
      @NonNull ImageView ivRightArrowBreathLight, @NonNull ImageView ivRightArrowFindDevice,
      @NonNull ImageView ivRightArrowFirmwareVersion, @NonNull ImageView ivRightArrowRebootDevice,
      @NonNull ImageView ivRightArrowResetData, @NonNull View maskNearToss,
      @NonNull View maskOfflineSync, @NonNull AppCompatTextView nearTossTitle,
      @NonNull NestedScrollView nsvDeviceInfo, @NonNull AppCompatTextView offlineSyncTitle,
      @NonNull RelativeLayout rlDisconnectItem, @NonNull RelativeLayout rlFindDeviceItem,
      @NonNull RelativeLayout rlFirmwareVersionItem, @NonNull RelativeLayout rlRebootDeviceItem,
      @NonNull RelativeLayout rlResetDeviceItem, @NonNull IOSSwitchButton switchNearToss,
      @NonNull IOSSwitchButton switchOfflineSync, @NonNull HeadBar titleBar,
      @NonNull AppCompatTextView tvBlueState, @NonNull FontTextView tvBreathLightState,
      @NonNull AppCompatTextView tvDeviceAlias, @NonNull AppCompatTextView tvFirmwareVersion,
      @NonNull AppCompatTextView tvFirmwareVersionTitle, @NonNull View vDivide,
      @NonNull View vRedPoint) {
    // Plain assignments with no checks; non-null values are guaranteed by bind, the only caller.
    this.rootView = rootView;
    this.batteryView = batteryView;
    this.breathLightTitle = breathLightTitle;
    this.btnUnbindDevice = btnUnbindDevice;
    this.ctlBreathLightItem = ctlBreathLightItem;
    this.ctlNearTossItem = ctlNearTossItem;
    this.ctlOfflineSyncItem = ctlOfflineSyncItem;
    this.ivDevice = ivDevice;
    this.ivDeviceNamePoint = ivDeviceNamePoint;
    this.ivRightArrowBreathLight = ivRightArrowBreathLight;
    this.ivRightArrowFindDevice = ivRightArrowFindDevice;
    this.ivRightArrowFirmwareVersion = ivRightArrowFirmwareVersion;
    this.ivRightArrowRebootDevice = ivRightArrowRebootDevice;
    this.ivRightArrowResetData = ivRightArrowResetData;
    this.maskNearToss = maskNearToss;
    this.maskOfflineSync = maskOfflineSync;
    this.nearTossTitle = nearTossTitle;
    this.nsvDeviceInfo = nsvDeviceInfo;
    this.offlineSyncTitle = offlineSyncTitle;
    this.rlDisconnectItem = rlDisconnectItem;
    this.rlFindDeviceItem = rlFindDeviceItem;
    this.rlFirmwareVersionItem = rlFirmwareVersionItem;
    this.rlRebootDeviceItem = rlRebootDeviceItem;
    this.rlResetDeviceItem = rlResetDeviceItem;
    this.switchNearToss = switchNearToss;
    this.switchOfflineSync = switchOfflineSync;
    this.titleBar = titleBar;
    this.tvBlueState = tvBlueState;
    this.tvBreathLightState = tvBreathLightState;
    this.tvDeviceAlias = tvDeviceAlias;
    this.tvFirmwareVersion = tvFirmwareVersion;
    this.tvFirmwareVersionTitle = tvFirmwareVersionTitle;
    this.vDivide = vDivide;
    this.vRedPoint = vRedPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call; the ConstraintLayout return type gives callers that
    // class's methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityRollerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false; with no parent, the inflater applies
    // no container layout params to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRollerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout's root, not the parent; at
    // this point the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_roller_setting, parent, false);
    // Attachment happens here instead, which requires parent to be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so an exception for a missing child leaves the root already added
    // to the parent.
    return bind(root);
  }

  /**
   * Accepts any root view, not only one made by inflate, as long as it is a ConstraintLayout and
   * holds all 33 ids below it.
   */
  @NonNull
  public static ActivityRollerSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets each failed check jump past the constructor call straight to the
    // throw; id is overwritten before every lookup, so at that point it holds the id whose lookup
    // returned null.
    missingId: {
      id = R.id.battery_view;
      // The lookup is generic, so if a view with this id exists but is not a BatteryView, a
      // ClassCastException is thrown at this assignment instead of taking the missing-id path.
      BatteryView batteryView = ViewBindings.findChildViewById(rootView, id);
      if (batteryView == null) {
        break missingId;
      }

      id = R.id.breath_light_title;
      AppCompatTextView breathLightTitle = ViewBindings.findChildViewById(rootView, id);
      if (breathLightTitle == null) {
        break missingId;
      }

      id = R.id.btn_unbind_device;
      AppCompatButton btnUnbindDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbindDevice == null) {
        break missingId;
      }

      id = R.id.ctl_breath_light_item;
      ConstraintLayout ctlBreathLightItem = ViewBindings.findChildViewById(rootView, id);
      if (ctlBreathLightItem == null) {
        break missingId;
      }

      id = R.id.ctl_near_toss_item;
      ConstraintLayout ctlNearTossItem = ViewBindings.findChildViewById(rootView, id);
      if (ctlNearTossItem == null) {
        break missingId;
      }

      id = R.id.ctl_offline_sync_item;
      ConstraintLayout ctlOfflineSyncItem = ViewBindings.findChildViewById(rootView, id);
      if (ctlOfflineSyncItem == null) {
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

      id = R.id.iv_right_arrow_breathLight;
      ImageView ivRightArrowBreathLight = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowBreathLight == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_findDevice;
      ImageView ivRightArrowFindDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowFindDevice == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_firmwareVersion;
      ImageView ivRightArrowFirmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowFirmwareVersion == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_rebootDevice;
      ImageView ivRightArrowRebootDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowRebootDevice == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_resetData;
      ImageView ivRightArrowResetData = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowResetData == null) {
        break missingId;
      }

      id = R.id.mask_near_toss;
      // Example: if only mask_near_toss and v_red_point are absent, the break here fires first, so
      // the message names mask_near_toss and v_red_point is never looked up.
      View maskNearToss = ViewBindings.findChildViewById(rootView, id);
      if (maskNearToss == null) {
        break missingId;
      }

      id = R.id.mask_offline_sync;
      View maskOfflineSync = ViewBindings.findChildViewById(rootView, id);
      if (maskOfflineSync == null) {
        break missingId;
      }

      id = R.id.near_toss_title;
      AppCompatTextView nearTossTitle = ViewBindings.findChildViewById(rootView, id);
      if (nearTossTitle == null) {
        break missingId;
      }

      id = R.id.nsv_device_info;
      NestedScrollView nsvDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (nsvDeviceInfo == null) {
        break missingId;
      }

      id = R.id.offline_sync_title;
      AppCompatTextView offlineSyncTitle = ViewBindings.findChildViewById(rootView, id);
      if (offlineSyncTitle == null) {
        break missingId;
      }

      id = R.id.rl_disconnect_item;
      RelativeLayout rlDisconnectItem = ViewBindings.findChildViewById(rootView, id);
      if (rlDisconnectItem == null) {
        break missingId;
      }

      id = R.id.rl_findDevice_item;
      RelativeLayout rlFindDeviceItem = ViewBindings.findChildViewById(rootView, id);
      if (rlFindDeviceItem == null) {
        break missingId;
      }

      id = R.id.rl_firmwareVersion_item;
      RelativeLayout rlFirmwareVersionItem = ViewBindings.findChildViewById(rootView, id);
      if (rlFirmwareVersionItem == null) {
        break missingId;
      }

      id = R.id.rl_rebootDevice_item;
      RelativeLayout rlRebootDeviceItem = ViewBindings.findChildViewById(rootView, id);
      if (rlRebootDeviceItem == null) {
        break missingId;
      }

      id = R.id.rl_resetDevice_item;
      RelativeLayout rlResetDeviceItem = ViewBindings.findChildViewById(rootView, id);
      if (rlResetDeviceItem == null) {
        break missingId;
      }

      id = R.id.switch_near_toss;
      // If an id occurs more than once below rootView, the lookup returns the first match it
      // finds, so duplicate ids produce one of those views and no error.
      IOSSwitchButton switchNearToss = ViewBindings.findChildViewById(rootView, id);
      if (switchNearToss == null) {
        break missingId;
      }

      id = R.id.switch_offline_sync;
      IOSSwitchButton switchOfflineSync = ViewBindings.findChildViewById(rootView, id);
      if (switchOfflineSync == null) {
        break missingId;
      }

      // Adding a view to this binding takes a field, a constructor parameter, an assignment and a
      // lookup block like this one, with the found view passed at the matching position in the
      // constructor call.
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

      id = R.id.tv_breathLight_state;
      FontTextView tvBreathLightState = ViewBindings.findChildViewById(rootView, id);
      if (tvBreathLightState == null) {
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

      // Reached only when all 33 lookups succeeded; the root is cast to ConstraintLayout here,
      // which throws ClassCastException for any other root class, and the children are passed in
      // declaration order.
      return new ActivityRollerSettingBinding((ConstraintLayout) rootView, batteryView,
          breathLightTitle, btnUnbindDevice, ctlBreathLightItem, ctlNearTossItem,
          ctlOfflineSyncItem, ivDevice, ivDeviceNamePoint, ivRightArrowBreathLight,
          ivRightArrowFindDevice, ivRightArrowFirmwareVersion, ivRightArrowRebootDevice,
          ivRightArrowResetData, maskNearToss, maskOfflineSync, nearTossTitle, nsvDeviceInfo,
          offlineSyncTitle, rlDisconnectItem, rlFindDeviceItem, rlFirmwareVersionItem,
          rlRebootDeviceItem, rlResetDeviceItem, switchNearToss, switchOfflineSync, titleBar,
          tvBlueState, tvBreathLightState, tvDeviceAlias, tvFirmwareVersion,
          tvFirmwareVersionTitle, vDivide, vRedPoint);
    }
    // Reachable only through a break. getResourceName gives the full name of the id, for instance
    // one ending in id/v_red_point when the last check failed, and that name is appended to the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
