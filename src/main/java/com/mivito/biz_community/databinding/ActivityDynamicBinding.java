/*
 * Binds the activity_dynamic layout to typed view references. Both inflate overloads build the
 * tree from that layout and end in bind. bind fetches seventeen required children by ID in a fixed
 * order, and the constructor stores them with the RelativeLayout root in final fields. Callers
 * obtain instances only through inflate or bind, because the constructor is private and bind
 * either returns a complete binding or throws.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;
import com.mivito.lib_ui.showmore.ShowMoreTextView;
import com.mivito.lib_ui.title.HeadBar;

public final class ActivityDynamicBinding implements ViewBinding {
  /**
   * The RelativeLayout root, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView detailPageDoComment;

  @NonNull
  public final RecyclerView dynCommentRe;

  @NonNull
  public final AppCompatImageView dynPhoto;

  @NonNull
  public final RecyclerView dynRecycler;

  @NonNull
  public final RecyclerView dynRodRecycler;

  @NonNull
  public final AppCompatTextView dynSeaCollect;

  @NonNull
  public final AppCompatTextView dynSeaFabulous;

  @NonNull
  public final AppCompatTextView dynSeaLocation;

  @NonNull
  public final AppCompatTextView dynSeaShare;

  /**
   * Typed as ShowMoreTextView, so dyn_show_more must be that class in the layout or the lookup in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ShowMoreTextView dynShowMore;

  @NonNull
  public final AppCompatTextView dynShowNomore;

  @NonNull
  public final AppCompatTextView dynamicCity;

  @NonNull
  public final AppCompatTextView itemDynFollow;

  @NonNull
  public final AppCompatImageView itemDynImg;

  @NonNull
  public final AppCompatTextView itemDynName;

  @NonNull
  public final AppCompatTextView itemDynTime;

  @NonNull
  public final HeadBar titleBar;

  /**
   * Stores its arguments without any checks; only bind calls it, and only after every lookup has
   * succeeded.
   */
  private ActivityDynamicBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView detailPageDoComment, @NonNull RecyclerView dynCommentRe,
      @NonNull AppCompatImageView dynPhoto, @NonNull RecyclerView dynRecycler,
      @NonNull RecyclerView dynRodRecycler, @NonNull AppCompatTextView dynSeaCollect,
      @NonNull AppCompatTextView dynSeaFabulous, @NonNull AppCompatTextView dynSeaLocation,
      @NonNull AppCompatTextView dynSeaShare, @NonNull ShowMoreTextView dynShowMore,
      @NonNull AppCompatTextView dynShowNomore, @NonNull AppCompatTextView dynamicCity,
      @NonNull AppCompatTextView itemDynFollow, @NonNull AppCompatImageView itemDynImg,
      @NonNull AppCompatTextView itemDynName, @NonNull AppCompatTextView itemDynTime,
      @NonNull HeadBar titleBar) {
    this.rootView = rootView;
    this.detailPageDoComment = detailPageDoComment;
    this.dynCommentRe = dynCommentRe;
    this.dynPhoto = dynPhoto;
    this.dynRecycler = dynRecycler;
    this.dynRodRecycler = dynRodRecycler;
    this.dynSeaCollect = dynSeaCollect;
    this.dynSeaFabulous = dynSeaFabulous;
    this.dynSeaLocation = dynSeaLocation;
    this.dynSeaShare = dynSeaShare;
    this.dynShowMore = dynShowMore;
    this.dynShowNomore = dynShowNomore;
    this.dynamicCity = dynamicCity;
    this.itemDynFollow = itemDynFollow;
    this.itemDynImg = itemDynImg;
    this.itemDynName = itemDynName;
    this.itemDynTime = itemDynTime;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent gives a detached root with no parent-derived layout parameters; the caller
    // must place getRoot into a window or hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater never attaches the view. Attaching happens by
    // hand below only when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup and the block is left at the first null. If
    // dyn_sea_collect is found but dyn_sea_fabulous is not, the exception names dyn_sea_fabulous
    // and the remaining ten lookups are skipped.
    missingId: {
      id = R.id.detail_page_do_comment;
      AppCompatTextView detailPageDoComment = ViewBindings.findChildViewById(rootView, id);
      if (detailPageDoComment == null) {
        break missingId;
      }

      id = R.id.dyn_comment_re;
      RecyclerView dynCommentRe = ViewBindings.findChildViewById(rootView, id);
      if (dynCommentRe == null) {
        break missingId;
      }

      id = R.id.dyn_photo;
      AppCompatImageView dynPhoto = ViewBindings.findChildViewById(rootView, id);
      if (dynPhoto == null) {
        break missingId;
      }

      id = R.id.dyn_recycler;
      RecyclerView dynRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dynRecycler == null) {
        break missingId;
      }

      id = R.id.dyn_rod_recycler;
      RecyclerView dynRodRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dynRodRecycler == null) {
        break missingId;
      }

      id = R.id.dyn_sea_collect;
      AppCompatTextView dynSeaCollect = ViewBindings.findChildViewById(rootView, id);
      if (dynSeaCollect == null) {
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

      id = R.id.dynamic_city;
      AppCompatTextView dynamicCity = ViewBindings.findChildViewById(rootView, id);
      if (dynamicCity == null) {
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

      // title_bar is the last lookup, so if it alone is missing, all sixteen earlier views are
      // still found before binding fails.
      id = R.id.title_bar;
      HeadBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root given to bind is a RelativeLayout.
      return new ActivityDynamicBinding((RelativeLayout) rootView, detailPageDoComment,
          dynCommentRe, dynPhoto, dynRecycler, dynRodRecycler, dynSeaCollect, dynSeaFabulous,
          dynSeaLocation, dynSeaShare, dynShowMore, dynShowNomore, dynamicCity, itemDynFollow,
          itemDynImg, itemDynName, itemDynTime, titleBar);
    }
    // The name comes from the ID left in id when the block was exited, turned into its full
    // resource name, and is reported in an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
