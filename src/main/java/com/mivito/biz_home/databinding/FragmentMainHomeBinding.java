/*
 * Wraps the view tree of R.layout.fragment_main_home, whose root is a LinearLayoutCompat, in one
 * object with typed, non-null references to 17 child views. Among them are an XBanner, a
 * RecyclerView, a SmartRefreshLayout and a HeadBar. Control runs from inflate to bind to the
 * private constructor. bind looks up each child by id, stops at the first absent one and reports
 * it by resource name. The object only stores references and changes no view.
 */
package com.mivito.biz_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_home.R;
import com.mivito.lib_ui.title.HeadBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

/**
 * Instances come only from bind. Each field is a strong reference, so a held binding keeps the
 * inflated hierarchy reachable.
 */
public final class FragmentMainHomeBinding implements ViewBinding {
    /**
     * Held only for getRoot. Unlike the fish home binding there is no public field for the root,
     * so callers reach it through getRoot.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Typed as the banner library's XBanner so its own API is usable without a cast; the binding
     * configures nothing on it.
     */
    @NonNull public final XBanner deviceBanner;

    @NonNull public final LinearLayoutCompat deviceDefault;

    @NonNull public final RecyclerView deviceDyn;

    @NonNull public final LinearLayoutCompat deviceLayout;

    @NonNull public final ImageView deviceSample;

    @NonNull public final ImageView deviceSkill;

    @NonNull public final AppCompatTextView homeSeniority;

    @NonNull public final View indicatorMainCity;

    @NonNull public final View indicatorMainInterest;

    @NonNull public final View indicatorMainSpot;

    @NonNull public final AppCompatTextView mainCity;

    @NonNull public final LinearLayoutCompat mainCompetition;

    @NonNull public final AppCompatTextView mainInterest;

    @NonNull public final AppCompatTextView mainWhole;

    @NonNull public final FrameLayout myDynFrame;

    /**
     * SmartRefreshLayout is looked up like any other child, so it is a descendant of the root
     * rather than the root.
     */
    @NonNull public final SmartRefreshLayout refreshLayout;

    /**
     * Same R.id.title_bar as the fish home layout, but typed HeadBar here. The id value is shared
     * across the module, and only the tree being searched decides which view it matches.
     */
    @NonNull public final HeadBar titleBar;

