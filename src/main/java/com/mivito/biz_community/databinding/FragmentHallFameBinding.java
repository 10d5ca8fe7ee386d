/*
 * Wraps the fragment_hall_fame layout, whose root is a LinearLayoutCompat, in an object with typed
 * fields for five required child views: three LinearLayoutCompat, one text view and one
 * RecyclerView. Both inflate overloads inflate the layout and pass the root to bind. bind can also
 * wrap a root that was inflated elsewhere. bind looks up each child by id in a fixed order and
 * calls the private constructor only when none is missing. If one is missing, it throws a
 * NullPointerException with the first absent id.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;

public final class FragmentHallFameBinding implements ViewBinding {
    /**
     * This is the root layout itself. bind takes it by cast and not by lookup, and callers reach
     * it only through getRoot.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat centerLinear;

    @NonNull
    public final AppCompatTextView centerTxt;

    @NonNull
    public final LinearLayoutCompat hallDefault;

    @NonNull
    public final LinearLayoutCompat hallFragLayout;

    @NonNull
    public final RecyclerView hallFragRecycler;

    /**
     * The constructor is only called from bind after all five lookups succeeded, so none of the
     * stored fields can be null.
     */
    private FragmentHallFameBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat centerLinear, @NonNull AppCompatTextView centerTxt,
            @NonNull LinearLayoutCompat hallDefault, @NonNull LinearLayoutCompat hallFragLayout,
            @NonNull RecyclerView hallFragRecycler) {
        this.rootView = rootView;
        this.centerLinear = centerLinear;
        this.centerTxt = centerTxt;
        this.hallDefault = hallDefault;
        this.hallFragLayout = hallFragLayout;
        this.hallFragRecycler = hallFragRecycler;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHallFameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHallFameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives only layout params here. Whether the root is added to it is decided by
        // attachToParent below, and a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_hall_fame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHallFameBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that isn't found.
        int id;
        missingId: {
            // The lookups happen in this order, and the first null result ends the search. If
            // center_txt and hall_frag_recycler are both missing, only center_txt is named.
            id = R.id.center_linear;
            // The lookup searches the views under rootView, not rootView itself. The generic
            // return value is cast on assignment, so a view of another type with this id throws
            // ClassCastException.
            LinearLayoutCompat centerLinear = ViewBindings.findChildViewById(rootView, id);
            if (centerLinear == null) {
                break missingId;
            }

            id = R.id.center_txt;
            AppCompatTextView centerTxt = ViewBindings.findChildViewById(rootView, id);
            if (centerTxt == null) {
                break missingId;
            }

            id = R.id.hall_default;
            LinearLayoutCompat hallDefault = ViewBindings.findChildViewById(rootView, id);
            if (hallDefault == null) {
                break missingId;
            }

            id = R.id.hall_frag_layout;
            LinearLayoutCompat hallFragLayout = ViewBindings.findChildViewById(rootView, id);
            if (hallFragLayout == null) {
                break missingId;
            }

            id = R.id.hall_frag_recycler;
            RecyclerView hallFragRecycler = ViewBindings.findChildViewById(rootView, id);
            if (hallFragRecycler == null) {
                break missingId;
            }

            // The root is cast here, after every child was found. A root of another type that has
            // all five children fails with ClassCastException at this point.
            return new FragmentHallFameBinding((LinearLayoutCompat) rootView, centerLinear,
                    centerTxt, hallDefault, hallFragLayout, hallFragRecycler);
        }
        // For example, if center_linear, center_txt and hall_default are found but
        // hall_frag_layout is not, id was last set to R.id.hall_frag_layout, and its full resource
        // name is used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
