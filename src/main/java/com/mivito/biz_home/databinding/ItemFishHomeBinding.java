/*
 * Binds the item_fish_home layout. inflate or bind resolves nine required child views by id,
 * including a ConstraintLayout Group and a FontTextView, and stores them as final fields next to
 * the ConstraintLayout root. bind is the single path to the private constructor, so callers either
 * get every view non-null or a NullPointerException naming the first id that was not found.
 */
package com.mivito.biz_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_home.R;
import com.mivito.lib_ui.font.FontTextView;

public final class ItemFishHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divideBottom;

  @NonNull
  public final View divideDistance;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so
   * those views are toggled together rather than one by one.
   */
  @NonNull
  public final Group groupDistance;

  @NonNull
  public final ImageView ivSpotCheck;

  @NonNull
  public final FontTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDistanceDesc;

  @NonNull
  public final AppCompatTextView tvSourceType;

  @NonNull
  public final AppCompatTextView tvSpotAddress;

  @NonNull
  public final AppCompatTextView tvSpotName;

  /**
   * Callers cannot construct this directly; the arguments are the views bind has already checked
   * for null.
   */
  private ItemFishHomeBinding(@NonNull ConstraintLayout rootView, @NonNull View divideBottom,
      @NonNull View divideDistance, @NonNull Group groupDistance, @NonNull ImageView ivSpotCheck,
      @NonNull FontTextView tvDistance, @NonNull AppCompatTextView tvDistanceDesc,
      @NonNull AppCompatTextView tvSourceType, @NonNull AppCompatTextView tvSpotAddress,
      @NonNull AppCompatTextView tvSpotName) {
    this.rootView = rootView;
    this.divideBottom = divideBottom;
    this.divideDistance = divideDistance;
    this.groupDistance = groupDistance;
    this.ivSpotCheck = ivSpotCheck;
    this.tvDistance = tvDistance;
    this.tvDistanceDesc = tvDistanceDesc;
    this.tvSourceType = tvSourceType;
    this.tvSpotAddress = tvSpotAddress;
    this.tvSpotName = tvSpotName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFishHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, for callers that place the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFishHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams here. attach is false so the returned view is
    // the item root, and the addView below does the attaching; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_fish_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFishHomeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so a break leaves id pointing at the missing view. The
    // order below decides which id is reported when several are missing: if divide_bottom is
    // absent, the method stops there before any other view is checked.
    missingId: {
      id = R.id.divide_bottom;
      View divideBottom = ViewBindings.findChildViewById(rootView, id);
      if (divideBottom == null) {
        break missingId;
      }

      id = R.id.divide_distance;
      View divideDistance = ViewBindings.findChildViewById(rootView, id);
      if (divideDistance == null) {
        break missingId;
      }

      id = R.id.group_distance;
      // The Group is found like any other child because the helper is itself a View in the tree.
      Group groupDistance = ViewBindings.findChildViewById(rootView, id);
      if (groupDistance == null) {
        break missingId;
      }

      id = R.id.iv_spot_check;
      ImageView ivSpotCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivSpotCheck == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      FontTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_desc;
      AppCompatTextView tvDistanceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceDesc == null) {
        break missingId;
      }

      id = R.id.tv_source_type;
      AppCompatTextView tvSourceType = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceType == null) {
        break missingId;
      }

      id = R.id.tv_spot_address;
      AppCompatTextView tvSpotAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotAddress == null) {
        break missingId;
      }

      id = R.id.tv_spot_name;
      AppCompatTextView tvSpotName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotName == null) {
        break missingId;
      }

      // Only reached when all nine views were found; the root must be a ConstraintLayout or the
      // cast fails with ClassCastException.
      return new ItemFishHomeBinding((ConstraintLayout) rootView, divideBottom, divideDistance,
          groupDistance, ivSpotCheck, tvDistance, tvDistanceDesc, tvSourceType, tvSpotAddress,
          tvSpotName);
    }
    // Resolves the failing id to its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
