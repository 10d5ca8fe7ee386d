/*
 * Wraps one inflated item_peak_month_toss layout and exposes each of its fifteen required child
 * views as a typed final field, so callers do not look them up by ID. Both inflate methods build
 * the view tree from the layout resource and pass its root to bind, and bind is the only caller of
 * the private constructor. bind looks up every ID under the root in a fixed order and either
 * returns a fully populated binding or throws, so no instance ever holds a null view. After
 * construction nothing changes, and the instance holds only references to views inside the root's
 * hierarchy.
 */
package com.mivito.biz_fish_roller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_fish_roller.R;
import com.mivito.lib_ui.font.FontTextView;

public final class ItemPeakMonthTossBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; it is the view a caller attaches or
   * displays.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are ConstraintLayout positioning helpers that draw nothing, yet they are still
   * required, so a layout without guideline_summary_left fails bind just as a missing text view
   * would.
   */
  @NonNull
  public final Guideline guidelineSummaryLeft;

  @NonNull
  public final Guideline guidelineSummaryRight;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  @NonNull
  public final AppCompatTextView tvArgSpeedDesc;

  @NonNull
  public final AppCompatTextView tvArgSpeedUnit;

  @NonNull
  public final FontTextView tvAvgSpeed;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final FontTextView tvOutDistance;

  @NonNull
  public final AppCompatTextView tvOutDistanceDesc;

  @NonNull
  public final AppCompatTextView tvOutDistanceUnit;

  @NonNull
  public final FontTextView tvRank;

  @NonNull
  public final FontTextView tvTopSpeed;

  @NonNull
  public final AppCompatTextView tvTopSpeedDesc;

  @NonNull
  public final AppCompatTextView tvTopSpeedUnit;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the constructor only stores the references.
   */
  private ItemPeakMonthTossBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineSummaryLeft, @NonNull Guideline guidelineSummaryRight,
      @NonNull AppCompatImageView ivRank, @NonNull AppCompatImageView ivRightArrow,
      @NonNull AppCompatTextView tvArgSpeedDesc, @NonNull AppCompatTextView tvArgSpeedUnit,
      @NonNull FontTextView tvAvgSpeed, @NonNull AppCompatTextView tvDate,
      @NonNull FontTextView tvOutDistance, @NonNull AppCompatTextView tvOutDistanceDesc,
      @NonNull AppCompatTextView tvOutDistanceUnit, @NonNull FontTextView tvRank,
      @NonNull FontTextView tvTopSpeed, @NonNull AppCompatTextView tvTopSpeedDesc,
      @NonNull AppCompatTextView tvTopSpeedUnit) {
    this.rootView = rootView;
    this.guidelineSummaryLeft = guidelineSummaryLeft;
    this.guidelineSummaryRight = guidelineSummaryRight;
    this.ivRank = ivRank;
    this.ivRightArrow = ivRightArrow;
    this.tvArgSpeedDesc = tvArgSpeedDesc;
    this.tvArgSpeedUnit = tvArgSpeedUnit;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvDate = tvDate;
    this.tvOutDistance = tvOutDistance;
    this.tvOutDistanceDesc = tvOutDistanceDesc;
    this.tvOutDistanceUnit = tvOutDistanceUnit;
    this.tvRank = tvRank;
    this.tvTopSpeed = tvTopSpeed;
    this.tvTopSpeedDesc = tvTopSpeedDesc;
    this.tvTopSpeedUnit = tvTopSpeedUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes produce no LayoutParams; whoever
   * later adds the root must supply them.
   */
  @NonNull
  public static ItemPeakMonthTossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added to it directly.
   */
  @NonNull
  public static ItemPeakMonthTossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams for the root
    // from that parent while still returning the item root; passing true would return the parent
    // instead, which bind could not use.
    View root = inflater.inflate(R.layout.item_peak_month_toss, parent, false);
    // Attaching with addView afterwards puts the root at the end of parent's children, using the
    // LayoutParams already built.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ItemPeakMonthTossBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID so the error can name it.
    int id;
    // Check order decides which ID is reported: if iv_rank and tv_date are both absent, the search
    // stops at iv_rank, the third check, and only that ID appears in the message.
    missingId: {
      id = R.id.guideline_summary_left;
      // The lookup returns a typed result, so if a view with this ID exists but is not a
      // Guideline, the assignment throws ClassCastException rather than breaking out.
      Guideline guidelineSummaryLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSummaryLeft == null) {
        break missingId;
      }

      id = R.id.guideline_summary_right;
      Guideline guidelineSummaryRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSummaryRight == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      AppCompatImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_arg_speed_desc;
      AppCompatTextView tvArgSpeedDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvArgSpeedDesc == null) {
        break missingId;
      }

      id = R.id.tv_arg_speed_unit;
      AppCompatTextView tvArgSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvArgSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tv_avg_speed;
      FontTextView tvAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeed == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_outDistance;
      FontTextView tvOutDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvOutDistance == null) {
        break missingId;
      }

      id = R.id.tv_outDistance_desc;
      AppCompatTextView tvOutDistanceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOutDistanceDesc == null) {
        break missingId;
      }

      id = R.id.tv_outDistance_unit;
      AppCompatTextView tvOutDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvOutDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      FontTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_top_speed;
      FontTextView tvTopSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSpeed == null) {
        break missingId;
      }

      id = R.id.tv_top_speed_desc;
      AppCompatTextView tvTopSpeedDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSpeedDesc == null) {
        break missingId;
      }

      id = R.id.tv_top_speed_unit;
      AppCompatTextView tvTopSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSpeedUnit == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, so each constructor argument is non-null.
      return new ItemPeakMonthTossBinding((ConstraintLayout) rootView, guidelineSummaryLeft,
          guidelineSummaryRight, ivRank, ivRightArrow, tvArgSpeedDesc, tvArgSpeedUnit, tvAvgSpeed,
          tvDate, tvOutDistance, tvOutDistanceDesc, tvOutDistanceUnit, tvRank, tvTopSpeed,
          tvTopSpeedDesc, tvTopSpeedUnit);
    }
    // getResourceName turns the numeric ID into its package:id/entry form, for example ending in
    // id/tv_top_speed_unit when the last check failed; it throws Resources.NotFoundException if
    // these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception, not a null return, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
