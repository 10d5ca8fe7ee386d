/*
 * Binds the views of the item_my_lura_detail layout to typed fields. Both inflate methods end in
 * bind, which looks up each required child by ID and builds the binding only when every lookup
 * succeeds. The root ConstraintLayout is stored twice: in the private field behind getRoot and in
 * the public rootView field, and both hold the same object.
 */
package com.mivito.biz_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_user.R;
import com.mivito.lib_ui.font.FontTextView;

public final class ItemMyLuraDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final LinearLayout llLuraData;

  @NonNull
  public final LinearLayout llRodNum;

  /**
   * Public handle on the layout root; bind passes the same view here as for rootView_, so it
   * equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvMaxSpeed;

  @NonNull
  public final FontTextView tvOutDistance;

  @NonNull
  public final FontTextView tvRodNum;

  @NonNull
  public final FontTextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked every child view for
   * null.
   */
  private ItemMyLuraDetailBinding(@NonNull ConstraintLayout rootView_,
      @NonNull LinearLayout llLuraData, @NonNull LinearLayout llRodNum,
      @NonNull ConstraintLayout rootView, @NonNull FontTextView tvMaxSpeed,
      @NonNull FontTextView tvOutDistance, @NonNull FontTextView tvRodNum,
      @NonNull FontTextView tvTime) {
    this.rootView_ = rootView_;
    this.llLuraData = llLuraData;
    this.llRodNum = llRodNum;
    this.rootView = rootView;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvOutDistance = tvOutDistance;
    this.tvRodNum = tvRodNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemMyLuraDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLuraDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; the view is
    // added separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_lura_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and the first missing one aborts, so a layout lacking several IDs
   * reports only the earliest in this sequence.
   */
  @NonNull
  public static ItemMyLuraDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break out of the labelled block, it still
      // names the view that was not found.
      id = R.id.ll_lura_data;
      LinearLayout llLuraData = ViewBindings.findChildViewById(rootView, id);
      if (llLuraData == null) {
        break missingId;
      }

      id = R.id.ll_rod_num;
      LinearLayout llRodNum = ViewBindings.findChildViewById(rootView, id);
      if (llRodNum == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException even if tv_maxSpeed is also missing.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_maxSpeed;
      FontTextView tvMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeed == null) {
        break missingId;
      }

      id = R.id.tv_outDistance;
      FontTextView tvOutDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvOutDistance == null) {
        break missingId;
      }

      id = R.id.tv_rodNum;
      FontTextView tvRodNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRodNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemMyLuraDetailBinding((ConstraintLayout) rootView, llLuraData, llRodNum,
          rootView_, tvMaxSpeed, tvOutDistance, tvRodNum, tvTime);
    }
    // Reached only through a break. Turns the numeric ID into its full resource name, in the form
    // package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
