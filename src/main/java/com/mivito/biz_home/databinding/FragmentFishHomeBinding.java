/*
 * Wraps the view tree of R.layout.fragment_fish_home in one object whose public final fields give
 * typed, non-null references to 35 child views plus the root, including an AMap TextureMapView, a
 * RecyclerView, a ConstraintLayout Group, five Guidelines and many text views. Control runs from
 * inflate to bind to the private constructor. inflate builds the tree, bind looks up every
 * required child by id and stops at the first one absent, and the constructor only stores what
 * bind found. Nothing here changes the views; callers read the fields and update the views
 * themselves.
 */
package com.mivito.biz_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.mivito.biz_home.R;
import com.mivito.lib_ui.font.FontTextView;

/**
 * Every field is a strong reference into the inflated tree, so holding an instance keeps the whole
 * hierarchy reachable, map view included. Instances come only from bind, since the constructor is
 * private.
 */
public final class FragmentFishHomeBinding implements ViewBinding {
    /**
     * The object bind received and getRoot returns; it is the same object stored in rootContainer,
     * so the two fields are interchangeable.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull public final AppCompatImageView actionSetting;

    @NonNull public final AppCompatTextView btnStartFish;

    @NonNull public final ConstraintLayout ctlSpot;

    @NonNull public final ConstraintLayout ctlWeather;

    @NonNull public final View divideBottom;

    /**
     * A ConstraintLayout Group holds no children of its own; visibility or elevation set on it is
     * applied to every view it references in the layout.
     */
    @NonNull public final Group groupDistance;

    /**
     * Guidelines are zero-size positioning helpers. They are exposed so code can move them at run
     * time, for example with setGuidelinePercent, which shifts every view constrained to them.
     */
    @NonNull public final Guideline guidelineVerticalFour;

    @NonNull public final Guideline guidelineVerticalOne;

    @NonNull public final Guideline guidelineVerticalThree;

    @NonNull public final Guideline guidelineVerticalTwo;

    @NonNull public final Guideline guidelineVerticalWeather;

    @NonNull public final ImageView ivRefreshSpot;

    @NonNull public final AppCompatImageView ivWeather;

    /**
     * Filled from the root itself rather than from an id lookup, so it is never a separate child
     * view.
     */
    @NonNull public final ConstraintLayout rootContainer;

    @NonNull public final RecyclerView rvFishSpot;

    /**
     * Only a reference is kept and the binding makes no calls on the map view, so any lifecycle
     * forwarding it needs has to be done by the owner.
     */
    @NonNull public final TextureMapView textureMapView;

    @NonNull public final FrameLayout titleBar;

    @NonNull public final AppCompatTextView titleWeather;

    /**
     * Value texts such as this one are typed as FontTextView while their desc and unit neighbours
     * are AppCompatTextView, so callers get the exact class without a cast.
     */
    @NonNull public final FontTextView tvAirPressure;

    @NonNull public final AppCompatTextView tvAirPressureDesc;

    @NonNull public final AppCompatTextView tvAirPressureUnit;

    @NonNull public final FontTextView tvDistance;

    @NonNull public final AppCompatTextView tvDistanceDesc;

    @NonNull public final AppCompatTextView tvSpotAddress;

    @NonNull public final AppCompatTextView tvSpotDesc;

    @NonNull public final AppCompatTextView tvSpotName;

    @NonNull public final AppCompatTextView tvSpotTitle;

    @NonNull public final FontTextView tvTemperature;

    @NonNull public final AppCompatTextView tvTemperatureDesc;

    @NonNull public final AppCompatTextView tvTemperatureUnit;

    @NonNull public final FontTextView tvWeather;

    @NonNull public final AppCompatTextView tvWeatherDesc;

    @NonNull public final FontTextView tvWind;

    @NonNull public final AppCompatTextView tvWindDesc;

    @NonNull public final AppCompatTextView tvWindUnit;

