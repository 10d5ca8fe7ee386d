/*
 * Wraps the adapter_release_viewpage layout in an object whose fields point at its views, so
 * callers can reach them without looking them up by id. Both inflate overloads inflate the layout
 * and pass the new root to bind. bind finds each required child by id and hands the results to the
 * private constructor, which only stores them. bind can also wrap a root that was inflated
 * somewhere else. A missing child stops construction with a NullPointerException that names its
 * id.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;

public final class AdapterReleaseViewpageBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * This is the same object as rootView, because bind passes the cast root in both constructor
     * slots. The root has to be taken by cast because the child lookup never matches the root
     * itself.
     */
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final AppCompatImageView vpImg;

    @NonNull
    public final AppCompatTextView vpName;

    @NonNull
    public final LinearLayoutCompat vpRelease;

    private AdapterReleaseViewpageBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat root, @NonNull AppCompatImageView vpImg,
            @NonNull AppCompatTextView vpName, @NonNull LinearLayoutCompat vpRelease) {
        this.rootView = rootView;
        this.root = root;
        this.vpImg = vpImg;
        this.vpName = vpName;
        this.vpRelease = vpRelease;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterReleaseViewpageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterReleaseViewpageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with false lets the inflater use the parent's layout params
        // without adding the view; any adding happens below. When attachToParent is true, parent
        // must not be null.
        View root = inflater.inflate(R.layout.adapter_release_viewpage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterReleaseViewpageBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that isn't found.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root of another type fails with
            // ClassCastException before any missing child is reported.
            LinearLayoutCompat root = (LinearLayoutCompat) rootView;

            id = R.id.vp_img;
            AppCompatImageView vpImg = ViewBindings.findChildViewById(rootView, id);
            if (vpImg == null) {
                break missingId;
            }

            id = R.id.vp_name;
            AppCompatTextView vpName = ViewBindings.findChildViewById(rootView, id);
            if (vpName == null) {
                break missingId;
            }

            id = R.id.vp_release;
            LinearLayoutCompat vpRelease = ViewBindings.findChildViewById(rootView, id);
            if (vpRelease == null) {
                break missingId;
            }

            return new AdapterReleaseViewpageBinding((LinearLayoutCompat) rootView, root, vpImg,
                    vpName, vpRelease);
        }
        // For example, if vp_img is found but vp_name is not, id still holds R.id.vp_name here, so
        // the message names vp_name. It does not name vp_release, even if that view is missing
        // too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
