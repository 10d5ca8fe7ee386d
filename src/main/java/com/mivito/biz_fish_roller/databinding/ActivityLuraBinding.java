/*
 * Wraps the activity_lura layout in one object that holds a typed, non-null reference to each
 * id-bearing view inside it, so callers read fields instead of searching the tree themselves. Both
 * inflate overloads end in bind. bind looks up every id under the root in a fixed sequence and
 * passes the results to the private constructor, so instances come only from these static methods.
 * If any lookup returns null, bind throws a NullPointerException that names the first missing id,
 * so a constructed instance never holds a null field. getRoot hands back the root ConstraintLayout
 * for attaching to a window or parent.
 */
package com.mivito.biz_fish_roller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_fish_roller.R;
import com.mivito.lib_ui.battery.BatteryView;
import com.mivito.lib_ui.empty.EmptyView;
import com.mivito.lib_ui.font.FontTextView;
import com.mivito.lib_ui.slideview.SlideView;
import com.mivito.lib_ui.timer.ThisTimerTextView;
import com.mivito.lib_ui.timer.TimerTextView;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;

/**
 * Fulfils the ViewBinding contract through getRoot. Being final with a private constructor, its
 * field set is fixed and only inflate or bind produce instances.
 */
public final class ActivityLuraBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is the view given to bind, narrowed by the cast
   * in bind, so the layout's root tag must be a ConstraintLayout or a subclass of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionBack;

  @NonNull
  public final AppCompatImageView actionException;

  @NonNull
  public final AppCompatImageView actionModifyParam;

  /**
   * Declared as a custom view class, so the battery_view tag must inflate to this class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException rather than taking the
   * missing-view path.
   */
  @NonNull
  public final BatteryView batteryView;

  /**
   * A plain android.widget.LinearLayout, distinct from the LinearLayoutCompat used for llRealTime.
   * The two classes do not extend each other, so the XML tag must match this exact type.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final AppCompatButton btnEndFish;

  /**
   * Holds the chart view found under chart_inLineSpeed. The mixed-case id is used verbatim, so the
   * resource name in the layout and the R.id constant in bind must agree exactly.
   */
  @NonNull
  public final AAChartView chartInLineSpeed;

  @NonNull
  public final ConstraintLayout ctlDeviceState;

  @NonNull
  public final ConstraintLayout ctlRealOutDistance;

  @NonNull
  public final ConstraintLayout ctlRealSpeed;

  @NonNull
  public final ConstraintLayout ctlSummary;

  @NonNull
  public final View divideRealOutDistance;

  @NonNull
  public final View divideRealOutDistanceHorizontal;

  @NonNull
  public final View divideRealSpeed;

  @NonNull
  public final View divideRodTime;

  @NonNull
  public final EmptyView emptyView;

  /**
   * Guideline is a ConstraintLayout helper, but it is still a View with an id. It is therefore
   * looked up and required like every other entry, and removing it from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline guidelineSummaryOne;

  @NonNull
  public final Guideline guidelineSummaryThree;

  @NonNull
  public final Guideline guidelineSummaryTwo;

  @NonNull
  public final AppCompatImageView ivArMeasure;

  @NonNull
  public final AppCompatImageView ivLockScreen;

  @NonNull
  public final AppCompatImageView ivLura;

  /**
   * Typed as plain ImageView while its neighbours are AppCompatImageView. Each field's type must
   * be the inflated view's class or a superclass of it.
   */
  @NonNull
  public final ImageView ivRealSpeed;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final AppCompatImageView ivVoicePlay;

  @NonNull
  public final LinearLayout llLuraLog;

  /**
   * LinearLayoutCompat here, unlike llLuraLog and bottomSheet. Swapping the XML tag of one without
   * changing this type breaks the assignment in bind.
   */
  @NonNull
  public final LinearLayoutCompat llRealTime;

  @NonNull
  public final NestedScrollView nsvFish;

  /**
   * A second NestedScrollView, separate from nsvFish. Both ids are required, and each field refers
   * to its own instance.
   */
  @NonNull
  public final NestedScrollView nsvLog;

  @NonNull
  public final RelativeLayout rlLockScreen;

  @NonNull
  public final AppCompatTextView rodTimeDesc;

  /**
   * Only the RecyclerView itself is held. No adapter or layout manager is attached anywhere in
   * this class, so a caller has to set them before the list shows anything.
   */
  @NonNull
  public final RecyclerView rvRollerLog;

  @NonNull
  public final ConstraintLayout slideBar;

  @NonNull
  public final SlideView sliderView;

  @NonNull
  public final TimerTextView timerTextView;

  /**
   * ThisTimerTextView and TimerTextView are separate classes, so each field accepts only the class
   * its own tag inflates to.
   */
  @NonNull
  public final ThisTimerTextView timerThisTime;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final AppCompatTextView titleRealOutDistance;

  @NonNull
  public final AppCompatTextView tvBlueState;

  @NonNull
  public final AppCompatTextView tvDeviceAlias;

  /**
   * FontTextView is used for several fields whose *Desc and *Unit partners are AppCompatTextView.
   * Each type must match its own XML tag.
   */
  @NonNull
  public final FontTextView tvDoubleDistance;

  @NonNull
  public final AppCompatTextView tvDoubleDistanceDesc;

  @NonNull
  public final AppCompatTextView tvFishTimeDesc;

  @NonNull
  public final AppCompatTextView tvLuraLogTitle;

  @NonNull
  public final FontTextView tvMaxSpeed;

  @NonNull
  public final AppCompatTextView tvMaxSpeedDesc;

  @NonNull
  public final FontTextView tvRealSpeed;

  @NonNull
  public final AppCompatTextView tvRealSpeedDesc;

  @NonNull
  public final FontTextView tvRodNum;

  @NonNull
  public final FontTextView tvThrowDistance;

  @NonNull
  public final AppCompatTextView tvThrowDistanceDesc;

  @NonNull
  public final AppCompatTextView tvThrowDistanceUnit;

  @NonNull
  public final AppCompatTextView tvTitleName;

  @NonNull
  public final FontTextView tvTossDistance;

  @NonNull
  public final AppCompatTextView tvTossDistanceDesc;

  @NonNull
  public final FontTextView tvTossDistanceLog;

  @NonNull
  public final FontTextView tvTossNum;

  @NonNull
  public final AppCompatTextView tvTossNumDesc;

  @NonNull
  public final AppCompatTextView tvTossNumUnit;

  @NonNull
  public final FontTextView tvTotalDistance;

  @NonNull
  public final AppCompatTextView tvTotalDistanceDesc;

  /**
   * Typed as plain View, so any tag under v_red_point satisfies it. Only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View vRedPoint;

  @NonNull
  public final View vSlideLine;

  @NonNull
  public final View vTitleDivide;

  /**
   * Stores the looked-up views and performs no checks of its own. bind is its only caller, and the
   * argument list at the end of bind must follow this exact parameter order. Many neighbouring
   * parameters share a type, such as the three Guideline or the many AppCompatTextView ones, so a
   * swapped pair would still compile and wire the wrong view to a field.
   */
  private ActivityLuraBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionBack, @NonNull AppCompatImageView actionException,
      @NonNull AppCompatImageView actionModifyParam, @NonNull BatteryView batteryView,
      @NonNull LinearLayout bottomSheet, @NonNull AppCompatButton btnEndFish,
      @NonNull AAChartView chartInLineSpeed, @NonNull ConstraintLayout ctlDeviceState,
      @NonNull ConstraintLayout ctlRealOutDistance, @NonNull ConstraintLayout ctlRealSpeed,
      @NonNull ConstraintLayout ctlSummary, @NonNull View divideRealOutDistance,
      @NonNull View divideRealOutDistanceHorizontal, @NonNull View divideRealSpeed,
      @NonNull View divideRodTime, @NonNull EmptyView emptyView,
      @NonNull Guideline guidelineSummaryOne, @NonNull Guideline guidelineSummaryThree,
      @NonNull Guideline guidelineSummaryTwo, @NonNull AppCompatImageView ivArMeasure,
      @NonNull AppCompatImageView ivLockScreen, @NonNull AppCompatImageView ivLura,
      @NonNull ImageView ivRealSpeed, @NonNull AppCompatImageView ivSetting,
      @NonNull AppCompatImageView ivVoicePlay, @NonNull LinearLayout llLuraLog,
      @NonNull LinearLayoutCompat llRealTime, @NonNull NestedScrollView nsvFish,
      @NonNull NestedScrollView nsvLog, @NonNull RelativeLayout rlLockScreen,
      @NonNull AppCompatTextView rodTimeDesc, @NonNull RecyclerView rvRollerLog,
      @NonNull ConstraintLayout slideBar, @NonNull SlideView sliderView,
      @NonNull TimerTextView timerTextView, @NonNull ThisTimerTextView timerThisTime,
      @NonNull FrameLayout titleBar, @NonNull AppCompatTextView titleRealOutDistance,
      @NonNull AppCompatTextView tvBlueState, @NonNull AppCompatTextView tvDeviceAlias,
      @NonNull FontTextView tvDoubleDistance, @NonNull AppCompatTextView tvDoubleDistanceDesc,
      @NonNull AppCompatTextView tvFishTimeDesc, @NonNull AppCompatTextView tvLuraLogTitle,
      @NonNull FontTextView tvMaxSpeed, @NonNull AppCompatTextView tvMaxSpeedDesc,
      @NonNull FontTextView tvRealSpeed, @NonNull AppCompatTextView tvRealSpeedDesc,
      @NonNull FontTextView tvRodNum, @NonNull FontTextView tvThrowDistance,
      @NonNull AppCompatTextView tvThrowDistanceDesc, @NonNull AppCompatTextView tvThrowDistanceUnit,
      @NonNull AppCompatTextView tvTitleName, @NonNull FontTextView tvTossDistance,
      @NonNull AppCompatTextView tvTossDistanceDesc, @NonNull FontTextView tvTossDistanceLog,
      @NonNull FontTextView tvTossNum, @NonNull AppCompatTextView tvTossNumDesc,
      @NonNull AppCompatTextView tvTossNumUnit, @NonNull FontTextView tvTotalDistance,
      @NonNull AppCompatTextView tvTotalDistanceDesc, @NonNull View vRedPoint,
      @NonNull View vSlideLine, @NonNull View vTitleDivide) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.actionException = actionException;
    this.actionModifyParam = actionModifyParam;
    this.batteryView = batteryView;
    this.bottomSheet = bottomSheet;
    this.btnEndFish = btnEndFish;
    this.chartInLineSpeed = chartInLineSpeed;
    this.ctlDeviceState = ctlDeviceState;
    this.ctlRealOutDistance = ctlRealOutDistance;
    this.ctlRealSpeed = ctlRealSpeed;
    this.ctlSummary = ctlSummary;
    this.divideRealOutDistance = divideRealOutDistance;
    this.divideRealOutDistanceHorizontal = divideRealOutDistanceHorizontal;
    this.divideRealSpeed = divideRealSpeed;
    this.divideRodTime = divideRodTime;
    this.emptyView = emptyView;
    this.guidelineSummaryOne = guidelineSummaryOne;
    this.guidelineSummaryThree = guidelineSummaryThree;
    this.guidelineSummaryTwo = guidelineSummaryTwo;
    this.ivArMeasure = ivArMeasure;
    this.ivLockScreen = ivLockScreen;
    this.ivLura = ivLura;
    this.ivRealSpeed = ivRealSpeed;
    this.ivSetting = ivSetting;
    this.ivVoicePlay = ivVoicePlay;
    this.llLuraLog = llLuraLog;
    this.llRealTime = llRealTime;
    this.nsvFish = nsvFish;
    this.nsvLog = nsvLog;
    this.rlLockScreen = rlLockScreen;
    this.rodTimeDesc = rodTimeDesc;
    this.rvRollerLog = rvRollerLog;
    this.slideBar = slideBar;
    this.sliderView = sliderView;
    this.timerTextView = timerTextView;
    this.timerThisTime = timerThisTime;
    this.titleBar = titleBar;
    this.titleRealOutDistance = titleRealOutDistance;
    this.tvBlueState = tvBlueState;
    this.tvDeviceAlias = tvDeviceAlias;
    this.tvDoubleDistance = tvDoubleDistance;
    this.tvDoubleDistanceDesc = tvDoubleDistanceDesc;
    this.tvFishTimeDesc = tvFishTimeDesc;
    this.tvLuraLogTitle = tvLuraLogTitle;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvMaxSpeedDesc = tvMaxSpeedDesc;
    this.tvRealSpeed = tvRealSpeed;
    this.tvRealSpeedDesc = tvRealSpeedDesc;
    this.tvRodNum = tvRodNum;
    this.tvThrowDistance = tvThrowDistance;
    this.tvThrowDistanceDesc = tvThrowDistanceDesc;
    this.tvThrowDistanceUnit = tvThrowDistanceUnit;
    this.tvTitleName = tvTitleName;
    this.tvTossDistance = tvTossDistance;
    this.tvTossDistanceDesc = tvTossDistanceDesc;
    this.tvTossDistanceLog = tvTossDistanceLog;
    this.tvTossNum = tvTossNum;
    this.tvTossNumDesc = tvTossNumDesc;
    this.tvTossNumUnit = tvTossNumUnit;
    this.tvTotalDistance = tvTotalDistance;
    this.tvTotalDistanceDesc = tvTotalDistanceDesc;
    this.vRedPoint = vRedPoint;
    this.vSlideLine = vSlideLine;
    this.vTitleDivide = vTitleDivide;
  }

  /**
   * Returns the same root object on every call. The return type narrows ViewBinding's View to
   * ConstraintLayout, so callers get ConstraintLayout methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and attachToParent false. With no
   * parent, LayoutInflater has nothing to build LayoutParams from, so the root's layout_*
   * attributes are dropped. The root comes back detached.
   */
  @NonNull
  public static ActivityLuraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that root is the layout's own root view and not
    // the parent. When a parent is given, it still supplies LayoutParams for that root, and
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_lura, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent reaches addView on null and throws
      // NullPointerException. The view is added before bind runs, so if bind then throws, the
      // parent keeps the newly added view.
      parent.addView(root);
    }
    // Delegates every lookup to bind, which works on any already inflated tree containing these
    // ids, not only one produced here.
    return bind(root);
  }

  /**
   * Builds a new binding on each call with no caching, so two calls on the same root give two
   * objects that point at the same views. rootView must already contain every id listed below and
   * must be a ConstraintLayout.
   */
  @NonNull
  public static ActivityLuraBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Labeled block: a successful run returns from inside it. The statements after its closing
    // brace run only after a break, with id holding the id that failed.
    missingId: {
      // id is assigned before each lookup so that a break reports exactly the one that failed.
      // Lookups follow the sorted order of the id names, not their position on screen; for
      // example, guideline_summary_three is checked before guideline_summary_two.
      id = R.id.action_back;
      // findChildViewById searches under rootView for the id and returns null when nothing
      // matches. Its result is cast to the local's declared type at assignment, so a view of the
      // wrong class throws ClassCastException here instead of breaking out.
      AppCompatImageView actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.action_exception;
      AppCompatImageView actionException = ViewBindings.findChildViewById(rootView, id);
      if (actionException == null) {
        break missingId;
      }

      id = R.id.action_modify_param;
      AppCompatImageView actionModifyParam = ViewBindings.findChildViewById(rootView, id);
      if (actionModifyParam == null) {
        break missingId;
      }

      id = R.id.battery_view;
      BatteryView batteryView = ViewBindings.findChildViewById(rootView, id);
      if (batteryView == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btn_end_fish;
      AppCompatButton btnEndFish = ViewBindings.findChildViewById(rootView, id);
      if (btnEndFish == null) {
        break missingId;
      }

      // The mixed-case id chart_inLineSpeed is looked up exactly as written. The local is then
      // passed to the constructor at the position matching chartInLineSpeed.
      id = R.id.chart_inLineSpeed;
      AAChartView chartInLineSpeed = ViewBindings.findChildViewById(rootView, id);
      if (chartInLineSpeed == null) {
        break missingId;
      }

      id = R.id.ctl_device_state;
      ConstraintLayout ctlDeviceState = ViewBindings.findChildViewById(rootView, id);
      if (ctlDeviceState == null) {
        break missingId;
      }

      id = R.id.ctl_real_outDistance;
      ConstraintLayout ctlRealOutDistance = ViewBindings.findChildViewById(rootView, id);
      if (ctlRealOutDistance == null) {
        break missingId;
      }

      id = R.id.ctl_real_speed;
      ConstraintLayout ctlRealSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ctlRealSpeed == null) {
        break missingId;
      }

      id = R.id.ctl_summary;
      ConstraintLayout ctlSummary = ViewBindings.findChildViewById(rootView, id);
      if (ctlSummary == null) {
        break missingId;
      }

      id = R.id.divide_real_outDistance;
      View divideRealOutDistance = ViewBindings.findChildViewById(rootView, id);
      if (divideRealOutDistance == null) {
        break missingId;
      }

      id = R.id.divide_real_outDistance_horizontal;
      View divideRealOutDistanceHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (divideRealOutDistanceHorizontal == null) {
        break missingId;
      }

      id = R.id.divide_real_speed;
      View divideRealSpeed = ViewBindings.findChildViewById(rootView, id);
      if (divideRealSpeed == null) {
        break missingId;
      }

      id = R.id.divide_rodTime;
      View divideRodTime = ViewBindings.findChildViewById(rootView, id);
      if (divideRodTime == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Three Guideline lookups in a row. Their locals have the same type, so their order in the
      // final constructor call is what keeps each one bound to its matching field.
      id = R.id.guideline_summary_one;
      Guideline guidelineSummaryOne = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSummaryOne == null) {
        break missingId;
      }

      id = R.id.guideline_summary_three;
      Guideline guidelineSummaryThree = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSummaryThree == null) {
        break missingId;
      }

      id = R.id.guideline_summary_two;
      Guideline guidelineSummaryTwo = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSummaryTwo == null) {
        break missingId;
      }

      id = R.id.iv_ar_measure;
      AppCompatImageView ivArMeasure = ViewBindings.findChildViewById(rootView, id);
      if (ivArMeasure == null) {
        break missingId;
      }

      id = R.id.iv_lock_screen;
      AppCompatImageView ivLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivLockScreen == null) {
        break missingId;
      }

      id = R.id.iv_lura;
      AppCompatImageView ivLura = ViewBindings.findChildViewById(rootView, id);
      if (ivLura == null) {
        break missingId;
      }

      id = R.id.iv_real_speed;
      ImageView ivRealSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivRealSpeed == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_voice_play;
      AppCompatImageView ivVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVoicePlay == null) {
        break missingId;
      }

      id = R.id.ll_lura_log;
      LinearLayout llLuraLog = ViewBindings.findChildViewById(rootView, id);
      if (llLuraLog == null) {
        break missingId;
      }

      id = R.id.ll_real_time;
      LinearLayoutCompat llRealTime = ViewBindings.findChildViewById(rootView, id);
      if (llRealTime == null) {
        break missingId;
      }

      id = R.id.nsv_fish;
      NestedScrollView nsvFish = ViewBindings.findChildViewById(rootView, id);
      if (nsvFish == null) {
        break missingId;
      }

      id = R.id.nsv_log;
      NestedScrollView nsvLog = ViewBindings.findChildViewById(rootView, id);
      if (nsvLog == null) {
        break missingId;
      }

      id = R.id.rl_lock_screen;
      RelativeLayout rlLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (rlLockScreen == null) {
        break missingId;
      }

      id = R.id.rodTime_desc;
      AppCompatTextView rodTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (rodTimeDesc == null) {
        break missingId;
      }

      id = R.id.rv_roller_log;
      RecyclerView rvRollerLog = ViewBindings.findChildViewById(rootView, id);
      if (rvRollerLog == null) {
        break missingId;
      }

      // slideBar and slider_view are different ids with different types, ConstraintLayout and
      // SlideView. Each one must be present on its own for bind to succeed.
      id = R.id.slideBar;
      ConstraintLayout slideBar = ViewBindings.findChildViewById(rootView, id);
      if (slideBar == null) {
        break missingId;
      }

      id = R.id.slider_view;
      SlideView sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      id = R.id.timerTextView;
      TimerTextView timerTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerTextView == null) {
        break missingId;
      }

      id = R.id.timerThisTime;
      ThisTimerTextView timerThisTime = ViewBindings.findChildViewById(rootView, id);
      if (timerThisTime == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_real_outDistance;
      AppCompatTextView titleRealOutDistance = ViewBindings.findChildViewById(rootView, id);
      if (titleRealOutDistance == null) {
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

      id = R.id.tv_doubleDistance;
      FontTextView tvDoubleDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubleDistance == null) {
        break missingId;
      }

      id = R.id.tv_doubleDistance_desc;
      AppCompatTextView tvDoubleDistanceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubleDistanceDesc == null) {
        break missingId;
      }

      id = R.id.tv_fish_time_desc;
      AppCompatTextView tvFishTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFishTimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_lura_log_title;
      AppCompatTextView tvLuraLogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLuraLogTitle == null) {
        break missingId;
      }

      id = R.id.tv_max_speed;
      FontTextView tvMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeed == null) {
        break missingId;
      }

      id = R.id.tv_max_speed_desc;
      AppCompatTextView tvMaxSpeedDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeedDesc == null) {
        break missingId;
      }

      id = R.id.tv_real_speed;
      FontTextView tvRealSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvRealSpeed == null) {
        break missingId;
      }

      id = R.id.tv_real_speed_desc;
      AppCompatTextView tvRealSpeedDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRealSpeedDesc == null) {
        break missingId;
      }

      id = R.id.tv_rodNum;
      FontTextView tvRodNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRodNum == null) {
        break missingId;
      }

      id = R.id.tv_throw_distance;
      FontTextView tvThrowDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvThrowDistance == null) {
        break missingId;
      }

      id = R.id.tv_throw_distance_desc;
      AppCompatTextView tvThrowDistanceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvThrowDistanceDesc == null) {
        break missingId;
      }

      id = R.id.tv_throw_distance_unit;
      AppCompatTextView tvThrowDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvThrowDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_titleName;
      AppCompatTextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_tossDistance;
      FontTextView tvTossDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTossDistance == null) {
        break missingId;
      }

      id = R.id.tv_tossDistance_desc;
      AppCompatTextView tvTossDistanceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTossDistanceDesc == null) {
        break missingId;
      }

      id = R.id.tv_tossDistance_log;
      FontTextView tvTossDistanceLog = ViewBindings.findChildViewById(rootView, id);
      if (tvTossDistanceLog == null) {
        break missingId;
      }

      id = R.id.tv_tossNum;
      FontTextView tvTossNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTossNum == null) {
        break missingId;
      }

      id = R.id.tv_tossNum_desc;
      AppCompatTextView tvTossNumDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTossNumDesc == null) {
        break missingId;
      }

      id = R.id.tv_tossNum_unit;
      AppCompatTextView tvTossNumUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTossNumUnit == null) {
        break missingId;
      }

      id = R.id.tv_totalDistance;
      FontTextView tvTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDistance == null) {
        break missingId;
      }

      id = R.id.tv_totalDistance_desc;
      AppCompatTextView tvTotalDistanceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDistanceDesc == null) {
        break missingId;
      }

      // Worked case: if the layout had every id except v_red_point, all earlier lookups pass, id
      // becomes R.id.v_red_point, and the break leads to a message ending in id/v_red_point.
      id = R.id.v_red_point;
      View vRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (vRedPoint == null) {
        break missingId;
      }

      id = R.id.v_slide_line;
      View vSlideLine = ViewBindings.findChildViewById(rootView, id);
      if (vSlideLine == null) {
        break missingId;
      }

      id = R.id.v_title_divide;
      View vTitleDivide = ViewBindings.findChildViewById(rootView, id);
      if (vTitleDivide == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast needs the root to be a
      // ConstraintLayout. If it is not, a ClassCastException is thrown here, after all lookups
      // have passed, instead of the missing-view exception.
      return new ActivityLuraBinding((ConstraintLayout) rootView, actionBack, actionException,
          actionModifyParam, batteryView, bottomSheet, btnEndFish, chartInLineSpeed,
          ctlDeviceState, ctlRealOutDistance, ctlRealSpeed, ctlSummary, divideRealOutDistance,
          divideRealOutDistanceHorizontal, divideRealSpeed, divideRodTime, emptyView,
          guidelineSummaryOne, guidelineSummaryThree, guidelineSummaryTwo, ivArMeasure,
          ivLockScreen, ivLura, ivRealSpeed, ivSetting, ivVoicePlay, llLuraLog, llRealTime, nsvFish,
          nsvLog, rlLockScreen, rodTimeDesc, rvRollerLog, slideBar, sliderView, timerTextView,
          timerThisTime, titleBar, titleRealOutDistance, tvBlueState, tvDeviceAlias,
          tvDoubleDistance, tvDoubleDistanceDesc, tvFishTimeDesc, tvLuraLogTitle, tvMaxSpeed,
          tvMaxSpeedDesc, tvRealSpeed, tvRealSpeedDesc, tvRodNum, tvThrowDistance,
          tvThrowDistanceDesc, tvThrowDistanceUnit, tvTitleName, tvTossDistance,
          tvTossDistanceDesc, tvTossDistanceLog, tvTossNum, tvTossNumDesc, tvTossNumUnit,
          tvTotalDistance, tvTotalDistanceDesc, vRedPoint, vSlideLine, vTitleDivide);
    }
    // getResourceName turns the integer id into its package:type/entry form, for example a name
    // ending in :id/v_red_point. The message therefore names the resource rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // On this path callers receive a NullPointerException carrying the missing id, never a null or
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
