/*
 * Binds the views of the activity_lura_log_detail layout to typed fields, so callers can reach
 * them without calling findViewById again. Either inflate overload inflates the layout and hands
 * the root to bind. bind looks up 21 child views by id in a fixed order and throws at the first
 * one that is absent. Otherwise it passes all 21 views, plus the root, to the private constructor.
 * Every field is final and set once, and the root is reached only through getRoot.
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

/**
 * Holds one reference per view that bind requires. An instance exists only after every one of
 * those lookups has succeeded, so no field needs a null check afterwards.
 */
public final class ActivityLuraLogDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, the accessor the ViewBinding interface
     * requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AAChartView chartInLineSpeed;

    @NonNull
    public final AAChartView chartOutDistance;

    @NonNull
    public final AAChartView chartOutLineSpeed;

    @NonNull
    public final ConstraintLayout ctlChart1;

    @NonNull
    public final ConstraintLayout ctlChart2;

    @NonNull
    public final ConstraintLayout ctlChart3;

    @NonNull
    public final ConstraintLayout ctlSport;

    /**
     * Guidelines are invisible positioning helpers in ConstraintLayout. They are still bound like
     * any other view, so the layout must contain them under these ids or bind throws.
     */
    @NonNull
    public final Guideline guidelineSummaryLeft;

    @NonNull
    public final Guideline guidelineSummaryRight;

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
     * Private, so instances come only from bind, which has already proved each argument non-null.
     * The constructor only stores references and does no checking of its own.
     */
    private ActivityLuraLogDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AAChartView chartInLineSpeed,
            @NonNull AAChartView chartOutDistance, @NonNull AAChartView chartOutLineSpeed,
            @NonNull ConstraintLayout ctlChart1, @NonNull ConstraintLayout ctlChart2,
            @NonNull ConstraintLayout ctlChart3, @NonNull ConstraintLayout ctlSport,
            @NonNull Guideline guidelineSummaryLeft, @NonNull Guideline guidelineSummaryRight,
            @NonNull ShadowLayout slSummary, @NonNull HeadBar titleBar, @NonNull FontTextView tvArgSpeed,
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

    /**
     * Returns the same ConstraintLayout on every call: the view that inflate produced or that was
     * handed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates to the three-argument overload with no parent. The inflated root therefore gets no
     * layout params from a parent and is not attached anywhere.
     */
    @NonNull
    public static ActivityLuraLogDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is non-null, the inflater builds the root's layout params from it even if
     * attachToParent is false. When attachToParent is true, parent must be non-null because
     * addView is called on it directly.
     */
    @NonNull
    public static ActivityLuraLogDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here and attaching is done by hand below. If the inflater
        // attached the root itself, it would return the parent instead, and bind would receive the
        // wrong view.
        View root = inflater.inflate(R.layout.activity_lura_log_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that is absent. Throws
     * ClassCastException if rootView is not a ConstraintLayout or a found view's type differs from
     * its field.
     */
    @NonNull
    public static ActivityLuraLogDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the id before its lookup, so breaking out of this block leaves id
        // holding the one that failed. Example: if only tv_date were absent, the first fourteen
        // lookups succeed and id becomes R.id.tv_date. The break then skips the constructor call,
        // and the message below names tv_date.
        missingId: {
            id = R.id.chart_inLineSpeed;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns the first match. The generic result is cast to the local's declared type on
            // assignment.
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

            id = R.id.tv_top_speed_unit;
            AppCompatTextView tvTopSpeedUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvTopSpeedUnit == null) {
                break missingId;
            }

            // Reached only when all 21 lookups found a view. The cast assumes the layout's top
            // element is a ConstraintLayout.
            return new ActivityLuraLogDetailBinding((ConstraintLayout) rootView, chartInLineSpeed, chartOutDistance,
                    chartOutLineSpeed, ctlChart1, ctlChart2, ctlChart3, ctlSport, guidelineSummaryLeft,
                    guidelineSummaryRight, slSummary, titleBar, tvArgSpeed, tvArgSpeedDesc, tvArgSpeedUnit, tvDate,
                    tvOutDistance, tvOutDistanceDesc, tvOutDistanceUnit, tvTopSpeed, tvTopSpeedDesc, tvTopSpeedUnit);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable. It throws Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, keeps the @NonNull promise on bind's return
        // value.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
