/*
 * Wraps one inflated item_profile_lura layout and holds typed references to its required child
 * views, so callers read fields instead of searching the tree by id. Either inflate builds the
 * view tree from that layout and hands its root to bind, or a caller passes an already inflated
 * root to bind directly. bind resolves every child id in a fixed order and then calls the private
 * constructor, so an instance exists only when all eighteen children were found. Every field is
 * final and set once, and the object keeps no other state.
 */
package com.mivito.biz_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_home.R;
import com.mivito.lib_ui.font.FontTextView;

public final class ItemProfileLuraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llFishPoint;

  @NonNull
  public final LinearLayout llFishTimeSum;

  @NonNull
  public final LinearLayout llLuraDetail;

  @NonNull
  public final LinearLayout llMaxThrowSpeed;

  @NonNull
  public final LinearLayout llOnceMaxDistance;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTop30;

  @NonNull
  public final LinearLayout llTossTotal;

  @NonNull
  public final LinearLayout llTotalDistance;

  @NonNull
  public final LinearLayout llTwo;

  /**
   * The tv fields are FontTextView except tvLuraRecordTitle, which is AppCompatTextView; each
   * declared type must match the class the layout uses under that id, or the lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final FontTextView tvFishPoint;

  @NonNull
  public final FontTextView tvFishTimeSum;

  @NonNull
  public final AppCompatTextView tvLuraRecordTitle;

  @NonNull
  public final FontTextView tvMaxThrowSpeed;

  @NonNull
  public final FontTextView tvOnceMaxDistance;

  @NonNull
  public final FontTextView tvThrowDistance;

  @NonNull
  public final FontTextView tvTossTotal;

  @NonNull
  public final View vLuraRecordTitle;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check
   * there; the arguments are stored as given, with no further checks.
   */
  private ItemProfileLuraBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llFishPoint, @NonNull LinearLayout llFishTimeSum,
      @NonNull LinearLayout llLuraDetail, @NonNull LinearLayout llMaxThrowSpeed,
      @NonNull LinearLayout llOnceMaxDistance, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llTop30, @NonNull LinearLayout llTossTotal,
      @NonNull LinearLayout llTotalDistance, @NonNull LinearLayout llTwo,
      @NonNull FontTextView tvFishPoint, @NonNull FontTextView tvFishTimeSum,
      @NonNull AppCompatTextView tvLuraRecordTitle, @NonNull FontTextView tvMaxThrowSpeed,
      @NonNull FontTextView tvOnceMaxDistance, @NonNull FontTextView tvThrowDistance,
      @NonNull FontTextView tvTossTotal, @NonNull View vLuraRecordTitle) {
    this.rootView = rootView;
    this.llFishPoint = llFishPoint;
    this.llFishTimeSum = llFishTimeSum;
    this.llLuraDetail = llLuraDetail;
    this.llMaxThrowSpeed = llMaxThrowSpeed;
    this.llOnceMaxDistance = llOnceMaxDistance;
    this.llOne = llOne;
    this.llTop30 = llTop30;
    this.llTossTotal = llTossTotal;
    this.llTotalDistance = llTotalDistance;
    this.llTwo = llTwo;
    this.tvFishPoint = tvFishPoint;
    this.tvFishTimeSum = tvFishTimeSum;
    this.tvLuraRecordTitle = tvLuraRecordTitle;
    this.tvMaxThrowSpeed = tvMaxThrowSpeed;
    this.tvOnceMaxDistance = tvOnceMaxDistance;
    this.tvThrowDistance = tvThrowDistance;
    this.tvTossTotal = tvTossTotal;
    this.vLuraRecordTitle = vLuraRecordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object bind received, so adding this root to a container or removing
    // it from one moves all the bound children with it.
    return rootView;
  }

  @NonNull
  public static ItemProfileLuraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; with a null parent the inflater has no container
    // to build layout params from, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileLuraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params, and attaching
    // stays false; with true, inflate would return the parent instead of the layout root, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.item_profile_lura, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore requires a non-null parent,
      // since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileLuraBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break from any check skips the return below and falls through to the throw, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.ll_fish_point;
      // findChildViewById is generic, so its result is cast to the declared type; if the view
      // under ll_fish_point were of some other class, this line would throw ClassCastException
      // rather than yield null.
      LinearLayout llFishPoint = ViewBindings.findChildViewById(rootView, id);
      if (llFishPoint == null) {
        break missingId;
      }

      id = R.id.ll_fishTimeSum;
      LinearLayout llFishTimeSum = ViewBindings.findChildViewById(rootView, id);
      if (llFishTimeSum == null) {
        break missingId;
      }

      id = R.id.ll_lura_detail;
      LinearLayout llLuraDetail = ViewBindings.findChildViewById(rootView, id);
      if (llLuraDetail == null) {
        break missingId;
      }

      id = R.id.ll_maxThrowSpeed;
      LinearLayout llMaxThrowSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llMaxThrowSpeed == null) {
        break missingId;
      }

      id = R.id.ll_once_maxDistance;
      LinearLayout llOnceMaxDistance = ViewBindings.findChildViewById(rootView, id);
      if (llOnceMaxDistance == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_top30;
      LinearLayout llTop30 = ViewBindings.findChildViewById(rootView, id);
      if (llTop30 == null) {
        break missingId;
      }

      id = R.id.ll_toss_total;
      LinearLayout llTossTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTossTotal == null) {
        break missingId;
      }

      id = R.id.ll_total_distance;
      LinearLayout llTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (llTotalDistance == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.tv_fish_point;
      FontTextView tvFishPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvFishPoint == null) {
        break missingId;
      }

      id = R.id.tv_fishTimeSum;
      FontTextView tvFishTimeSum = ViewBindings.findChildViewById(rootView, id);
      if (tvFishTimeSum == null) {
        break missingId;
      }

      id = R.id.tv_luraRecord_title;
      AppCompatTextView tvLuraRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLuraRecordTitle == null) {
        break missingId;
      }

      id = R.id.tv_maxThrowSpeed;
      FontTextView tvMaxThrowSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxThrowSpeed == null) {
        break missingId;
      }

      id = R.id.tv_once_maxDistance;
      FontTextView tvOnceMaxDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvOnceMaxDistance == null) {
        break missingId;
      }

      id = R.id.tv_throw_distance;
      FontTextView tvThrowDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvThrowDistance == null) {
        break missingId;
      }

      id = R.id.tv_toss_total;
      FontTextView tvTossTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTossTotal == null) {
        break missingId;
      }

      id = R.id.v_lura_record_title;
      View vLuraRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (vLuraRecordTitle == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the cast requires the root itself to be a
      // ConstraintLayout, and a root of any other class throws ClassCastException here.
      return new ItemProfileLuraBinding((ConstraintLayout) rootView, llFishPoint, llFishTimeSum,
          llLuraDetail, llMaxThrowSpeed, llOnceMaxDistance, llOne, llTop30, llTossTotal,
          llTotalDistance, llTwo, tvFishPoint, tvFishTimeSum, tvLuraRecordTitle, tvMaxThrowSpeed,
          tvOnceMaxDistance, tvThrowDistance, tvTossTotal, vLuraRecordTitle);
    }
    // Turns the integer id into its full resource name; for example, if ll_one and tv_toss_total
    // were both absent, only ll_one would be named, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
