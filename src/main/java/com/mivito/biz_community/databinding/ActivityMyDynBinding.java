/*
 * Gives typed access to the nine views of the activity_my_dyn layout, so each is looked up once
 * instead of at every use. Both ways in end in bind: inflate builds the layout and passes its root
 * to bind, or bind is called on a root that already exists. bind checks each id in a fixed order
 * and returns a binding only when all nine were found below the root, so every public field is
 * non-null. Apart from these final references the object keeps no state.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;
import com.mivito.lib_ui.title.HeadBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyDynBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView dynMySpot;

    @NonNull
    public final AppCompatTextView dynNearSpot;

    @NonNull
    public final View indicatorMySpot;

    @NonNull
    public final View indicatorNearSpot;

    @NonNull
    public final FrameLayout myDynFrame;

    @NonNull
    public final LinearLayoutCompat myDynNone;

    @NonNull
    public final RecyclerView myDynView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final HeadBar titleBar;

    /**
     * Private, so instances come only from bind, after every argument has been checked against
     * null.
     */
    private ActivityMyDynBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView dynMySpot, @NonNull AppCompatTextView dynNearSpot,
            @NonNull View indicatorMySpot, @NonNull View indicatorNearSpot,
            @NonNull FrameLayout myDynFrame, @NonNull LinearLayoutCompat myDynNone,
            @NonNull RecyclerView myDynView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull HeadBar titleBar) {
        this.rootView = rootView;
        this.dynMySpot = dynMySpot;
        this.dynNearSpot = dynNearSpot;
        this.indicatorMySpot = indicatorMySpot;
        this.indicatorNearSpot = indicatorNearSpot;
        this.myDynFrame = myDynFrame;
        this.myDynNone = myDynNone;
        this.myDynView = myDynView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyDynBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyDynBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed with attach false so the root gets layout params suited to parent,
        // while the returned view is still the layout's own root; passing true would make inflate
        // return parent, and bind would receive parent instead of the root.
        View root = inflater.inflate(R.layout.activity_my_dyn, parent, false);
        // If attachToParent is true and parent is null, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyDynBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Only the first missing id in this order is reported: with dyn_my_spot present and
        // dyn_near_spot absent, id is left at dyn_near_spot and the seven later lookups never run.
        missingId: {
            id = R.id.dyn_my_spot;
            AppCompatTextView dynMySpot = ViewBindings.findChildViewById(rootView, id);
            if (dynMySpot == null) {
                break missingId;
            }

            id = R.id.dyn_near_spot;
            AppCompatTextView dynNearSpot = ViewBindings.findChildViewById(rootView, id);
            if (dynNearSpot == null) {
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

            id = R.id.my_dyn_frame;
            FrameLayout myDynFrame = ViewBindings.findChildViewById(rootView, id);
            if (myDynFrame == null) {
                break missingId;
            }

            id = R.id.my_dyn_none;
            LinearLayoutCompat myDynNone = ViewBindings.findChildViewById(rootView, id);
            if (myDynNone == null) {
                break missingId;
            }

            id = R.id.my_dyn_view;
            RecyclerView myDynView = ViewBindings.findChildViewById(rootView, id);
            if (myDynView == null) {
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

            // Runs only after all nine lookups succeed; the cast still throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new ActivityMyDynBinding((ConstraintLayout) rootView, dynMySpot, dynNearSpot,
                    indicatorMySpot, indicatorNearSpot, myDynFrame, myDynNone, myDynView,
                    refreshLayout, titleBar);
        }
        // Reached only by a break. getResourceName turns id into its full package:type/entry name,
        // and throws Resources.NotFoundException itself if id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
