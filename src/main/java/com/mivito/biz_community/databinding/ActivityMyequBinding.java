/*
 * Gives typed access to the three views of the activity_myequ layout: a LinearLayoutCompat, a
 * RecyclerView and a HeadBar under a ConstraintLayout root. inflate builds the layout and hands
 * the root to bind, which looks up my_equ_default, my_equ_view and title_bar in that order and
 * throws, naming the first one it cannot find.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;
import com.mivito.lib_ui.title.HeadBar;

public final class ActivityMyequBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat myEquDefault;

    @NonNull
    public final RecyclerView myEquView;

    @NonNull
    public final HeadBar titleBar;

    private ActivityMyequBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat myEquDefault, @NonNull RecyclerView myEquView,
            @NonNull HeadBar titleBar) {
        this.rootView = rootView;
        this.myEquDefault = myEquDefault;
        this.myEquView = myEquView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyequBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyequBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the root, not parent, reaches bind; a true attachToParent then needs
        // a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_myequ, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyequBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // With my_equ_view missing, id is left at my_equ_view and title_bar is never looked up.
        missingId: {
            id = R.id.my_equ_default;
            LinearLayoutCompat myEquDefault = ViewBindings.findChildViewById(rootView, id);
            if (myEquDefault == null) {
                break missingId;
            }

            id = R.id.my_equ_view;
            RecyclerView myEquView = ViewBindings.findChildViewById(rootView, id);
            if (myEquView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            HeadBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // All three views are present at this point; the cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new ActivityMyequBinding((ConstraintLayout) rootView, myEquDefault, myEquView,
                    titleBar);
        }
        // getResourceName throws Resources.NotFoundException itself if id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
