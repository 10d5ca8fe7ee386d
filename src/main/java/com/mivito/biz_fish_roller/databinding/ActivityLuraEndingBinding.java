/*
 * Binds the activity_lura_ending layout: a ConstraintLayout root and 36 required views below it.
 * These include three views with action ids, four LinearLayouts and a LinearLayoutCompat, a
 * NestedScrollView, a ShadowLayout, three Guidelines, and FontTextView and AppCompatTextView
 * views, many with ids ending in desc or unit. Both inflate overloads funnel into bind. bind
 * resolves each id in the same order the constructor takes its parameters and throws on the first
 * absent one, so a returned binding has every field set. The instance keeps no other state and
 * does no work after construction.
 */
package com.mivito.biz_fish_roller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_fish_roller.R;
import com.mivito.lib_ui.font.FontTextView;
import com.mivito.lib_ui.shadow.ShadowLayout;

/**
 * Final, with a private constructor, so bind is the only way to obtain an instance and the null
 * checks there cannot be bypassed.
 */
public final class ActivityLuraEndingBinding implements ViewBinding {
    /**
     * The same object passed to bind, kept typed as ConstraintLayout so getRoot can return it
     * without a cast at the call site.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView actionFeedBack;

    @NonNull
    public final AppCompatButton actionFinish;

    @NonNull
    public final AppCompatImageView actionShare;

    /**
     * A second ConstraintLayout, a distinct object from rootView, resolved by id like every other
     * field.
     */
    @NonNull
    public final ConstraintLayout ctlRealTime;

    /**
     * Guideline is a View subclass, so the three guideline fields are looked up and required
     * exactly like the visible views; removing one from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guidelineVerticalOne;

    @NonNull
    public final Guideline guidelineVerticalThree;

    @NonNull
    public final Guideline guidelineVerticalTwo;

    @NonNull
    public final AppCompatImageView ivDevice;

    @NonNull
    public final LinearLayout llFishTime;

    @NonNull
    public final LinearLayout llMaxThrowSpeed;

    /**
     * Typed as LinearLayoutCompat, unlike the four LinearLayout fields; the layout element for
     * this id has to match that type.
     */
    @NonNull
    public final LinearLayoutCompat llRealTime;

    @NonNull
    public final LinearLayout llRodNum;

    @NonNull
    public final LinearLayout llThrowDistanceSum;

    /**
     * Required like every other field, even though nothing in this class reads it after
     * construction.
     */
    @NonNull
    public final NestedScrollView nsvFishSettle;

    @NonNull
    public final ShadowLayout slRollerInfo;

    /**
     * In this layout title_bar is a FrameLayout, while the other bindings in this package type the
     * same id as HeadBar; each binding checks only its own layout, so this type must match
     * activity_lura_ending alone.
     */
    @NonNull
    public final FrameLayout titleBar;

    @NonNull
    public final AppCompatTextView tvDeviceName;

    /**
     * FontTextView comes from lib_ui; tvFishNum, tvFishNumUnit and the other FontTextView fields
     * must be that class in the layout, since the assignment in bind casts to it.
     */
    @NonNull
    public final FontTextView tvFishNum;

    @NonNull
    public final AppCompatTextView tvFishNumDesc;

    @NonNull
    public final FontTextView tvFishNumUnit;

    @NonNull
    public final FontTextView tvFishTimeSum;

    @NonNull
    public final AppCompatTextView tvFishTimeSumDesc;

    /**
     * Unlike tvFishNumUnit and tvTossDistanceTotalUnit, this unit view is an AppCompatTextView, so
     * the two kinds of unit field are not interchangeable when editing the layout.
     */
    @NonNull
    public final AppCompatTextView tvFishTimeSumUnit;

    @NonNull
    public final AppCompatTextView tvFurthestThrowDistanceDesc;

    @NonNull
    public final FontTextView tvMaxThrowSpeed;

    @NonNull
    public final AppCompatTextView tvMaxThrowSpeedUnit;

    @NonNull
    public final FontTextView tvRodNum;

    @NonNull
    public final AppCompatTextView tvRodNumDesc;

    @NonNull
    public final FontTextView tvThrowDistanceSum;

    @NonNull
    public final AppCompatTextView tvThrowDistanceSumDesc;

    @NonNull
    public final AppCompatTextView tvThrowDistanceSumUnit;

    @NonNull
    public final AppCompatTextView tvTitleName;

    @NonNull
    public final FontTextView tvTossDistanceTotal;

