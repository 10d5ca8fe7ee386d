/*
 * Binds the adapter_my_fishery layout, a RelativeLayout root with fifteen required children: a
 * RecyclerView, a ShowMoreTextView, image views, text views and linear containers. Both inflate
 * overloads build the tree and pass it to bind. bind looks up each child in a fixed order and
 * throws a NullPointerException naming the first absent ID. Only when all fifteen are found does
 * it call the private constructor. The fields are final public references to views inside the tree
 * owned by the root.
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

public final class AdapterMyFisheryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the reference is held; no adapter is attached here, so the code using this binding has to
   * supply one before the list shows items.
   */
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
   * Expandable text view from the UI library. The binding only locates it and sets none of its
   * text or state.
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

  @NonNull
  public final AppCompatTextView myFisheryFailed;

  @NonNull
  public final AppCompatTextView myFisheryVerify;

  /**
   * Fifteen views in the same order as the lookups in bind. Only bind calls this, after each
   * argument has been checked for null.
   */
  private AdapterMyFisheryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dynRecycler, @NonNull AppCompatImageView dynSeaBg,
      @NonNull AppCompatTextView dynSeaCollect, @NonNull LinearLayoutCompat dynSeaComment,
      @NonNull AppCompatTextView dynSeaFabulous, @NonNull AppCompatTextView dynSeaLocation,
      @NonNull AppCompatTextView dynSeaShare, @NonNull ShowMoreTextView dynShowMore,
      @NonNull AppCompatTextView dynShowNomore, @NonNull AppCompatImageView itemDynImg,
      @NonNull AppCompatTextView itemDynName, @NonNull AppCompatTextView itemDynTime,
      @NonNull LinearLayoutCompat itemLayout, @NonNull AppCompatTextView myFisheryFailed,
      @NonNull AppCompatTextView myFisheryVerify) {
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
    this.myFisheryFailed = myFisheryFailed;
    this.myFisheryVerify = myFisheryVerify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyFisheryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyFisheryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params from that parent
    // without adding it; the conditional addView below does the attaching.
    View root = inflater.inflate(R.layout.adapter_my_fishery, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyFisheryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that finds nothing breaks out of this block, so control reaches the error path
    // with id set to the ID that failed.
    missingId: {
      // Lookups stop at the first absence. If dyn_recycler through dyn_sea_share are found but
      // dyn_show_more is missing, id ends as R.id.dyn_show_more, the last seven IDs are never
      // checked, and only that name is reported.
      id = R.id.dyn_recycler;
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

      // The resource ID is my_fishery_Failed with a capital F, unlike the field name; any change
      // to the ID in the layout must match this spelling exactly or bind will throw.
      id = R.id.my_fishery_Failed;
      AppCompatTextView myFisheryFailed = ViewBindings.findChildViewById(rootView, id);
      if (myFisheryFailed == null) {
        break missingId;
      }

      id = R.id.my_fishery_verify;
      AppCompatTextView myFisheryVerify = ViewBindings.findChildViewById(rootView, id);
      if (myFisheryVerify == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout; any other root type throws ClassCastException
      // here instead of the missing-view error.
      return new AdapterMyFisheryBinding((RelativeLayout) rootView, dynRecycler, dynSeaBg,
          dynSeaCollect, dynSeaComment, dynSeaFabulous, dynSeaLocation, dynSeaShare, dynShowMore,
          dynShowNomore, itemDynImg, itemDynName, itemDynTime, itemLayout, myFisheryFailed,
          myFisheryVerify);
    }
    // Reached only from a failed lookup. The resource name makes the message identify the view,
    // where the raw integer ID would mean nothing to a reader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
