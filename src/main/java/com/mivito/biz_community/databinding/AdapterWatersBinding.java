/*
 * Wraps the adapter_waters layout, whose root is a ConstraintLayout, in an object with a typed
 * field for its single text view. Either inflate overload hands the new root to bind, and bind
 * also wraps a root that was inflated elsewhere. bind builds the binding only when that text view
 * is found under the root.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;

public final class AdapterWatersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView watersText;

    private AdapterWatersBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView watersText) {
        this.rootView = rootView;
        this.watersText = watersText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterWatersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterWatersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation. When attachToParent is true,
        // the view is added below, and parent must then be non-null.
        View root = inflater.inflate(R.layout.adapter_waters, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterWatersBinding bind(@NonNull View rootView) {
        // There is only one required child, so a missing one throws right here instead of breaking
        // out of a labeled block.
        int id = R.id.waters_text;
        AppCompatTextView watersText = ViewBindings.findChildViewById(rootView, id);
        if (watersText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Once the child is found, the root must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        return new AdapterWatersBinding((ConstraintLayout) rootView, watersText);
    }
}
