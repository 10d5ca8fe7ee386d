/*
 * Wraps the inflated activity_fish_roller_init view tree. It keeps the ConstraintLayout root, a
 * HeadBar found under title_bar and a ViewPager2 found under viewPager as final fields. Both
 * inflate overloads build the tree and hand it to bind. bind resolves both ids before the private
 * constructor runs, so it either returns a binding with every field set or throws.
 */
package com.mivito.biz_fish_roller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mivito.biz_fish_roller.R;
import com.mivito.lib_ui.title.HeadBar;

public final class ActivityFishRollerInitBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HeadBar titleBar;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivityFishRollerInitBinding(@NonNull ConstraintLayout rootView,
            @NonNull HeadBar titleBar, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFishRollerInitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFishRollerInitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout params for the root from it;
        // attachToRoot stays false and the attach happens below, so when attachToParent is true,
        // parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_fish_roller_init, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFishRollerInitBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the id being tried, so after a break it names the view that was not
        // found; title_bar is checked before viewPager, so if both are missing the message names
        // title_bar.
        missingId: {
            id = R.id.title_bar;
            HeadBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityFishRollerInitBinding((ConstraintLayout) rootView, titleBar,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