    @NonNull public final View vSpotTitle;

    private FragmentFishHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView actionSetting, @NonNull AppCompatTextView btnStartFish,
            @NonNull ConstraintLayout ctlSpot, @NonNull ConstraintLayout ctlWeather,
            @NonNull View divideBottom, @NonNull Group groupDistance,
            @NonNull Guideline guidelineVerticalFour, @NonNull Guideline guidelineVerticalOne,
            @NonNull Guideline guidelineVerticalThree, @NonNull Guideline guidelineVerticalTwo,
            @NonNull Guideline guidelineVerticalWeather, @NonNull ImageView ivRefreshSpot,
            @NonNull AppCompatImageView ivWeather, @NonNull ConstraintLayout rootContainer,
            @NonNull RecyclerView rvFishSpot, @NonNull TextureMapView textureMapView,
            @NonNull FrameLayout titleBar, @NonNull AppCompatTextView titleWeather,
            @NonNull FontTextView tvAirPressure, @NonNull AppCompatTextView tvAirPressureDesc,
            @NonNull AppCompatTextView tvAirPressureUnit, @NonNull FontTextView tvDistance,
            @NonNull AppCompatTextView tvDistanceDesc, @NonNull AppCompatTextView tvSpotAddress,
            @NonNull AppCompatTextView tvSpotDesc, @NonNull AppCompatTextView tvSpotName,
            @NonNull AppCompatTextView tvSpotTitle, @NonNull FontTextView tvTemperature,
            @NonNull AppCompatTextView tvTemperatureDesc,
            @NonNull AppCompatTextView tvTemperatureUnit, @NonNull FontTextView tvWeather,
            @NonNull AppCompatTextView tvWeatherDesc, @NonNull FontTextView tvWind,
            @NonNull AppCompatTextView tvWindDesc, @NonNull AppCompatTextView tvWindUnit,
            @NonNull View vSpotTitle) {
        this.rootView = rootView;
        this.actionSetting = actionSetting;
        this.btnStartFish = btnStartFish;
        this.ctlSpot = ctlSpot;
        this.ctlWeather = ctlWeather;
        this.divideBottom = divideBottom;
        this.groupDistance = groupDistance;
        this.guidelineVerticalFour = guidelineVerticalFour;
        this.guidelineVerticalOne = guidelineVerticalOne;
        this.guidelineVerticalThree = guidelineVerticalThree;
        this.guidelineVerticalTwo = guidelineVerticalTwo;
        this.guidelineVerticalWeather = guidelineVerticalWeather;
        this.ivRefreshSpot = ivRefreshSpot;
        this.ivWeather = ivWeather;
        this.rootContainer = rootContainer;
        this.rvFishSpot = rvFishSpot;
        this.textureMapView = textureMapView;
        this.titleBar = titleBar;
        this.titleWeather = titleWeather;
        this.tvAirPressure = tvAirPressure;
        this.tvAirPressureDesc = tvAirPressureDesc;
        this.tvAirPressureUnit = tvAirPressureUnit;
        this.tvDistance = tvDistance;
        this.tvDistanceDesc = tvDistanceDesc;
        this.tvSpotAddress = tvSpotAddress;
        this.tvSpotDesc = tvSpotDesc;
        this.tvSpotName = tvSpotName;
        this.tvSpotTitle = tvSpotTitle;
        this.tvTemperature = tvTemperature;
        this.tvTemperatureDesc = tvTemperatureDesc;
        this.tvTemperatureUnit = tvTemperatureUnit;
        this.tvWeather = tvWeather;
        this.tvWeatherDesc = tvWeatherDesc;
        this.tvWind = tvWind;
        this.tvWindDesc = tvWindDesc;
        this.tvWindUnit = tvWindUnit;
        this.vSpotTitle = vSpotTitle;
    }

    /**
     * Always the object passed to bind, typed as ConstraintLayout because bind casts it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the root's layout_ attributes are not turned into LayoutParams, so the
     * root takes whatever params the container it is later added to assigns.
     */
    @NonNull
    public static FragmentFishHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, since addView is called
     * on it directly.
     */
    @NonNull
    public static FragmentFishHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching, because LayoutInflater.inflate
        // returns the parent rather than the new root when it attaches, and bind needs the root.
        // Passing parent still lets the root's layout_ attributes become LayoutParams of the
        // parent's type.
        View root = inflater.inflate(R.layout.fragment_fish_home, parent, false);
        if (attachToParent) {
            // Attaching after inflation gives the same tree as inflating with attachToRoot true,
            // while keeping a handle on the root.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of this layout and a ConstraintLayout. bind can also be applied to
     * a tree inflated elsewhere, as long as every id below is present in it.
     */
    @NonNull
    public static FragmentFishHomeBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            // Lookups run in this order and the first absent view ends the block, so with both
            // btn_start_fish and tv_wind missing the error names btn_start_fish. Each id is
            // assigned before its lookup, so the value left after a break is the one that failed.
            id = R.id.action_setting;
            // findChildViewById searches the children of rootView and their descendants but never
            // rootView itself. If rootView is not a ViewGroup it returns null, and the error names
            // action_setting.
            AppCompatImageView actionSetting = ViewBindings.findChildViewById(rootView, id);
            if (actionSetting == null) {
                break missingId;
            }

            id = R.id.btn_start_fish;
            AppCompatTextView btnStartFish = ViewBindings.findChildViewById(rootView, id);
            if (btnStartFish == null) {
                break missingId;
            }

            id = R.id.ctl_spot;
            ConstraintLayout ctlSpot = ViewBindings.findChildViewById(rootView, id);
            if (ctlSpot == null) {
                break missingId;
            }

            id = R.id.ctl_weather;
            ConstraintLayout ctlWeather = ViewBindings.findChildViewById(rootView, id);
            if (ctlWeather == null) {
                break missingId;
            }

            id = R.id.divide_bottom;
            View divideBottom = ViewBindings.findChildViewById(rootView, id);
            if (divideBottom == null) {
                break missingId;
            }

            id = R.id.group_distance;
            Group groupDistance = ViewBindings.findChildViewById(rootView, id);
            if (groupDistance == null) {
                break missingId;
            }

            // Guidelines draw nothing but are still required, so a layout edit that drops one
            // makes bind throw.
            id = R.id.guideline_vertical_four;
            Guideline guidelineVerticalFour = ViewBindings.findChildViewById(rootView, id);
            if (guidelineVerticalFour == null) {
                break missingId;
            }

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

            id = R.id.guideline_vertical_weather;
            Guideline guidelineVerticalWeather = ViewBindings.findChildViewById(rootView, id);
            if (guidelineVerticalWeather == null) {
                break missingId;
            }

            id = R.id.iv_refresh_spot;
            ImageView ivRefreshSpot = ViewBindings.findChildViewById(rootView, id);
            if (ivRefreshSpot == null) {
                break missingId;
            }

            id = R.id.iv_weather;
            AppCompatImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
            if (ivWeather == null) {
                break missingId;
            }

            // findChildViewById cannot find the root's own id, so the root itself fills this
            // field. The cast throws ClassCastException for a non-ConstraintLayout root before the
            // remaining lookups run, so in that case no missing-id error is reported for the later
            // views.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = R.id.rv_fish_spot;
            RecyclerView rvFishSpot = ViewBindings.findChildViewById(rootView, id);
            if (rvFishSpot == null) {
                break missingId;
            }

            id = R.id.textureMapView;
            TextureMapView textureMapView = ViewBindings.findChildViewById(rootView, id);
            if (textureMapView == null) {
                break missingId;
            }

            // R.id values are shared across layouts of the module, so title_bar is matched only
            // within this tree; its type here is FrameLayout.
            id = R.id.title_bar;
            FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.title_weather;
            AppCompatTextView titleWeather = ViewBindings.findChildViewById(rootView, id);
            if (titleWeather == null) {
                break missingId;
            }

            id = R.id.tv_air_pressure;
            FontTextView tvAirPressure = ViewBindings.findChildViewById(rootView, id);
            if (tvAirPressure == null) {
                break missingId;
            }

            id = R.id.tv_air_pressure_desc;
            AppCompatTextView tvAirPressureDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvAirPressureDesc == null) {
                break missingId;
            }

            id = R.id.tv_air_pressure_unit;
            AppCompatTextView tvAirPressureUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvAirPressureUnit == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            FontTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tv_distance_desc;
            AppCompatTextView tvDistanceDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDistanceDesc == null) {
                break missingId;
            }

            id = R.id.tv_spot_address;
            AppCompatTextView tvSpotAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvSpotAddress == null) {
                break missingId;
            }

            id = R.id.tv_spot_desc;
            AppCompatTextView tvSpotDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvSpotDesc == null) {
                break missingId;
            }

            id = R.id.tv_spot_name;
            AppCompatTextView tvSpotName = ViewBindings.findChildViewById(rootView, id);
            if (tvSpotName == null) {
                break missingId;
            }

            id = R.id.tv_spot_title;
            AppCompatTextView tvSpotTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSpotTitle == null) {
                break missingId;
            }

            id = R.id.tv_temperature;
            FontTextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
            if (tvTemperature == null) {
                break missingId;
            }

            id = R.id.tv_temperature_desc;
            AppCompatTextView tvTemperatureDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvTemperatureDesc == null) {
                break missingId;
            }

            id = R.id.tv_temperature_unit;
            AppCompatTextView tvTemperatureUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvTemperatureUnit == null) {
                break missingId;
            }

            id = R.id.tv_weather;
            FontTextView tvWeather = ViewBindings.findChildViewById(rootView, id);
            if (tvWeather == null) {
                break missingId;
            }

            id = R.id.tv_weather_desc;
            AppCompatTextView tvWeatherDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherDesc == null) {
                break missingId;
            }

            id = R.id.tv_wind;
            FontTextView tvWind = ViewBindings.findChildViewById(rootView, id);
            if (tvWind == null) {
                break missingId;
            }

            id = R.id.tv_wind_desc;
            AppCompatTextView tvWindDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvWindDesc == null) {
                break missingId;
            }

            id = R.id.tv_wind_unit;
            AppCompatTextView tvWindUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvWindUnit == null) {
                break missingId;
            }

            // This is the last required view; getting past this check means all 35 lookups
            // succeeded.
            id = R.id.v_spot_title;
            View vSpotTitle = ViewBindings.findChildViewById(rootView, id);
            if (vSpotTitle == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. The root is cast a second time
            // here, matching the cast made for rootContainer.
            return new FragmentFishHomeBinding((ConstraintLayout) rootView, actionSetting,
                    btnStartFish, ctlSpot, ctlWeather, divideBottom, groupDistance,
                    guidelineVerticalFour, guidelineVerticalOne, guidelineVerticalThree,
                    guidelineVerticalTwo, guidelineVerticalWeather, ivRefreshSpot, ivWeather,
                    rootContainer, rvFishSpot, textureMapView, titleBar, titleWeather, tvAirPressure,
                    tvAirPressureDesc, tvAirPressureUnit, tvDistance, tvDistanceDesc,
                    tvSpotAddress, tvSpotDesc, tvSpotName, tvSpotTitle, tvTemperature,
                    tvTemperatureDesc, tvTemperatureUnit, tvWeather, tvWeatherDesc, tvWind,
                    tvWindDesc, tvWindUnit, vSpotTitle);
        }
        // Reached only through a break, with id holding the first absent view. getResourceName
        // returns the form package:type/entry, so the message ends in something like
        // ':id/tv_wind'.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so it also propagates out of both inflate overloads
        // to their caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
