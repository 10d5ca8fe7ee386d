/*
 * Wraps the adapter_report layout in an object with typed fields for its root and its two required
 * children. Both inflate overloads inflate the layout and pass the root to bind. bind can also
 * take a root that was inflated elsewhere. bind checks each child by id in a fixed order before
 * calling the private constructor, so a binding exists only when every view was found. A missing
 * child raises a NullPointerException that names the first absent id.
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

public final class AdapterReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * adapterLin is the root view itself, not a child. bind fills it by casting rootView, so
     * adapterLin and getRoot() return the same object.
     */
    @NonNull
    public final LinearLayoutCompat adapterLin;

    @NonNull
    public final AppCompatImageView adapterReImage;

    @NonNull
    public final AppCompatTextView adapterReName;

    private AdapterReportBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat adapterLin, @NonNull AppCompatImageView adapterReImage,
            @NonNull AppCompatTextView adapterReName) {
        this.rootView = rootView;
        this.adapterLin = adapterLin;
        this.adapterReImage = adapterReImage;
        this.adapterReName = adapterReName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, because attachToParent is applied separately
        // afterwards. A true flag with a null parent cannot be used.
        View root = inflater.inflate(R.layout.adapter_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterReportBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that isn't found.
        int id;
        missingId: {
            // The cast comes first, so a root that is not a LinearLayoutCompat throws
            // ClassCastException even when both children are present.
            LinearLayoutCompat adapterLin = (LinearLayoutCompat) rootView;

            id = R.id.adapter_re_image;
            AppCompatImageView adapterReImage = ViewBindings.findChildViewById(rootView, id);
            if (adapterReImage == null) {
                break missingId;
            }

            id = R.id.adapter_re_name;
            AppCompatTextView adapterReName = ViewBindings.findChildViewById(rootView, id);
            if (adapterReName == null) {
                break missingId;
            }

            return new AdapterReportBinding((LinearLayoutCompat) rootView, adapterLin,
                    adapterReImage, adapterReName);
        }
        // For example, if adapter_re_image is found and adapter_re_name is not, id was last set to
        // R.id.adapter_re_name, and that name is put into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
