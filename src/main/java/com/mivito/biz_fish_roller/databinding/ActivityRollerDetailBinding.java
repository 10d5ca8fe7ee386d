/*
 * Binds the activity_roller_detail layout to typed fields so callers can reach its views without
 * their own findViewById calls. Either inflate method inflates the layout, optionally adds it to a
 * parent, and hands the root to bind. bind looks up each required child id in a fixed order and
 * passes the views to the private constructor only when all 53 were found. The first id that finds
 * no view stops the lookup, and a NullPointerException naming that id's resource is thrown. Every
 * field is final, so a binding keeps the views it was built with.
 */
package com.mivito.biz_fish_roller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_fish_roller.R;
import com.mivito.lib_ui.battery.BatteryView;
import com.mivito.lib_ui.font.FontTextView;

/**
 * Implements ViewBinding, so code written against that interface can reach the layout root through
 * getRoot without knowing this class.
 */
public final class ActivityRollerDetailBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to ConstraintLayout; it is private and exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field below, non-null whenever an instance exists, because bind throws
   * before calling the constructor if any of these views is absent.
   */
  @NonNull
  public final AppCompatImageView actionBack;

  @NonNull
  public final RelativeLayout actionFish;

  @NonNull
  public final LinearLayout actionModifyParam;

  @NonNull
  public final AppCompatImageView actionSetting;

  @NonNull
  public final LinearLayout actionSync;

  /**
   * Declared as the lib_ui BatteryView type, so the layout must use that class under
   * R.id.battery_view or the lookup in bind fails with a ClassCastException, not the missing-view
   * error.
   */
  @NonNull
  public final BatteryView batteryView;

  @NonNull
  public final ConstraintLayout ctlDeviceName;

  @NonNull
  public final ConstraintLayout ctlDeviceState;

  @NonNull
  public final ConstraintLayout ctlFurthestThrowDistance;

  @NonNull
  public final ConstraintLayout ctlHistory;

  @NonNull
  public final ConstraintLayout ctlMaxThrowSpeed;

  @NonNull
  public final ConstraintLayout ctlRollerParams;

  /**
   * The five Guideline fields are ConstraintLayout helpers that are not drawn, yet bind still
   * requires each one, so removing a guideline from the layout breaks binding.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineCenterVertical;

  @NonNull
  public final Guideline guidelineDivide;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final AppCompatImageView ivDevice;

  @NonNull
  public final ConstraintLayout llFishTime;

  @NonNull
  public final ConstraintLayout llRodLen;

  @NonNull
  public final ConstraintLayout llRodNumSum;

  @NonNull
  public final ConstraintLayout llThrowDistanceSum;

  @NonNull
  public final ConstraintLayout llWireCapacity;

  @NonNull
  public final ConstraintLayout llWireModel;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final AppCompatTextView tvBlueState;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  /**
   * Value fields such as this one are FontTextView while their desc and unit labels are mostly
   * AppCompatTextView. Each declared type must match the class the layout uses for that id.
   */
  @NonNull
  public final FontTextView tvFishTime;

  @NonNull
  public final AppCompatTextView tvFishTimeSumDesc;

  @NonNull
  public final AppCompatTextView tvFishing;

  @NonNull
  public final FontTextView tvFurthestThrowDistance;

  @NonNull
  public final AppCompatTextView tvFurthestThrowDistanceDesc;

  /**
   * Unlike the other two unit labels, tvMaxThrowSpeedUnit and tvThrowDistanceSumUnit, this one is
   * a FontTextView, so it cannot be handled as if it shared their type.
   */
  @NonNull
  public final FontTextView tvFurthestThrowDistanceUnit;

  @NonNull
  public final AppCompatTextView tvHistoryTitle;

  @NonNull
  public final AppCompatTextView tvHistoryTitleDesc;

  @NonNull
  public final FontTextView tvMaxThrowSpeed;

  @NonNull
  public final AppCompatTextView tvMaxThrowSpeedDesc;

  @NonNull
  public final AppCompatTextView tvMaxThrowSpeedUnit;

  @NonNull
  public final FontTextView tvRodLen;

  @NonNull
  public final AppCompatTextView tvRodLenDesc;

  @NonNull
  public final FontTextView tvRodNumSum;

  @NonNull
  public final AppCompatTextView tvRodNumSumDesc;

  @NonNull
  public final FontTextView tvThrowDistanceSum;

  @NonNull
  public final AppCompatTextView tvThrowDistanceSumDesc;

  @NonNull
  public final AppCompatTextView tvThrowDistanceSumUnit;

  @NonNull
  public final AppCompatTextView tvTitleName;

  @NonNull
  public final FontTextView tvWireCapacity;

  @NonNull
  public final AppCompatTextView tvWireCapacityDesc;

  @NonNull
  public final FontTextView tvWireModel;

  @NonNull
  public final AppCompatTextView tvWireModelDesc;

  /**
   * vDivideCenter, vLine3 and vLine4 are plain View references, so any View subclass under these
   * ids passes the type check in bind.
   */
  @NonNull
  public final View vDivideCenter;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  /**
   * Only bind calls this constructor. Many adjacent parameters share a type, for example a run of
   * ConstraintLayout and Guideline arguments, so swapping two in a call still compiles and
   * silently binds fields to the wrong views. Argument order in bind must track this list.
   */
  private ActivityRollerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionBack, @NonNull RelativeLayout actionFish,
      @NonNull LinearLayout actionModifyParam, @NonNull AppCompatImageView actionSetting,
      @NonNull LinearLayout actionSync, @NonNull BatteryView batteryView,
      @NonNull ConstraintLayout ctlDeviceName, @NonNull ConstraintLayout ctlDeviceState,
      @NonNull ConstraintLayout ctlFurthestThrowDistance, @NonNull ConstraintLayout ctlHistory,
      @NonNull ConstraintLayout ctlMaxThrowSpeed, @NonNull ConstraintLayout ctlRollerParams,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineCenterVertical,
      @NonNull Guideline guidelineDivide, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull AppCompatImageView ivDevice,
      @NonNull ConstraintLayout llFishTime, @NonNull ConstraintLayout llRodLen,
      @NonNull ConstraintLayout llRodNumSum, @NonNull ConstraintLayout llThrowDistanceSum,
      @NonNull ConstraintLayout llWireCapacity, @NonNull ConstraintLayout llWireModel,
      @NonNull FrameLayout titleBar, @NonNull AppCompatTextView tvBlueState,
      @NonNull AppCompatTextView tvDeviceName, @NonNull FontTextView tvFishTime,
      @NonNull AppCompatTextView tvFishTimeSumDesc, @NonNull AppCompatTextView tvFishing,
      @NonNull FontTextView tvFurthestThrowDistance,
      @NonNull AppCompatTextView tvFurthestThrowDistanceDesc,
      @NonNull FontTextView tvFurthestThrowDistanceUnit, @NonNull AppCompatTextView tvHistoryTitle,
      @NonNull AppCompatTextView tvHistoryTitleDesc, @NonNull FontTextView tvMaxThrowSpeed,
      @NonNull AppCompatTextView tvMaxThrowSpeedDesc, @NonNull AppCompatTextView tvMaxThrowSpeedUnit,
      @NonNull FontTextView tvRodLen, @NonNull AppCompatTextView tvRodLenDesc,
      @NonNull FontTextView tvRodNumSum, @NonNull AppCompatTextView tvRodNumSumDesc,
      @NonNull FontTextView tvThrowDistanceSum, @NonNull AppCompatTextView tvThrowDistanceSumDesc,
      @NonNull AppCompatTextView tvThrowDistanceSumUnit, @NonNull AppCompatTextView tvTitleName,
      @NonNull FontTextView tvWireCapacity, @NonNull AppCompatTextView tvWireCapacityDesc,
      @NonNull FontTextView tvWireModel, @NonNull AppCompatTextView tvWireModelDesc,
      @NonNull View vDivideCenter, @NonNull View vLine3, @NonNull View vLine4) {
    // The root is kept apart from the public fields and is reached only through getRoot.
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.actionFish = actionFish;
    this.actionModifyParam = actionModifyParam;
    this.actionSetting = actionSetting;
    this.actionSync = actionSync;
    this.batteryView = batteryView;
    this.ctlDeviceName = ctlDeviceName;
    this.ctlDeviceState = ctlDeviceState;
    this.ctlFurthestThrowDistance = ctlFurthestThrowDistance;
    this.ctlHistory = ctlHistory;
    this.ctlMaxThrowSpeed = ctlMaxThrowSpeed;
    this.ctlRollerParams = ctlRollerParams;
    this.guidelineCenter = guidelineCenter;
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.guidelineDivide = guidelineDivide;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivDevice = ivDevice;
    this.llFishTime = llFishTime;
    this.llRodLen = llRodLen;
    this.llRodNumSum = llRodNumSum;
    this.llThrowDistanceSum = llThrowDistanceSum;
    this.llWireCapacity = llWireCapacity;
    this.llWireModel = llWireModel;
    this.titleBar = titleBar;
    this.tvBlueState = tvBlueState;
    this.tvDeviceName = tvDeviceName;
    this.tvFishTime = tvFishTime;
    this.tvFishTimeSumDesc = tvFishTimeSumDesc;
    this.tvFishing = tvFishing;
    this.tvFurthestThrowDistance = tvFurthestThrowDistance;
    this.tvFurthestThrowDistanceDesc = tvFurthestThrowDistanceDesc;
    this.tvFurthestThrowDistanceUnit = tvFurthestThrowDistanceUnit;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvHistoryTitleDesc = tvHistoryTitleDesc;
    this.tvMaxThrowSpeed = tvMaxThrowSpeed;
    this.tvMaxThrowSpeedDesc = tvMaxThrowSpeedDesc;
    this.tvMaxThrowSpeedUnit = tvMaxThrowSpeedUnit;
    this.tvRodLen = tvRodLen;
    this.tvRodLenDesc = tvRodLenDesc;
    this.tvRodNumSum = tvRodNumSum;
    this.tvRodNumSumDesc = tvRodNumSumDesc;
    this.tvThrowDistanceSum = tvThrowDistanceSum;
    this.tvThrowDistanceSumDesc = tvThrowDistanceSumDesc;
    this.tvThrowDistanceSumUnit = tvThrowDistanceSumUnit;
    this.tvTitleName = tvTitleName;
    this.tvWireCapacity = tvWireCapacity;
    this.tvWireCapacityDesc = tvWireCapacityDesc;
    this.tvWireModel = tvWireModel;
    this.tvWireModelDesc = tvWireModelDesc;
    this.vDivideCenter = vDivideCenter;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
  }

  /**
   * Returns the layout root itself, not a wrapper or the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent from which to build layout params for the root,
   * so its layout_ size attributes are not applied until it is later added to a parent that
   * supplies params.
   */
  @NonNull
  public static ActivityRollerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; otherwise addView is called on null.
   */
  @NonNull
  public static ActivityRollerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while always passing false for attachment lets the inflater build layout
    // params suited to that parent while still returning the layout root, which bind needs,
    // instead of the parent.
    View root = inflater.inflate(R.layout.activity_roller_detail, parent, false);
    // Attachment is done here by hand so that it follows the inflater call and happens only on
    // request.
    if (attachToParent) {
      // Adds the root using the layout params the inflater already set from parent.
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, such as one set as content by an activity.
   * rootView must be a ConstraintLayout or the cast at the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityRollerDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Labeled block: each break skips the return at its end and lands on the error path below,
    // where id still holds the id that failed.
    missingId: {
      id = R.id.action_back;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, and casts the match to the declared type without a check, so a wrong view class
      // fails at this assignment.
      AppCompatImageView actionBack = ViewBindings.findChildViewById(rootView, id);
      // Checks run in declaration order and stop at the first failure. If both action_back and
      // v_line4 were missing, only action_back would be reported.
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.action_fish;
      RelativeLayout actionFish = ViewBindings.findChildViewById(rootView, id);
      if (actionFish == null) {
        break missingId;
      }

      id = R.id.action_modify_param;
      LinearLayout actionModifyParam = ViewBindings.findChildViewById(rootView, id);
      if (actionModifyParam == null) {
        break missingId;
      }

      id = R.id.action_setting;
      AppCompatImageView actionSetting = ViewBindings.findChildViewById(rootView, id);
      if (actionSetting == null) {
        break missingId;
      }

      id = R.id.action_sync;
      LinearLayout actionSync = ViewBindings.findChildViewById(rootView, id);
      if (actionSync == null) {
        break missingId;
      }

      // A view of another class under this id passes the null check but throws ClassCastException
      // at the assignment above, never the missing-view exception.
      id = R.id.battery_view;
      BatteryView batteryView = ViewBindings.findChildViewById(rootView, id);
      if (batteryView == null) {
        break missingId;
      }

      id = R.id.ctl_device_name;
      ConstraintLayout ctlDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (ctlDeviceName == null) {
        break missingId;
      }

      id = R.id.ctl_device_state;
      ConstraintLayout ctlDeviceState = ViewBindings.findChildViewById(rootView, id);
      if (ctlDeviceState == null) {
        break missingId;
      }

      // Lookups use the R.id constants exactly as named, mixed snake and camel case included;
      // renaming an id in the layout without updating it here leaves a reference that no longer
      // resolves.
      id = R.id.ctl_furthestThrowDistance;
      ConstraintLayout ctlFurthestThrowDistance = ViewBindings.findChildViewById(rootView, id);
      if (ctlFurthestThrowDistance == null) {
        break missingId;
      }

      id = R.id.ctl_history;
      ConstraintLayout ctlHistory = ViewBindings.findChildViewById(rootView, id);
      if (ctlHistory == null) {
        break missingId;
      }

      id = R.id.ctl_maxThrowSpeed;
      ConstraintLayout ctlMaxThrowSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ctlMaxThrowSpeed == null) {
        break missingId;
      }

      id = R.id.ctl_roller_params;
      ConstraintLayout ctlRollerParams = ViewBindings.findChildViewById(rootView, id);
      if (ctlRollerParams == null) {
        break missingId;
      }

      // Guidelines are required like visible views; a null here aborts the whole binding.
      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guideline_center_vertical;
      Guideline guidelineCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterVertical == null) {
        break missingId;
      }

      id = R.id.guideline_divide;
      Guideline guidelineDivide = ViewBindings.findChildViewById(rootView, id);
      if (guidelineDivide == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.iv_device;
      AppCompatImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.ll_fish_time;
      ConstraintLayout llFishTime = ViewBindings.findChildViewById(rootView, id);
      if (llFishTime == null) {
        break missingId;
      }

      id = R.id.ll_rodLen;
      ConstraintLayout llRodLen = ViewBindings.findChildViewById(rootView, id);
      if (llRodLen == null) {
        break missingId;
      }

      id = R.id.ll_rodNumSum;
      ConstraintLayout llRodNumSum = ViewBindings.findChildViewById(rootView, id);
      if (llRodNumSum == null) {
        break missingId;
      }

      id = R.id.ll_throwDistanceSum;
      ConstraintLayout llThrowDistanceSum = ViewBindings.findChildViewById(rootView, id);
      if (llThrowDistanceSum == null) {
        break missingId;
      }

      id = R.id.ll_wireCapacity;
      ConstraintLayout llWireCapacity = ViewBindings.findChildViewById(rootView, id);
      if (llWireCapacity == null) {
        break missingId;
      }

      id = R.id.ll_wireModel;
      ConstraintLayout llWireModel = ViewBindings.findChildViewById(rootView, id);
      if (llWireModel == null) {
        break missingId;
      }

      // The title bar is bound as a FrameLayout, and the views inside it are found by the same
      // descendant search from the root.
      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_blue_state;
      AppCompatTextView tvBlueState = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueState == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_fishTime;
      FontTextView tvFishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFishTime == null) {
        break missingId;
      }

      id = R.id.tv_fishTimeSum_desc;
      AppCompatTextView tvFishTimeSumDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFishTimeSumDesc == null) {
        break missingId;
      }

      id = R.id.tv_fishing;
      AppCompatTextView tvFishing = ViewBindings.findChildViewById(rootView, id);
      if (tvFishing == null) {
        break missingId;
      }

      id = R.id.tv_furthestThrowDistance;
      FontTextView tvFurthestThrowDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvFurthestThrowDistance == null) {
        break missingId;
      }

      id = R.id.tv_furthestThrowDistance_desc;
      AppCompatTextView tvFurthestThrowDistanceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFurthestThrowDistanceDesc == null) {
        break missingId;
      }

      // Requires a FontTextView, while the unit view checked at tv_maxThrowSpeed_unit below
      // requires an AppCompatTextView, so the two are not interchangeable in the layout.
      id = R.id.tv_furthestThrowDistance_unit;
      FontTextView tvFurthestThrowDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFurthestThrowDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_history_title;
      AppCompatTextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_history_title_desc;
      AppCompatTextView tvHistoryTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitleDesc == null) {
        break missingId;
      }

      id = R.id.tv_maxThrowSpeed;
      FontTextView tvMaxThrowSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxThrowSpeed == null) {
        break missingId;
      }

      id = R.id.tv_maxThrowSpeed_desc;
      AppCompatTextView tvMaxThrowSpeedDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxThrowSpeedDesc == null) {
        break missingId;
      }

      id = R.id.tv_maxThrowSpeed_unit;
      AppCompatTextView tvMaxThrowSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxThrowSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tv_rodLen;
      FontTextView tvRodLen = ViewBindings.findChildViewById(rootView, id);
      if (tvRodLen == null) {
        break missingId;
      }

      id = R.id.tv_rodLen_desc;
      AppCompatTextView tvRodLenDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRodLenDesc == null) {
        break missingId;
      }

      id = R.id.tv_rodNumSum;
      FontTextView tvRodNumSum = ViewBindings.findChildViewById(rootView, id);
      if (tvRodNumSum == null) {
        break missingId;
      }

      id = R.id.tv_rodNumSum_desc;
      AppCompatTextView tvRodNumSumDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRodNumSumDesc == null) {
        break missingId;
      }

      id = R.id.tv_throwDistanceSum;
      FontTextView tvThrowDistanceSum = ViewBindings.findChildViewById(rootView, id);
      if (tvThrowDistanceSum == null) {
        break missingId;
      }

      id = R.id.tv_throwDistanceSum_desc;
      AppCompatTextView tvThrowDistanceSumDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvThrowDistanceSumDesc == null) {
        break missingId;
      }

      id = R.id.tv_throwDistanceSum_unit;
      AppCompatTextView tvThrowDistanceSumUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvThrowDistanceSumUnit == null) {
        break missingId;
      }

      id = R.id.tv_titleName;
      AppCompatTextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_wireCapacity;
      FontTextView tvWireCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvWireCapacity == null) {
        break missingId;
      }

      id = R.id.tv_wireCapacity_desc;
      AppCompatTextView tvWireCapacityDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWireCapacityDesc == null) {
        break missingId;
      }

      id = R.id.tv_wireModel;
      FontTextView tvWireModel = ViewBindings.findChildViewById(rootView, id);
      if (tvWireModel == null) {
        break missingId;
      }

      id = R.id.tv_wireModel_desc;
      AppCompatTextView tvWireModelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWireModelDesc == null) {
        break missingId;
      }

      // The last three lookups accept any View, so only absence can fail them.
      id = R.id.v_divide_center;
      View vDivideCenter = ViewBindings.findChildViewById(rootView, id);
      if (vDivideCenter == null) {
        break missingId;
      }

      id = R.id.v_line3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      // Final lookup; passing this check means all 53 views were found and construction can
      // proceed.
      id = R.id.v_line4;
      View vLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vLine4 == null) {
        break missingId;
      }

      // The unchecked cast here is where a root that is not a ConstraintLayout fails, after all
      // child lookups have already succeeded.
      return new ActivityRollerDetailBinding((ConstraintLayout) rootView, actionBack, actionFish,
          actionModifyParam, actionSetting, actionSync, batteryView, ctlDeviceName, ctlDeviceState,
          ctlFurthestThrowDistance, ctlHistory, ctlMaxThrowSpeed, ctlRollerParams, guidelineCenter,
          guidelineCenterVertical, guidelineDivide, guidelineLeft, guidelineRight, ivDevice,
          llFishTime, llRodLen, llRodNumSum, llThrowDistanceSum, llWireCapacity, llWireModel,
          titleBar, tvBlueState, tvDeviceName, tvFishTime, tvFishTimeSumDesc, tvFishing,
          tvFurthestThrowDistance, tvFurthestThrowDistanceDesc, tvFurthestThrowDistanceUnit,
          tvHistoryTitle, tvHistoryTitleDesc, tvMaxThrowSpeed, tvMaxThrowSpeedDesc,
          tvMaxThrowSpeedUnit, tvRodLen, tvRodLenDesc, tvRodNumSum, tvRodNumSumDesc,
          tvThrowDistanceSum, tvThrowDistanceSumDesc, tvThrowDistanceSumUnit, tvTitleName,
          tvWireCapacity, tvWireCapacityDesc, tvWireModel, tvWireModelDesc, vDivideCenter, vLine3,
          vLine4);
    }
    // Reached only through a break, so id is the first id that found no view. getResourceName
    // yields the full package:id/entry form, which names the id in the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a checked exception, so callers are not forced to handle
    // it and a broken layout fails at bind time instead of at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
