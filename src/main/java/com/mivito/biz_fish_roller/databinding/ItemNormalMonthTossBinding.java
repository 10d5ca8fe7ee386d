/*
 * Binds one inflated item_normal_month_toss layout, exposing its rank and arrow images, date text
 * and two font text views as final fields. Either inflate overload inflates the layout and
 * delegates to bind. bind finds each child by ID and then builds the object through the private
 * constructor with the root cast to ConstraintLayout. Any missing ID stops bind with a
 * NullPointerException naming that resource.
 */
package com.mivito.biz_fish_roller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_fish_roller.R;
import com.mivito.lib_ui.font.FontTextView;

public final class ItemNormalMonthTossBinding implements ViewBinding {
  /**
   * The layout's own root view, returned by getRoot and distinct from the five child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final FontTextView tvRank;

  @NonNull
  public final FontTextView tvThrowDistance;

  private ItemNormalMonthTossBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRank, @NonNull AppCompatImageView ivRightArrow,
      @NonNull AppCompatTextView tvDate, @NonNull FontTextView tvRank,
      @NonNull FontTextView tvThrowDistance) {
    this.rootView = rootView;
    this.ivRank = ivRank;
    this.ivRightArrow = ivRightArrow;
    this.tvDate = tvDate;
    this.tvRank = tvRank;
    this.tvThrowDistance = tvThrowDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormalMonthTossBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and attach false, so nothing is attached and no
    // parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalMonthTossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached in every case, and the parent is used only to build the
    // root's layout params. Attaching happens afterwards through addView, which requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_normal_month_toss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormalMonthTossBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null the break leaves it
    // holding that view's ID. Checks run in declaration order, and later views are skipped once
    // one is missing.
    missingId: {
      id = R.id.iv_rank;
      AppCompatImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      FontTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_throw_distance;
      FontTextView tvThrowDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvThrowDistance == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a ConstraintLayout fails with
      // ClassCastException only after every child was found.
      return new ItemNormalMonthTossBinding((ConstraintLayout) rootView, ivRank, ivRightArrow,
          tvDate, tvRank, tvThrowDistance);
    }
    // Resolves the ID recorded before the break; for example, a missing tv_throw_distance yields a
    // message ending in a name of the form package:id/tv_throw_distance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
