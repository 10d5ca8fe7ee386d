/*
 * Wraps the activity_fish_glass_detail layout and holds typed references to its 29 child views
 * plus the root ConstraintLayout. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated root to bind. Both paths end in bind, which looks up every
 * required id and only then calls the private constructor. If any id cannot be found, bind throws
 * instead of returning a partly filled object, so once an instance exists every public field is
 * non-null. The class keeps no other state and is a plain holder that screen code reads views
 * from.
 */
package com.mivito.biz_fish_glass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_fish_glass.R;
import com.mivito.lib_ui.battery.BatteryView;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to one inflated
 * view tree for its whole life.
 */
public final class ActivityFishGlassDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionBack;

  @NonNull
  public final AppCompatImageView actionSetting;

  @NonNull
  public final BatteryView batteryView;

  @NonNull
  public final ConstraintLayout ctlNotWearVoice;

  @NonNull
  public final ConstraintLayout ctlSensitivity;

  @NonNull
  public final ConstraintLayout ctlWearVoice;

  @NonNull
  public final AppCompatImageView ivDevice;

  @NonNull
  public final AppCompatImageView ivDeviceNamePoint;

  @NonNull
  public final AppCompatImageView ivNotWearVoiceMax;

  @NonNull
  public final AppCompatImageView ivNotWearVoiceMin;

  @NonNull
  public final AppCompatImageView ivSensitivityMax;

  @NonNull
  public final AppCompatImageView ivSensitivityMin;

  @NonNull
  public final AppCompatImageView ivWearVoiceMax;

  @NonNull
  public final AppCompatImageView ivWearVoiceMin;

  @NonNull
  public final NestedScrollView nsvDeviceInfo;

  /**
   * The three SeekBar fields are handed over exactly as they are found; their range, progress and
   * listeners come from the layout and from calling code, and nothing in this class touches them.
   */
  @NonNull
  public final SeekBar sbNotWearVoice;

  @NonNull
  public final SeekBar sbSensitivity;

  @NonNull
  public final SeekBar sbWearVoice;

  /**
   * Typed as FrameLayout here, while the init and setting bindings type the same R.id.title_bar as
   * HeadBar; each binding follows its own layout, so shared helpers must not assume one type for
   * this id.
   */
  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final AppCompatTextView tvBlueState;

  @NonNull
  public final AppCompatTextView tvDeviceAlias;

  @NonNull
  public final AppCompatTextView tvNotWearVoiceDesc;

  @NonNull
  public final AppCompatTextView tvNotWearVoiceTitle;

  @NonNull
  public final AppCompatTextView tvSensitivityDesc;

  @NonNull
  public final AppCompatTextView tvSensitivityTitle;

  @NonNull
  public final AppCompatTextView tvTitleName;

  @NonNull
  public final AppCompatTextView tvWearVoiceDesc;

  @NonNull
  public final AppCompatTextView tvWearVoiceTitle;

  @NonNull
  public final View vDivide;

  /**
   * Private, so bind is the only way to create an instance and it has already checked every
   * argument. The parameter order must match the call at the end of bind exactly: there are ten
   * AppCompatImageView and nine AppCompatTextView parameters, so swapping two of them would still
   * compile and silently wire the wrong view.
   */
  private ActivityFishGlassDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionBack, @NonNull AppCompatImageView actionSetting,
      @NonNull BatteryView batteryView, @NonNull ConstraintLayout ctlNotWearVoice,
      @NonNull ConstraintLayout ctlSensitivity, @NonNull ConstraintLayout ctlWearVoice,
      @NonNull AppCompatImageView ivDevice, @NonNull AppCompatImageView ivDeviceNamePoint,
      @NonNull AppCompatImageView ivNotWearVoiceMax, @NonNull AppCompatImageView ivNotWearVoiceMin,
      @NonNull AppCompatImageView ivSensitivityMax, @NonNull AppCompatImageView ivSensitivityMin,
      @NonNull AppCompatImageView ivWearVoiceMax, @NonNull AppCompatImageView ivWearVoiceMin,
      @NonNull NestedScrollView nsvDeviceInfo, @NonNull SeekBar sbNotWearVoice,
      @NonNull SeekBar sbSensitivity, @NonNull SeekBar sbWearVoice, @NonNull FrameLayout titleBar,
      @NonNull AppCompatTextView tvBlueState, @NonNull AppCompatTextView tvDeviceAlias,
      @NonNull AppCompatTextView tvNotWearVoiceDesc,
      @NonNull AppCompatTextView tvNotWearVoiceTitle,
      @NonNull AppCompatTextView tvSensitivityDesc,
      @NonNull AppCompatTextView tvSensitivityTitle, @NonNull AppCompatTextView tvTitleName,
      @NonNull AppCompatTextView tvWearVoiceDesc, @NonNull AppCompatTextView tvWearVoiceTitle,
      @NonNull View vDivide) {
    // Plain field stores with no checks, because bind has already rejected any missing view.
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.actionSetting = actionSetting;
    this.batteryView = batteryView;
    this.ctlNotWearVoice = ctlNotWearVoice;
    this.ctlSensitivity = ctlSensitivity;
    this.ctlWearVoice = ctlWearVoice;
    this.ivDevice = ivDevice;
    this.ivDeviceNamePoint = ivDeviceNamePoint;
    this.ivNotWearVoiceMax = ivNotWearVoiceMax;
    this.ivNotWearVoiceMin = ivNotWearVoiceMin;
    this.ivSensitivityMax = ivSensitivityMax;
    this.ivSensitivityMin = ivSensitivityMin;
    this.ivWearVoiceMax = ivWearVoiceMax;
    this.ivWearVoiceMin = ivWearVoiceMin;
    this.nsvDeviceInfo = nsvDeviceInfo;
    this.sbNotWearVoice = sbNotWearVoice;
    this.sbSensitivity = sbSensitivity;
    this.sbWearVoice = sbWearVoice;
    this.titleBar = titleBar;
    this.tvBlueState = tvBlueState;
    this.tvDeviceAlias = tvDeviceAlias;
    this.tvNotWearVoiceDesc = tvNotWearVoiceDesc;
    this.tvNotWearVoiceTitle = tvNotWearVoiceTitle;
    this.tvSensitivityDesc = tvSensitivityDesc;
    this.tvSensitivityTitle = tvSensitivityTitle;
    this.tvTitleName = tvTitleName;
    this.tvWearVoiceDesc = tvWearVoiceDesc;
    this.tvWearVoiceTitle = tvWearVoiceTitle;
    this.vDivide = vDivide;
  }

  /**
   * Returns the same root object that was passed to bind, which is the top of the tree that all
   * the public fields belong to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is created detached, and with no parent there
   * are no layout params from a parent for the root.
   */
  @NonNull
  public static ActivityFishGlassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. When attachToParent is true, parent must be non-null, because
   * addView is called on it directly.
   */
  @NonNull
  public static ActivityFishGlassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when a parent is given, so the parent only supplies the root's
    // layout params. LayoutInflater returns the parent instead of the layout root when it
    // attaches, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_fish_glass_detail, parent, false);
    // Attaching here, after inflation, gives the same final tree as attaching during inflation
    // while still leaving the layout root in hand for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the exception is thrown only after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child id in a fixed order and stops at the first one that is missing.
   * It works on any view whose tree holds these ids, not only one produced by inflate, but the
   * root must be a ConstraintLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityFishGlassDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that it still holds the id of the failed lookup when
    // control breaks out.
    int id;
    // A labelled block used as a forward jump: any failed lookup breaks to the code after the
    // block, which names the id and throws. Falling through to the return happens only when every
    // id is found. The label shares its name with the String local further down, which Java allows
    // because labels have their own namespace.
    missingId: {
      // Setting id before each lookup is what makes the error name the right view; for example, if
      // action_back is absent, the break leaves id equal to R.id.action_back and the message names
      // it.
      id = R.id.action_back;
      // findChildViewById searches the views below rootView and returns null when the id is not
      // there. The result is cast to the declared type on assignment, so a view of another class
      // throws ClassCastException here instead of taking the break.
      AppCompatImageView actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.action_setting;
      AppCompatImageView actionSetting = ViewBindings.findChildViewById(rootView, id);
      if (actionSetting == null) {
        break missingId;
      }

      id = R.id.battery_view;
      BatteryView batteryView = ViewBindings.findChildViewById(rootView, id);
      if (batteryView == null) {
        break missingId;
      }

      id = R.id.ctl_not_wear_voice;
      ConstraintLayout ctlNotWearVoice = ViewBindings.findChildViewById(rootView, id);
      if (ctlNotWearVoice == null) {
        break missingId;
      }

      id = R.id.ctl_sensitivity;
      ConstraintLayout ctlSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (ctlSensitivity == null) {
        break missingId;
      }

      id = R.id.ctl_wear_voice;
      ConstraintLayout ctlWearVoice = ViewBindings.findChildViewById(rootView, id);
      if (ctlWearVoice == null) {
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

      id = R.id.iv_not_wear_voice_max;
      AppCompatImageView ivNotWearVoiceMax = ViewBindings.findChildViewById(rootView, id);
      if (ivNotWearVoiceMax == null) {
        break missingId;
      }

      id = R.id.iv_not_wear_voice_min;
      AppCompatImageView ivNotWearVoiceMin = ViewBindings.findChildViewById(rootView, id);
      if (ivNotWearVoiceMin == null) {
        break missingId;
      }

      id = R.id.iv_sensitivity_max;
      AppCompatImageView ivSensitivityMax = ViewBindings.findChildViewById(rootView, id);
      if (ivSensitivityMax == null) {
        break missingId;
      }

      id = R.id.iv_sensitivity_min;
      AppCompatImageView ivSensitivityMin = ViewBindings.findChildViewById(rootView, id);
      if (ivSensitivityMin == null) {
        break missingId;
      }

      id = R.id.iv_wear_voice_max;
      AppCompatImageView ivWearVoiceMax = ViewBindings.findChildViewById(rootView, id);
      if (ivWearVoiceMax == null) {
        break missingId;
      }

      id = R.id.iv_wear_voice_min;
      AppCompatImageView ivWearVoiceMin = ViewBindings.findChildViewById(rootView, id);
      if (ivWearVoiceMin == null) {
        break missingId;
      }

      id = R.id.nsv_device_info;
      NestedScrollView nsvDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (nsvDeviceInfo == null) {
        break missingId;
      }

      id = R.id.sb_not_wear_voice;
      SeekBar sbNotWearVoice = ViewBindings.findChildViewById(rootView, id);
      if (sbNotWearVoice == null) {
        break missingId;
      }

      id = R.id.sb_sensitivity;
      SeekBar sbSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (sbSensitivity == null) {
        break missingId;
      }

      id = R.id.sb_wear_voice;
      SeekBar sbWearVoice = ViewBindings.findChildViewById(rootView, id);
      if (sbWearVoice == null) {
        break missingId;
      }

      // This lookup expects a FrameLayout; if the layout ever uses a HeadBar for this id, the cast
      // fails here.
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

      id = R.id.tv_device_alias;
      AppCompatTextView tvDeviceAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceAlias == null) {
        break missingId;
      }

      id = R.id.tv_not_wear_voice_desc;
      AppCompatTextView tvNotWearVoiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNotWearVoiceDesc == null) {
        break missingId;
      }

      id = R.id.tv_not_wear_voice_title;
      AppCompatTextView tvNotWearVoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotWearVoiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_sensitivity_desc;
      AppCompatTextView tvSensitivityDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSensitivityDesc == null) {
        break missingId;
      }

      id = R.id.tv_sensitivity_title;
      AppCompatTextView tvSensitivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSensitivityTitle == null) {
        break missingId;
      }

      id = R.id.tv_titleName;
      AppCompatTextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_wear_voice_desc;
      AppCompatTextView tvWearVoiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWearVoiceDesc == null) {
        break missingId;
      }

      id = R.id.tv_wear_voice_title;
      AppCompatTextView tvWearVoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWearVoiceTitle == null) {
        break missingId;
      }

      id = R.id.v_divide;
      View vDivide = ViewBindings.findChildViewById(rootView, id);
      if (vDivide == null) {
        break missingId;
      }

      // Reached only after all 29 lookups succeed; the argument order mirrors the constructor's
      // parameter list.
      return new ActivityFishGlassDetailBinding((ConstraintLayout) rootView, actionBack,
          actionSetting, batteryView, ctlNotWearVoice, ctlSensitivity, ctlWearVoice, ivDevice,
          ivDeviceNamePoint, ivNotWearVoiceMax, ivNotWearVoiceMin, ivSensitivityMax,
          ivSensitivityMin, ivWearVoiceMax, ivWearVoiceMin, nsvDeviceInfo, sbNotWearVoice,
          sbSensitivity, sbWearVoice, titleBar, tvBlueState, tvDeviceAlias, tvNotWearVoiceDesc,
          tvNotWearVoiceTitle, tvSensitivityDesc, tvSensitivityTitle, tvTitleName, tvWearVoiceDesc,
          tvWearVoiceTitle, vDivide);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message says
    // which view is missing rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads "Missing required view with ID: " followed by that name, and the caller
    // gets no binding at all rather than one with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
