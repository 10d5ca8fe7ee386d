/*
 * Wraps the adapter_sea_dynamic layout, whose root is a RelativeLayout, in an object with typed
 * fields for thirteen required child views. These include a RecyclerView and a ShowMoreTextView
 * from the project's UI library. Both inflate overloads inflate the layout and pass the root to
 * bind. bind can also be called directly on a root inflated elsewhere. bind looks up each child by
 * id in a fixed order and stops at the first one that is absent. Only when all thirteen are found
 * does it call the private constructor, so no field of a built binding is null. The root is kept
 * only as rootView and returned by getRoot.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;
import com.mivito.lib_ui.showmore.ShowMoreTextView;

public final class AdapterSeaDynamicBinding implements ViewBinding {
    /**
     * This is the root layout itself. bind reaches it by cast, not by lookup, and no public field
     * exposes it, so callers get it through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView dynRecycler;

    @NonNull
    public final AppCompatImageView dynSeaBg;

    @NonNull
    public final AppCompatTextView dynSeaCollect;

    @NonNull
    public final LinearLayoutCompat dynSeaComment;

    @NonNull
    public final AppCompatTextView dynSeaFabulous;

    @NonNull
    public final AppCompatTextView dynSeaLocation;

    @NonNull
    public final AppCompatTextView dynSeaShare;

    /**
     * This lookup only works if the layout declares this id with ShowMoreTextView or a subclass.
     * The generic result of findChildViewById is cast when it is assigned, so another view type
     * fails there with ClassCastException.
     */
    @NonNull
    public final ShowMoreTextView dynShowMore;

    @NonNull
    public final AppCompatTextView dynShowNomore;

    @NonNull
    public final AppCompatImageView itemDynImg;

    @NonNull
    public final AppCompatTextView itemDynName;

    @NonNull
    public final AppCompatTextView itemDynTime;

    @NonNull
    public final LinearLayoutCompat itemLayout;

    /**
     * The constructor is private and only bind calls it, after every lookup has returned non-null.
     * That is what lets all thirteen fields be declared non-null.
     */
    private AdapterSeaDynamicBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView dynRecycler, @NonNull AppCompatImageView dynSeaBg,
            @NonNull AppCompatTextView dynSeaCollect, @NonNull LinearLayoutCompat dynSeaComment,
            @NonNull AppCompatTextView dynSeaFabulous, @NonNull AppCompatTextView dynSeaLocation,
            @NonNull AppCompatTextView dynSeaShare, @NonNull ShowMoreTextView dynShowMore,
            @NonNull AppCompatTextView dynShowNomore, @NonNull AppCompatImageView itemDynImg,
            @NonNull AppCompatTextView itemDynName, @NonNull AppCompatTextView itemDynTime,
            @NonNull LinearLayoutCompat itemLayout) {
        this.rootView = rootView;
        this.dynRecycler = dynRecycler;
        this.dynSeaBg = dynSeaBg;
        this.dynSeaCollect = dynSeaCollect;
        this.dynSeaComment = dynSeaComment;
        this.dynSeaFabulous = dynSeaFabulous;
        this.dynSeaLocation = dynSeaLocation;
        this.dynSeaShare = dynSeaShare;
        this.dynShowMore = dynShowMore;
        this.dynShowNomore = dynShowNomore;
        this.itemDynImg = itemDynImg;
        this.itemDynName = itemDynName;
        this.itemDynTime = itemDynTime;
        this.itemLayout = itemLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterSeaDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSeaDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params at inflation time. It is added to only when
        // attachToParent is true, and then it must not be null.
        View root = inflater.inflate(R.layout.adapter_sea_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterSeaDynamicBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that isn't found.
        int id;
        missingId: {
            // The lookups run in the order written here, and the first absent id decides the
            // message. If both dyn_sea_bg and item_layout are missing, only dyn_sea_bg is
            // reported, because the break happens before item_layout is assigned to id.
            id = R.id.dyn_recycler;
            // findChildViewById searches below the root, not the root itself. It returns null when
            // nothing below matches, and that null is what triggers the break.
            RecyclerView dynRecycler = ViewBindings.findChildViewById(rootView, id);
            if (dynRecycler == null) {
                break missingId;
            }

            id = R.id.dyn_sea_bg;
            AppCompatImageView dynSeaBg = ViewBindings.findChildViewById(rootView, id);
            if (dynSeaBg == null) {
                break missingId;
            }

            id = R.id.dyn_sea_collect;
            AppCompatTextView dynSeaCollect = ViewBindings.findChildViewById(rootView, id);
            if (dynSeaCollect == null) {
                break missingId;
            }

            id = R.id.dyn_sea_comment;
            LinearLayoutCompat dynSeaComment = ViewBindings.findChildViewById(rootView, id);
            if (dynSeaComment == null) {
                break missingId;
            }

            id = R.id.dyn_sea_fabulous;
            AppCompatTextView dynSeaFabulous = ViewBindings.findChildViewById(rootView, id);
            if (dynSeaFabulous == null) {
                break missingId;
            }

            id = R.id.dyn_sea_location;
            AppCompatTextView dynSeaLocation = ViewBindings.findChildViewById(rootView, id);
            if (dynSeaLocation == null) {
                break missingId;
            }

            id = R.id.dyn_sea_share;
            AppCompatTextView dynSeaShare = ViewBindings.findChildViewById(rootView, id);
            if (dynSeaShare == null) {
                break missingId;
            }

            id = R.id.dyn_show_more;
            ShowMoreTextView dynShowMore = ViewBindings.findChildViewById(rootView, id);
            if (dynShowMore == null) {
                break missingId;
            }

            id = R.id.dyn_show_nomore;
            AppCompatTextView dynShowNomore = ViewBindings.findChildViewById(rootView, id);
            if (dynShowNomore == null) {
                break missingId;
            }

            id = R.id.item_dyn_img;
            AppCompatImageView itemDynImg = ViewBindings.findChildViewById(rootView, id);
            if (itemDynImg == null) {
                break missingId;
            }

            id = R.id.item_dyn_name;
            AppCompatTextView itemDynName = ViewBindings.findChildViewById(rootView, id);
            if (itemDynName == null) {
                break missingId;
            }

            id = R.id.item_dyn_time;
            AppCompatTextView itemDynTime = ViewBindings.findChildViewById(rootView, id);
            if (itemDynTime == null) {
                break missingId;
            }

            id = R.id.item_layout;
            LinearLayoutCompat itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after all lookups. A root of the wrong
            // type that has every child still fails with ClassCastException, while one that also
            // lacks a child reports the missing id first.
            return new AdapterSeaDynamicBinding((RelativeLayout) rootView, dynRecycler, dynSeaBg,
                    dynSeaCollect, dynSeaComment, dynSeaFabulous, dynSeaLocation, dynSeaShare,
                    dynShowMore, dynShowNomore, itemDynImg, itemDynName, itemDynTime, itemLayout);
        }
        // id holds the last value assigned before the break, which is the id of the lookup that
        // returned null. getResourceName turns it into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
