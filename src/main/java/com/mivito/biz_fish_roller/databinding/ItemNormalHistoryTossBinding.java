/*
 * Holds direct references to the rank image, arrow image, date text and two font text views of one
 * inflated item_normal_history_toss layout. Both inflate overloads inflate that layout and pass it
 * to bind. bind resolves each child by ID, casts the root to ConstraintLayout and calls the
 * private constructor. A layout missing any of the five IDs fails in bind with an exception
 * instead of yielding a partly filled binding.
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

public final class ItemNormalHistoryTossBinding implements ViewBinding {
  /**
   * The inflated layout root, which getRoot returns; it is not one of the looked-up children.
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

  private ItemNormalHistoryTossBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemNormalHistoryTossBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the root's layout params come from no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalHistoryTossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does it when asked, and it needs a non-null parent
    // in that case. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_normal_history_toss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormalHistoryTossBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its ID to id first, so breaking out on a null leaves id pointing at the
    // first missing view, in the order iv_rank, iv_right_arrow, tv_date, tv_rank,
    // tv_throw_distance.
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

      // The cast runs only after all five lookups succeed, and it throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemNormalHistoryTossBinding((ConstraintLayout) rootView, ivRank, ivRightArrow,
          tvDate, tvRank, tvThrowDistance);
    }
    // Reached only through a break. It reports the full resource name, so a missing tv_rank shows
    // up as a name of the form package:id/tv_rank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
