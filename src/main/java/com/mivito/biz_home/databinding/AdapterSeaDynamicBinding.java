/*
 * Binds the adapter_sea_dynamic layout, a RelativeLayout root holding fifteen children: two
 * RecyclerViews, two image views, eight AppCompatTextViews, two LinearLayoutCompats and one
 * ShowMoreTextView. inflate builds the layout, attaches it to a parent only when asked, then hands
 * the root to bind. bind looks up all fifteen ids in alphabetical order of their names. It stops
 * at the first one missing and throws with that id's resource name, so a returned binding always
 * has every field set.
 */
package com.mivito.biz_home.databinding;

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

import com.mivito.biz_home.R;
import com.mivito.lib_ui.showmore.ShowMoreTextView;

public final class AdapterSeaDynamicBinding implements ViewBinding {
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
  public final RecyclerView dynSeaRec;

  @NonNull
  public final AppCompatTextView dynSeaShare;

  @NonNull
  public final ShowMoreTextView dynShowMore;

  @NonNull
  public final AppCompatTextView dynShowNomore;

  @NonNull
  public final AppCompatTextView itemDynFollow;

  @NonNull
  public final AppCompatImageView itemDynImg;

  @NonNull
  public final AppCompatTextView itemDynName;

  @NonNull
  public final AppCompatTextView itemDynTime;

  @NonNull
  public final LinearLayoutCompat itemLayout;

  /**
   * Parameters are positional and many share a type; eight are AppCompatTextView. So a swap
   * between the order here and the call in bind still compiles, but silently binds the wrong view
   * to a field. Both lists must change together.
   */
  private AdapterSeaDynamicBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dynRecycler, @NonNull AppCompatImageView dynSeaBg,
      @NonNull AppCompatTextView dynSeaCollect, @NonNull LinearLayoutCompat dynSeaComment,
      @NonNull AppCompatTextView dynSeaFabulous, @NonNull AppCompatTextView dynSeaLocation,
      @NonNull RecyclerView dynSeaRec, @NonNull AppCompatTextView dynSeaShare,
      @NonNull ShowMoreTextView dynShowMore, @NonNull AppCompatTextView dynShowNomore,
      @NonNull AppCompatTextView itemDynFollow, @NonNull AppCompatImageView itemDynImg,
      @NonNull AppCompatTextView itemDynName, @NonNull AppCompatTextView itemDynTime,
      @NonNull LinearLayoutCompat itemLayout) {
    this.rootView = rootView;
    this.dynRecycler = dynRecycler;
    this.dynSeaBg = dynSeaBg;
    this.dynSeaCollect = dynSeaCollect;
    this.dynSeaComment = dynSeaComment;
    this.dynSeaFabulous = dynSeaFabulous;
    this.dynSeaLocation = dynSeaLocation;
    this.dynSeaRec = dynSeaRec;
    this.dynSeaShare = dynSeaShare;
    this.dynShowMore = dynShowMore;
    this.dynShowNomore = dynShowNomore;
    this.itemDynFollow = itemDynFollow;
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
    // The inflater does not attach; a non-null parent only lends its layout parameters, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.adapter_sea_dynamic, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSeaDynamicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in a fixed order, and id always holds the one being tried. For example, if
      // both dyn_sea_share (eighth) and item_layout (fifteenth) are missing, the break happens at
      // dyn_sea_share, and only that id is reported.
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

      id = R.id.dyn_sea_rec;
      RecyclerView dynSeaRec = ViewBindings.findChildViewById(rootView, id);
      if (dynSeaRec == null) {
        break missingId;
      }

      id = R.id.dyn_sea_share;
      AppCompatTextView dynSeaShare = ViewBindings.findChildViewById(rootView, id);
      if (dynSeaShare == null) {
        break missingId;
      }

      id = R.id.dyn_show_more;
      // Typed as the custom ShowMoreTextView; if the view with this id is of another class, the
      // assignment throws ClassCastException rather than returning null.
      ShowMoreTextView dynShowMore = ViewBindings.findChildViewById(rootView, id);
      if (dynShowMore == null) {
        break missingId;
      }

      id = R.id.dyn_show_nomore;
      AppCompatTextView dynShowNomore = ViewBindings.findChildViewById(rootView, id);
      if (dynShowNomore == null) {
        break missingId;
      }

      id = R.id.item_dyn_follow;
      AppCompatTextView itemDynFollow = ViewBindings.findChildViewById(rootView, id);
      if (itemDynFollow == null) {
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

      // Reached only after all fifteen lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout. The argument order must match the constructor.
      return new AdapterSeaDynamicBinding((RelativeLayout) rootView, dynRecycler, dynSeaBg,
          dynSeaCollect, dynSeaComment, dynSeaFabulous, dynSeaLocation, dynSeaRec, dynSeaShare,
          dynShowMore, dynShowNomore, itemDynFollow, itemDynImg, itemDynName, itemDynTime,
          itemLayout);
    }
    // Runs only after a break; it turns the id of the first missing child into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
