/*
 * Gives typed access to the thirteen views of the activity_my_fans layout, among them a
 * ClearEditText, a RecyclerView, a SmartRefreshLayout and a ClassicsHeader. inflate builds the
 * layout and passes its root to bind, and bind can also be called on an existing root. bind looks
 * the ids up in a fixed order and either returns a binding with every field non-null or throws,
 * naming the first id it missed. Here title_bar is a FrameLayout, whereas ActivityMyDynBinding
 * types the same id as HeadBar.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;
import com.mivito.lib_ui.input.ClearEditText;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyFansBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView actionAddSpot;

    @NonNull
    public final AppCompatTextView actionMySpot;

    @NonNull
    public final AppCompatTextView actionNearSpot;

    @NonNull
    public final ClassicsHeader header;

    @NonNull
    public final View indicatorMySpot;

    @NonNull
    public final View indicatorNearSpot;

    /**
     * Platform ImageView, not an AppCompat type; any ImageView subclass at mLeftIv, AppCompat ones
     * included, satisfies bind.
     */
    @NonNull
    public final ImageView mLeftIv;

    @NonNull
    public final LinearLayoutCompat myFansNone;

    @NonNull
    public final RecyclerView myFansView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ClearEditText searchEdit;

    @NonNull
    public final LinearLayoutCompat searchLinear;

    /**
     * FrameLayout here, unlike the HeadBar type that title_bar has in ActivityMyDynBinding, so
     * code written against one screen's title bar cannot be used on the other unchanged.
     */
    @NonNull
    public final FrameLayout titleBar;

    /**
     * Fourteen arguments, several of the same type in a row; swapping two of them in bind's call
     * would still compile, so the order there must match this parameter list.
     */
    private ActivityMyFansBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView actionAddSpot, @NonNull AppCompatTextView actionMySpot,
            @NonNull AppCompatTextView actionNearSpot, @NonNull ClassicsHeader header,
            @NonNull View indicatorMySpot, @NonNull View indicatorNearSpot,
            @NonNull ImageView mLeftIv, @NonNull LinearLayoutCompat myFansNone,
            @NonNull RecyclerView myFansView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull ClearEditText searchEdit, @NonNull LinearLayoutCompat searchLinear,
            @NonNull FrameLayout titleBar) {
        this.rootView = rootView;
        this.actionAddSpot = actionAddSpot;
        this.actionMySpot = actionMySpot;
        this.actionNearSpot = actionNearSpot;
        this.header = header;
        this.indicatorMySpot = indicatorMySpot;
        this.indicatorNearSpot = indicatorNearSpot;
        this.mLeftIv = mLeftIv;
        this.myFansNone = myFansNone;
        this.myFansView = myFansView;
        this.refreshLayout = refreshLayout;
        this.searchEdit = searchEdit;
        this.searchLinear = searchLinear;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so bind gets the layout's root and not parent; attaching, if asked
        // for, happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_my_fans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyFansBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Lookups run in field order and the first null ends the search, so a layout missing both
        // action_my_spot and header reports only action_my_spot.
        missingId: {
            id = R.id.action_add_spot;
            AppCompatImageView actionAddSpot = ViewBindings.findChildViewById(rootView, id);
            if (actionAddSpot == null) {
                break missingId;
            }

            id = R.id.action_my_spot;
            AppCompatTextView actionMySpot = ViewBindings.findChildViewById(rootView, id);
            if (actionMySpot == null) {
                break missingId;
            }

            id = R.id.action_near_spot;
            AppCompatTextView actionNearSpot = ViewBindings.findChildViewById(rootView, id);
            if (actionNearSpot == null) {
                break missingId;
            }

            id = R.id.header;
            // A view of another class at this id is not reported as missing: the assignment to
            // ClassicsHeader throws ClassCastException instead.
            ClassicsHeader header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.indicator_my_spot;
            View indicatorMySpot = ViewBindings.findChildViewById(rootView, id);
            if (indicatorMySpot == null) {
                break missingId;
            }

            id = R.id.indicator_near_spot;
            View indicatorNearSpot = ViewBindings.findChildViewById(rootView, id);
            if (indicatorNearSpot == null) {
                break missingId;
            }

            id = R.id.mLeftIv;
            ImageView mLeftIv = ViewBindings.findChildViewById(rootView, id);
            if (mLeftIv == null) {
                break missingId;
            }

            id = R.id.my_fans_none;
            LinearLayoutCompat myFansNone = ViewBindings.findChildViewById(rootView, id);
            if (myFansNone == null) {
                break missingId;
            }

            id = R.id.my_fans_view;
            RecyclerView myFansView = ViewBindings.findChildViewById(rootView, id);
            if (myFansView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.search_edit;
            ClearEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
            if (searchEdit == null) {
                break missingId;
            }

            id = R.id.search_linear;
            LinearLayoutCompat searchLinear = ViewBindings.findChildViewById(rootView, id);
            if (searchLinear == null) {
                break missingId;
            }

            id = R.id.title_bar;
            FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned views; the cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new ActivityMyFansBinding((ConstraintLayout) rootView, actionAddSpot,
                    actionMySpot, actionNearSpot, header, indicatorMySpot, indicatorNearSpot,
                    mLeftIv, myFansNone, myFansView, refreshLayout, searchEdit, searchLinear,
                    titleBar);
        }
        // The message carries the resolved resource name of the first missing id in
        // package:id/name form; getResourceName throws Resources.NotFoundException itself if id is
        // unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