    @NonNull
    public final AppCompatTextView tvTossDistanceTotalDesc;

    @NonNull
    public final FontTextView tvTossDistanceTotalUnit;

    @NonNull
    public final View vDivideHorizontal;

    /**
     * Parameters arrive in the same order bind looks the views up; since every one is a View or a
     * subclass of it, swapping two of the same type at the call would compile and bind the wrong
     * views.
     */
    private ActivityLuraEndingBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView actionFeedBack, @NonNull AppCompatButton actionFinish,
            @NonNull AppCompatImageView actionShare, @NonNull ConstraintLayout ctlRealTime,
            @NonNull Guideline guidelineVerticalOne, @NonNull Guideline guidelineVerticalThree,
            @NonNull Guideline guidelineVerticalTwo, @NonNull AppCompatImageView ivDevice,
            @NonNull LinearLayout llFishTime, @NonNull LinearLayout llMaxThrowSpeed,
            @NonNull LinearLayoutCompat llRealTime, @NonNull LinearLayout llRodNum,
            @NonNull LinearLayout llThrowDistanceSum, @NonNull NestedScrollView nsvFishSettle,
            @NonNull ShadowLayout slRollerInfo, @NonNull FrameLayout titleBar,
            @NonNull AppCompatTextView tvDeviceName, @NonNull FontTextView tvFishNum,
            @NonNull AppCompatTextView tvFishNumDesc, @NonNull FontTextView tvFishNumUnit,
            @NonNull FontTextView tvFishTimeSum, @NonNull AppCompatTextView tvFishTimeSumDesc,
            @NonNull AppCompatTextView tvFishTimeSumUnit,
            @NonNull AppCompatTextView tvFurthestThrowDistanceDesc,
            @NonNull FontTextView tvMaxThrowSpeed, @NonNull AppCompatTextView tvMaxThrowSpeedUnit,
            @NonNull FontTextView tvRodNum, @NonNull AppCompatTextView tvRodNumDesc,
            @NonNull FontTextView tvThrowDistanceSum,
            @NonNull AppCompatTextView tvThrowDistanceSumDesc,
            @NonNull AppCompatTextView tvThrowDistanceSumUnit,
            @NonNull AppCompatTextView tvTitleName, @NonNull FontTextView tvTossDistanceTotal,
            @NonNull AppCompatTextView tvTossDistanceTotalDesc,
            @NonNull FontTextView tvTossDistanceTotalUnit,
            @NonNull View vDivideHorizontal) {
        // Assignments only; the constructor does no lookups or checks of its own and relies on
        // bind for non-null values.
        this.rootView = rootView;
        this.actionFeedBack = actionFeedBack;
        this.actionFinish = actionFinish;
        this.actionShare = actionShare;
        this.ctlRealTime = ctlRealTime;
        this.guidelineVerticalOne = guidelineVerticalOne;
        this.guidelineVerticalThree = guidelineVerticalThree;
        this.guidelineVerticalTwo = guidelineVerticalTwo;
        this.ivDevice = ivDevice;
        this.llFishTime = llFishTime;
        this.llMaxThrowSpeed = llMaxThrowSpeed;
        this.llRealTime = llRealTime;
        this.llRodNum = llRodNum;
        this.llThrowDistanceSum = llThrowDistanceSum;
        this.nsvFishSettle = nsvFishSettle;
        this.slRollerInfo = slRollerInfo;
        this.titleBar = titleBar;
        this.tvDeviceName = tvDeviceName;
        this.tvFishNum = tvFishNum;
        this.tvFishNumDesc = tvFishNumDesc;
        this.tvFishNumUnit = tvFishNumUnit;
        this.tvFishTimeSum = tvFishTimeSum;
        this.tvFishTimeSumDesc = tvFishTimeSumDesc;
        this.tvFishTimeSumUnit = tvFishTimeSumUnit;
        this.tvFurthestThrowDistanceDesc = tvFurthestThrowDistanceDesc;
        this.tvMaxThrowSpeed = tvMaxThrowSpeed;
        this.tvMaxThrowSpeedUnit = tvMaxThrowSpeedUnit;
        this.tvRodNum = tvRodNum;
        this.tvRodNumDesc = tvRodNumDesc;
        this.tvThrowDistanceSum = tvThrowDistanceSum;
        this.tvThrowDistanceSumDesc = tvThrowDistanceSumDesc;
        this.tvThrowDistanceSumUnit = tvThrowDistanceSumUnit;
        this.tvTitleName = tvTitleName;
        this.tvTossDistanceTotal = tvTossDistanceTotal;
        this.tvTossDistanceTotalDesc = tvTossDistanceTotalDesc;
        this.tvTossDistanceTotalUnit = tvTossDistanceTotalUnit;
        this.vDivideHorizontal = vDivideHorizontal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Standalone inflation: with no parent the root gets no layout params from a container and is
     * not attached anywhere.
     */
    @NonNull
    public static ActivityLuraEndingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLuraEndingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater derive the root's layout
        // params from parent while leaving the attach to the explicit addView below;
        // attachToParent true with a null parent therefore ends in NullPointerException from
        // addView.
        View root = inflater.inflate(R.layout.activity_lura_ending, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a required view is missing, the root has already been
        // added to parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ActivityLuraEndingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is overwritten before each lookup and read only after a break, so the exception
        // always names the lookup that failed; because 36 lookups run in sequence, only the first
        // missing id is reported, and fixing it may expose the next one on the following run.
        missingId: {
            // Lookups begin with the three action views; actionFeedBack is requested as
            // AppCompatTextView, and a view of an unrelated class under this id fails with
            // ClassCastException on assignment rather than reaching the missing-view error.
            id = R.id.action_feedBack;
            AppCompatTextView actionFeedBack = ViewBindings.findChildViewById(rootView, id);
            if (actionFeedBack == null) {
                break missingId;
            }

            id = R.id.action_finish;
            AppCompatButton actionFinish = ViewBindings.findChildViewById(rootView, id);
            if (actionFinish == null) {
                break missingId;
            }

            id = R.id.action_share;
            AppCompatImageView actionShare = ViewBindings.findChildViewById(rootView, id);
            if (actionShare == null) {
                break missingId;
            }

            id = R.id.ctl_realTime;
            ConstraintLayout ctlRealTime = ViewBindings.findChildViewById(rootView, id);
            if (ctlRealTime == null) {
                break missingId;
            }

            // The guidelines are checked in one, three, two order, following field order rather
            // than their numbering, so a missing guideline_vertical_three is reported before
            // guideline_vertical_two is ever looked up.
            id = R.id.guideline_vertical_one;
            Guideline guidelineVerticalOne = ViewBindings.findChildViewById(rootView, id);
            if (guidelineVerticalOne == null) {
                break missingId;
            }

            id = R.id.guideline_vertical_three;
            Guideline guidelineVerticalThree = ViewBindings.findChildViewById(rootView, id);
            if (guidelineVerticalThree == null) {
                break missingId;
            }

            id = R.id.guideline_vertical_two;
            Guideline guidelineVerticalTwo = ViewBindings.findChildViewById(rootView, id);
            if (guidelineVerticalTwo == null) {
                break missingId;
            }

            id = R.id.iv_device;
            AppCompatImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
            if (ivDevice == null) {
                break missingId;
            }

            id = R.id.ll_fish_time;
            LinearLayout llFishTime = ViewBindings.findChildViewById(rootView, id);
            if (llFishTime == null) {
                break missingId;
            }

            id = R.id.ll_maxThrowSpeed;
            LinearLayout llMaxThrowSpeed = ViewBindings.findChildViewById(rootView, id);
            if (llMaxThrowSpeed == null) {
                break missingId;
            }

            id = R.id.ll_real_time;
            LinearLayoutCompat llRealTime = ViewBindings.findChildViewById(rootView, id);
            if (llRealTime == null) {
                break missingId;
            }

            id = R.id.ll_rodNum;
            LinearLayout llRodNum = ViewBindings.findChildViewById(rootView, id);
            if (llRodNum == null) {
                break missingId;
            }

            id = R.id.ll_throwDistanceSum;
            LinearLayout llThrowDistanceSum = ViewBindings.findChildViewById(rootView, id);
            if (llThrowDistanceSum == null) {
                break missingId;
            }

            id = R.id.nsv_fish_settle;
            NestedScrollView nsvFishSettle = ViewBindings.findChildViewById(rootView, id);
            if (nsvFishSettle == null) {
                break missingId;
            }

            // ShadowLayout is a lib_ui class; as with FontTextView, the layout must declare this
            // class or a subclass under sl_rollerInfo.
            id = R.id.sl_rollerInfo;
            ShadowLayout slRollerInfo = ViewBindings.findChildViewById(rootView, id);
            if (slRollerInfo == null) {
                break missingId;
            }

            id = R.id.title_bar;
            FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_device_name;
            AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = R.id.tv_fish_num;
            FontTextView tvFishNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFishNum == null) {
                break missingId;
            }

            id = R.id.tv_fish_num_desc;
            AppCompatTextView tvFishNumDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvFishNumDesc == null) {
                break missingId;
            }

            id = R.id.tv_fish_num_unit;
            FontTextView tvFishNumUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvFishNumUnit == null) {
                break missingId;
            }

            id = R.id.tv_fishTime_sum;
            FontTextView tvFishTimeSum = ViewBindings.findChildViewById(rootView, id);
            if (tvFishTimeSum == null) {
                break missingId;
            }

            // Ids here mix casing and separators, as tv_fishTime_sum next to tv_fishTimeSum_desc;
            // R.id names must be copied exactly from the layout, and a near miss fails at compile
            // time rather than at runtime.
            id = R.id.tv_fishTimeSum_desc;
            AppCompatTextView tvFishTimeSumDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvFishTimeSumDesc == null) {
                break missingId;
            }

            id = R.id.tv_fishTime_sum_unit;
            AppCompatTextView tvFishTimeSumUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvFishTimeSumUnit == null) {
                break missingId;
            }

            // Only the desc view with the furthestThrowDistance prefix is required; any view in
            // the layout whose id is not listed in bind is never looked up and can be removed
            // without affecting this method.
            id = R.id.tv_furthestThrowDistance_desc;
            AppCompatTextView tvFurthestThrowDistanceDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvFurthestThrowDistanceDesc == null) {
                break missingId;
            }

            id = R.id.tv_maxThrowSpeed;
            FontTextView tvMaxThrowSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxThrowSpeed == null) {
                break missingId;
            }

            id = R.id.tv_maxThrowSpeed_unit;
            AppCompatTextView tvMaxThrowSpeedUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxThrowSpeedUnit == null) {
                break missingId;
            }

            id = R.id.tv_rodNum;
            FontTextView tvRodNum = ViewBindings.findChildViewById(rootView, id);
            if (tvRodNum == null) {
                break missingId;
            }

            id = R.id.tv_rodNum_desc;
            AppCompatTextView tvRodNumDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvRodNumDesc == null) {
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

            id = R.id.tv_tossDistance_total;
            FontTextView tvTossDistanceTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTossDistanceTotal == null) {
                break missingId;
            }

            id = R.id.tv_tossDistance_total_desc;
            AppCompatTextView tvTossDistanceTotalDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvTossDistanceTotalDesc == null) {
                break missingId;
            }

            id = R.id.tv_tossDistance_total_unit;
            FontTextView tvTossDistanceTotalUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvTossDistanceTotalUnit == null) {
                break missingId;
            }

            // v_divide_horizontal is the last lookup and is taken as plain View, so any view class
            // satisfies it; only after it succeeds does control reach the constructor call.
            id = R.id.v_divide_horizontal;
            View vDivideHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (vDivideHorizontal == null) {
                break missingId;
            }

            // All 36 locals are non-null here, so the returned binding meets the @NonNull contract
            // on every field; the cast to ConstraintLayout throws ClassCastException if the
            // inflated root is of another class.
            return new ActivityLuraEndingBinding((ConstraintLayout) rootView, actionFeedBack,
                    actionFinish, actionShare, ctlRealTime, guidelineVerticalOne,
                    guidelineVerticalThree, guidelineVerticalTwo, ivDevice, llFishTime,
                    llMaxThrowSpeed, llRealTime, llRodNum, llThrowDistanceSum, nsvFishSettle,
                    slRollerInfo, titleBar, tvDeviceName, tvFishNum, tvFishNumDesc, tvFishNumUnit,
                    tvFishTimeSum, tvFishTimeSumDesc, tvFishTimeSumUnit,
                    tvFurthestThrowDistanceDesc, tvMaxThrowSpeed, tvMaxThrowSpeedUnit, tvRodNum,
                    tvRodNumDesc, tvThrowDistanceSum, tvThrowDistanceSumDesc,
                    tvThrowDistanceSumUnit, tvTitleName, tvTossDistanceTotal,
                    tvTossDistanceTotalDesc, tvTossDistanceTotalUnit, vDivideHorizontal);
        }
        // getResourceName turns the numeric id into its package:id/entry name for the message; for
        // example, a missing tv_rodNum yields a message ending in :id/tv_rodNum.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
