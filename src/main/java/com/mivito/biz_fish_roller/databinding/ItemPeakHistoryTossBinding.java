/*
 * Binds one inflated item_peak_history_toss layout, keeping final references to two guidelines,
 * rank and arrow images, a date text, and three groups of value, description and unit text views.
 * The value views are FontTextView, and the date, description and unit views are
 * AppCompatTextView. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves all fifteen children by ID in a fixed order and then calls the private constructor with
 * the root cast to ConstraintLayout. A missing ID makes bind throw instead of returning, so every
 * field of a returned binding is non-null.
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

public final class ItemPeakHistoryTossBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; it is not looked up by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are bound like the other children, so a layout without either guideline ID fails in
   * bind even though guidelines draw nothing.
   */
  @NonNull
  public final Guideline guidelineSummaryLeft;

  @NonNull
  public final Guideline guidelineSummaryRight;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  /**
   * Holds the description text for the average-speed group, and tvArgSpeedUnit holds its unit
   * text. The value itself sits in the FontTextView tvAvgSpeed.
   */
  @NonNull
  public final AppCompatTextView tvArgSpeedDesc;

  @NonNull
  public final AppCompatTextView tvArgSpeedUnit;

  @NonNull
  public final FontTextView tvAvgSpeed;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * Value view for the distance group, paired with tvOutDistanceDesc and tvOutDistanceUnit below.
   * The top-speed group below uses the same value, description and unit pattern.
   */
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

  private ItemPeakHistoryTossBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ItemPeakHistoryTossBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, leaving the root unattached and without
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeakHistoryTossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached, with the parent passed only so the inflater can build the
    // root's layout params. The view is added afterwards by addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_peak_history_toss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeakHistoryTossBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each block sets id and then searches under the root, breaking on the first null. The
    // guidelines are checked first and tv_top_speed_unit last, so a layout missing both iv_rank
    // and tv_date reports only iv_rank.
    missingId: {
      id = R.id.guideline_summary_left;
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

      // All fifteen lookups have succeeded by this point. The cast throws ClassCastException if
      // the root is not a ConstraintLayout, so that failure surfaces only after every child ID
      // resolved.
      return new ItemPeakHistoryTossBinding((ConstraintLayout) rootView, guidelineSummaryLeft,
          guidelineSummaryRight, ivRank, ivRightArrow, tvArgSpeedDesc, tvArgSpeedUnit, tvAvgSpeed,
          tvDate, tvOutDistance, tvOutDistanceDesc, tvOutDistanceUnit, tvRank, tvTopSpeed,
          tvTopSpeedDesc, tvTopSpeedUnit);
    }
    // Converts the ID left by the break into its resource name; for example, a missing
    // tv_arg_speed_unit gives a message ending in a name of the form package:id/tv_arg_speed_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
