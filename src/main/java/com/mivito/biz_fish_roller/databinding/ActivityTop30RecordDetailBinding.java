/*
 * Binds the activity_top30_record_detail layout to typed fields for its chart views, layout
 * containers, guidelines, title bar and text views. inflate creates the tree without attaching it
 * through the inflater and always hands the layout's own root to bind. bind searches below that
 * root for twenty-one ids in a fixed order and builds the binding only when every one is present
 * and of the declared class. The first absent id aborts the search and is named in a
 * NullPointerException, so a partly matching layout never yields a binding; fields are final and
 * set once.
 */
package com.mivito.biz_fish_roller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_fish_roller.R;
import com.mivito.lib_ui.font.FontTextView;
import com.mivito.lib_ui.shadow.ShadowLayout;
import com.mivito.lib_ui.title.HeadBar;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;

public final class ActivityTop30RecordDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three AAChartView fields are the first lookups in bind, so a missing chart is reported
   * ahead of every other absent view.
   */
  @NonNull
  public final AAChartView chartInLineSpeed;

  @NonNull
  public final AAChartView chartOutDistance;

  @NonNull
  public final AAChartView chartOutLineSpeed;

  /**
   * bind checks only that each id exists somewhere below the root with a fitting class; it does
   * not check how these containers nest around the charts.
   */
  @NonNull
  public final ConstraintLayout ctlChart1;

  @NonNull
  public final ConstraintLayout ctlChart2;

  @NonNull
  public final ConstraintLayout ctlChart3;

  @NonNull
  public final ConstraintLayout ctlSport;

  /**
   * Guidelines are required like any other view, so a layout without both guideline ids cannot be
   * bound.
   */
  @NonNull
  public final Guideline guidelineSummaryLeft;

  @NonNull
  public final Guideline guidelineSummaryRight;

  /**
   * slSummary is typed ShadowLayout; a view of another class at sl_summary fails the cast in bind.
   */
  @NonNull
  public final ShadowLayout slSummary;

  @NonNull
  public final HeadBar titleBar;

  @NonNull
  public final FontTextView tvArgSpeed;

  @NonNull
  public final AppCompatTextView tvArgSpeedDesc;

  @NonNull
  public final AppCompatTextView tvArgSpeedUnit;

  /**
   * Each figure has a value view typed FontTextView plus desc and unit views typed
   * AppCompatTextView; bind demands exactly these classes, or subclasses of them, at each id.
   */
  @NonNull
  public final FontTextView tvDate;

  @NonNull
  public final FontTextView tvOutDistance;

  @NonNull
  public final AppCompatTextView tvOutDistanceDesc;

  @NonNull
  public final AppCompatTextView tvOutDistanceUnit;

  @NonNull
  public final FontTextView tvTopSpeed;

  @NonNull
  public final AppCompatTextView tvTopSpeedDesc;

  @NonNull
  public final AppCompatTextView tvTopSpeedUnit;

  /**
   * Private, so instances come only from bind after every argument was found non-null.
   */
  private ActivityTop30RecordDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AAChartView chartInLineSpeed, @NonNull AAChartView chartOutDistance,
      @NonNull AAChartView chartOutLineSpeed, @NonNull ConstraintLayout ctlChart1,
      @NonNull ConstraintLayout ctlChart2, @NonNull ConstraintLayout ctlChart3,
      @NonNull ConstraintLayout ctlSport, @NonNull Guideline guidelineSummaryLeft,
      @NonNull Guideline guidelineSummaryRight, @NonNull ShadowLayout slSummary,
      @NonNull HeadBar titleBar, @NonNull FontTextView tvArgSpeed,
      @NonNull AppCompatTextView tvArgSpeedDesc, @NonNull AppCompatTextView tvArgSpeedUnit,
      @NonNull FontTextView tvDate, @NonNull FontTextView tvOutDistance,
      @NonNull AppCompatTextView tvOutDistanceDesc, @NonNull AppCompatTextView tvOutDistanceUnit,
      @NonNull FontTextView tvTopSpeed, @NonNull AppCompatTextView tvTopSpeedDesc,
      @NonNull AppCompatTextView tvTopSpeedUnit) {
    this.rootView = rootView;
    this.chartInLineSpeed = chartInLineSpeed;
    this.chartOutDistance = chartOutDistance;
    this.chartOutLineSpeed = chartOutLineSpeed;
    this.ctlChart1 = ctlChart1;
    this.ctlChart2 = ctlChart2;
    this.ctlChart3 = ctlChart3;
    this.ctlSport = ctlSport;
    this.guidelineSummaryLeft = guidelineSummaryLeft;
    this.guidelineSummaryRight = guidelineSummaryRight;
    this.slSummary = slSummary;
    this.titleBar = titleBar;
    this.tvArgSpeed = tvArgSpeed;
    this.tvArgSpeedDesc = tvArgSpeedDesc;
    this.tvArgSpeedUnit = tvArgSpeedUnit;
    this.tvDate = tvDate;
    this.tvOutDistance = tvOutDistance;
    this.tvOutDistanceDesc = tvOutDistanceDesc;
    this.tvOutDistanceUnit = tvOutDistanceUnit;
    this.tvTopSpeed = tvTopSpeed;
    this.tvTopSpeedDesc = tvTopSpeedDesc;
    this.tvTopSpeedUnit = tvTopSpeedUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root bind received, which is the view inflate produced when the binding
    // came from inflate.
    return rootView;
  }

  @NonNull
  public static ActivityTop30RecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached, and the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTop30RecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root itself; a true attachToParent with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_top30_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTop30RecordDetailBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.chart_inLineSpeed;
      // findChildViewById casts its result unchecked, so the class test happens at this
      // assignment: a view with this id that is not an AAChartView throws ClassCastException
      // rather than being reported as missing.
      AAChartView chartInLineSpeed = ViewBindings.findChildViewById(rootView, id);
      if (chartInLineSpeed == null) {
        break missingId;
      }

      id = R.id.chart_outDistance;
      AAChartView chartOutDistance = ViewBindings.findChildViewById(rootView, id);
      if (chartOutDistance == null) {
        break missingId;
      }

      id = R.id.chart_outLineSpeed;
      AAChartView chartOutLineSpeed = ViewBindings.findChildViewById(rootView, id);
      if (chartOutLineSpeed == null) {
        break missingId;
      }

      id = R.id.ctl_chart1;
      ConstraintLayout ctlChart1 = ViewBindings.findChildViewById(rootView, id);
      if (ctlChart1 == null) {
        break missingId;
      }

      id = R.id.ctl_chart2;
      ConstraintLayout ctlChart2 = ViewBindings.findChildViewById(rootView, id);
      if (ctlChart2 == null) {
        break missingId;
      }

      id = R.id.ctl_chart3;
      ConstraintLayout ctlChart3 = ViewBindings.findChildViewById(rootView, id);
      if (ctlChart3 == null) {
        break missingId;
      }

      id = R.id.ctl_sport;
      ConstraintLayout ctlSport = ViewBindings.findChildViewById(rootView, id);
      if (ctlSport == null) {
        break missingId;
      }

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

      id = R.id.sl_summary;
      ShadowLayout slSummary = ViewBindings.findChildViewById(rootView, id);
      if (slSummary == null) {
        break missingId;
      }

      // title_bar is searched only below this root, so a title bar elsewhere in the window cannot
      // satisfy it.
      id = R.id.title_bar;
      HeadBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_arg_speed;
      FontTextView tvArgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvArgSpeed == null) {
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

      id = R.id.tv_date;
      FontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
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

      // Last lookup: reaching the constructor call below proves all twenty-one views exist.
      id = R.id.tv_top_speed_unit;
      AppCompatTextView tvTopSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSpeedUnit == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; same-typed neighbours such as the
      // three charts or four ConstraintLayouts would still compile if swapped, binding views to
      // the wrong fields.
      return new ActivityTop30RecordDetailBinding((ConstraintLayout) rootView, chartInLineSpeed,
          chartOutDistance, chartOutLineSpeed, ctlChart1, ctlChart2, ctlChart3, ctlSport,
          guidelineSummaryLeft, guidelineSummaryRight, slSummary, titleBar, tvArgSpeed,
          tvArgSpeedDesc, tvArgSpeedUnit, tvDate, tvOutDistance, tvOutDistanceDesc,
          tvOutDistanceUnit, tvTopSpeed, tvTopSpeedDesc, tvTopSpeedUnit);
    }
    // Example: with chart_outLineSpeed and tv_date both absent, the third lookup breaks out with
    // id set to chart_outLineSpeed, so only that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown whichever view is missing; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