    /**
     * Does no validation; bind guarantees each argument was found. Since many parameters share a
     * type, the order must track the field list.
     */
    private FragmentMainHomeBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull XBanner deviceBanner, @NonNull LinearLayoutCompat deviceDefault,
            @NonNull RecyclerView deviceDyn, @NonNull LinearLayoutCompat deviceLayout,
            @NonNull ImageView deviceSample, @NonNull ImageView deviceSkill,
            @NonNull AppCompatTextView homeSeniority, @NonNull View indicatorMainCity,
            @NonNull View indicatorMainInterest, @NonNull View indicatorMainSpot,
            @NonNull AppCompatTextView mainCity, @NonNull LinearLayoutCompat mainCompetition,
            @NonNull AppCompatTextView mainInterest, @NonNull AppCompatTextView mainWhole,
            @NonNull FrameLayout myDynFrame, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull HeadBar titleBar) {
        this.rootView = rootView;
        this.deviceBanner = deviceBanner;
        this.deviceDefault = deviceDefault;
        this.deviceDyn = deviceDyn;
        this.deviceLayout = deviceLayout;
        this.deviceSample = deviceSample;
        this.deviceSkill = deviceSkill;
        this.homeSeniority = homeSeniority;
        this.indicatorMainCity = indicatorMainCity;
        this.indicatorMainInterest = indicatorMainInterest;
        this.indicatorMainSpot = indicatorMainSpot;
        this.mainCity = mainCity;
        this.mainCompetition = mainCompetition;
        this.mainInterest = mainInterest;
        this.mainWhole = mainWhole;
        this.myDynFrame = myDynFrame;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * A null parent leaves the root's layout_ attributes without LayoutParams until it is added to
     * a container.
     */
    @NonNull
    public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the new root; with attachToRoot true, LayoutInflater
        // would return parent instead. parent must be non-null whenever attachToParent is true,
        // because addView is then called on it.
        View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the LinearLayoutCompat root of this layout. The search covers its
     * descendants but never rootView itself.
     */
    @NonNull
    public static FragmentMainHomeBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            // Checked in this order: with device_banner and title_bar both absent, id stops at
            // device_banner, and that is the one named in the error.
            id = R.id.device_banner;
            XBanner deviceBanner = ViewBindings.findChildViewById(rootView, id);
            if (deviceBanner == null) {
                break missingId;
            }

            id = R.id.device_default;
            LinearLayoutCompat deviceDefault = ViewBindings.findChildViewById(rootView, id);
            if (deviceDefault == null) {
                break missingId;
            }

            id = R.id.device_dyn;
            RecyclerView deviceDyn = ViewBindings.findChildViewById(rootView, id);
            if (deviceDyn == null) {
                break missingId;
            }

            id = R.id.device_layout;
            LinearLayoutCompat deviceLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceLayout == null) {
                break missingId;
            }

            id = R.id.device_sample;
            ImageView deviceSample = ViewBindings.findChildViewById(rootView, id);
            if (deviceSample == null) {
                break missingId;
            }

            id = R.id.device_skill;
            ImageView deviceSkill = ViewBindings.findChildViewById(rootView, id);
            if (deviceSkill == null) {
                break missingId;
            }

            id = R.id.home_seniority;
            AppCompatTextView homeSeniority = ViewBindings.findChildViewById(rootView, id);
            if (homeSeniority == null) {
                break missingId;
            }

            id = R.id.indicator_main_city;
            View indicatorMainCity = ViewBindings.findChildViewById(rootView, id);
            if (indicatorMainCity == null) {
                break missingId;
            }

            id = R.id.indicator_main_interest;
            View indicatorMainInterest = ViewBindings.findChildViewById(rootView, id);
            if (indicatorMainInterest == null) {
                break missingId;
            }

            id = R.id.indicator_main_spot;
            View indicatorMainSpot = ViewBindings.findChildViewById(rootView, id);
            if (indicatorMainSpot == null) {
                break missingId;
            }

            id = R.id.main_city;
            AppCompatTextView mainCity = ViewBindings.findChildViewById(rootView, id);
            if (mainCity == null) {
                break missingId;
            }

            id = R.id.main_competition;
            LinearLayoutCompat mainCompetition = ViewBindings.findChildViewById(rootView, id);
            if (mainCompetition == null) {
                break missingId;
            }

            id = R.id.main_interest;
            AppCompatTextView mainInterest = ViewBindings.findChildViewById(rootView, id);
            if (mainInterest == null) {
                break missingId;
            }

            id = R.id.main_whole;
            AppCompatTextView mainWhole = ViewBindings.findChildViewById(rootView, id);
            if (mainWhole == null) {
                break missingId;
            }

            id = R.id.my_dyn_frame;
            FrameLayout myDynFrame = ViewBindings.findChildViewById(rootView, id);
            if (myDynFrame == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            HeadBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root cast happens only after all 17 lookups succeed. A wrong root type therefore
            // shows up as ClassCastException only when every child exists; otherwise the
            // missing-id error comes first.
            return new FragmentMainHomeBinding((LinearLayoutCompat) rootView, deviceBanner,
                    deviceDefault, deviceDyn, deviceLayout, deviceSample, deviceSkill, homeSeniority,
                    indicatorMainCity, indicatorMainInterest, indicatorMainSpot, mainCity,
                    mainCompetition, mainInterest, mainWhole, myDynFrame, refreshLayout, titleBar);
        }
        // Reached only through a break. getResourceName turns id into package:type/entry text, for
        // example ending in ':id/main_city', and the unchecked NullPointerException also leaves
        // both inflate overloads.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
