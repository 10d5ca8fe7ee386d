/*
 * Binds the views of the item_my_lura_record layout to typed fields so callers can fill in a
 * record row without repeated ID lookups. Callers either inflate the layout with one of the
 * inflate methods or hand an already inflated view to bind. Both paths end in bind, which checks
 * 19 child IDs in a fixed order and constructs the binding only if all are present. If one is
 * missing, it throws with the resource name of the first ID it could not find. getRoot returns the
 * root view that was passed to bind.
 */
package com.mivito.biz_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_user.R;
import com.mivito.lib_ui.font.FontTextView;

public final class ItemMyLuraRecordBinding implements ViewBinding {
  /**
   * Root view passed to bind. It is the only root reference here and has no public field alongside
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ConstraintLayout Guidelines are Views, so they are looked up and required like any visible
   * child. A layout missing either guideline fails to bind.
   */
  @NonNull
  public final Guideline guidelineVerticalLeft;

  @NonNull
  public final Guideline guidelineVerticalRight;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  @NonNull
  public final LinearLayout llMaxThrowSpeed;

  @NonNull
  public final LinearLayout llTossMaxDistance;

  @NonNull
  public final LinearLayout llTossNum;

  @NonNull
  public final FontTextView tvDate;

  @NonNull
  public final TextView tvDateDesc;

  @NonNull
  public final TextView tvDurationDesc;

  @NonNull
  public final FontTextView tvFishTime;

  @NonNull
  public final FontTextView tvMaxThrowSpeed;

  @NonNull
  public final AppCompatTextView tvMaxThrowSpeedDesc;

  @NonNull
  public final TextView tvSpotDesc;

  @NonNull
  public final TextView tvSpotName;

  @NonNull
  public final FontTextView tvTossMaxDistance;

  @NonNull
  public final AppCompatTextView tvTossMaxDistanceDesc;

  @NonNull
  public final FontTextView tvTossNum;

  @NonNull
  public final AppCompatTextView tvTossNumDesc;

  /**
   * Declared as plain View, so any view class with this ID satisfies the lookup. The typed fields
   * instead require their exact class.
   */
  @NonNull
  public final View vDivideHorizontal;

  private ItemMyLuraRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineVerticalLeft, @NonNull Guideline guidelineVerticalRight,
      @NonNull AppCompatImageView ivRightArrow, @NonNull LinearLayout llMaxThrowSpeed,
      @NonNull LinearLayout llTossMaxDistance, @NonNull LinearLayout llTossNum,
      @NonNull FontTextView tvDate, @NonNull TextView tvDateDesc, @NonNull TextView tvDurationDesc,
      @NonNull FontTextView tvFishTime, @NonNull FontTextView tvMaxThrowSpeed,
      @NonNull AppCompatTextView tvMaxThrowSpeedDesc, @NonNull TextView tvSpotDesc,
      @NonNull TextView tvSpotName, @NonNull FontTextView tvTossMaxDistance,
      @NonNull AppCompatTextView tvTossMaxDistanceDesc, @NonNull FontTextView tvTossNum,
      @NonNull AppCompatTextView tvTossNumDesc, @NonNull View vDivideHorizontal) {
    this.rootView = rootView;
    this.guidelineVerticalLeft = guidelineVerticalLeft;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.ivRightArrow = ivRightArrow;
    this.llMaxThrowSpeed = llMaxThrowSpeed;
    this.llTossMaxDistance = llTossMaxDistance;
    this.llTossNum = llTossNum;
    this.tvDate = tvDate;
    this.tvDateDesc = tvDateDesc;
    this.tvDurationDesc = tvDurationDesc;
    this.tvFishTime = tvFishTime;
    this.tvMaxThrowSpeed = tvMaxThrowSpeed;
    this.tvMaxThrowSpeedDesc = tvMaxThrowSpeedDesc;
    this.tvSpotDesc = tvSpotDesc;
    this.tvSpotName = tvSpotName;
    this.tvTossMaxDistance = tvTossMaxDistance;
    this.tvTossMaxDistanceDesc = tvTossMaxDistanceDesc;
    this.tvTossNum = tvTossNum;
    this.tvTossNumDesc = tvTossNumDesc;
    this.vDivideHorizontal = vDivideHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLuraRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root's layout_* attributes get no container to resolve
    // against and the binding is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLuraRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately false here: the parent only supplies layout params, and
    // adding happens in the next step. A true flag with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_my_lura_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its ID in id first. Any null result breaks out of the labelled block with
   * id still naming that view.
   */
  @NonNull
  public static ItemMyLuraRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideline_vertical_left;
      // findChildViewById is generic, so assigning to Guideline casts the result. A view with this
      // ID but another class throws ClassCastException instead of reaching the missing-ID path.
      Guideline guidelineVerticalLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalLeft == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_right;
      Guideline guidelineVerticalRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalRight == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.ll_maxThrowSpeed;
      LinearLayout llMaxThrowSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llMaxThrowSpeed == null) {
        break missingId;
      }

      id = R.id.ll_toss_maxDistance;
      LinearLayout llTossMaxDistance = ViewBindings.findChildViewById(rootView, id);
      if (llTossMaxDistance == null) {
        break missingId;
      }

      id = R.id.ll_toss_num;
      LinearLayout llTossNum = ViewBindings.findChildViewById(rootView, id);
      if (llTossNum == null) {
        break missingId;
      }

      id = R.id.tv_date;
      FontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_desc;
      TextView tvDateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDesc == null) {
        break missingId;
      }

      id = R.id.tv_duration_desc;
      TextView tvDurationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationDesc == null) {
        break missingId;
      }

      id = R.id.tv_fishTime;
      FontTextView tvFishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFishTime == null) {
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

      id = R.id.tv_spot_desc;
      TextView tvSpotDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotDesc == null) {
        break missingId;
      }

      id = R.id.tv_spot_name;
      TextView tvSpotName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotName == null) {
        break missingId;
      }

      id = R.id.tv_toss_maxDistance;
      FontTextView tvTossMaxDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTossMaxDistance == null) {
        break missingId;
      }

      id = R.id.tv_toss_maxDistance_desc;
      AppCompatTextView tvTossMaxDistanceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTossMaxDistanceDesc == null) {
        break missingId;
      }

      id = R.id.tv_toss_num;
      FontTextView tvTossNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTossNum == null) {
        break missingId;
      }

      id = R.id.tv_toss_num_desc;
      AppCompatTextView tvTossNumDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTossNumDesc == null) {
        break missingId;
      }

      id = R.id.v_divide_horizontal;
      View vDivideHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (vDivideHorizontal == null) {
        break missingId;
      }

      // The root cast happens only after all 19 lookups succeed. A root that is not a
      // ConstraintLayout therefore passes every child check, then throws ClassCastException here.
      return new ItemMyLuraRecordBinding((ConstraintLayout) rootView, guidelineVerticalLeft,
          guidelineVerticalRight, ivRightArrow, llMaxThrowSpeed, llTossMaxDistance, llTossNum, tvDate,
          tvDateDesc, tvDurationDesc, tvFishTime, tvMaxThrowSpeed, tvMaxThrowSpeedDesc, tvSpotDesc,
          tvSpotName, tvTossMaxDistance, tvTossMaxDistanceDesc, tvTossNum, tvTossNumDesc,
          vDivideHorizontal);
    }
    // Converts the last assigned id, for example R.id.tv_spot_name when that view is absent, into
    // its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
