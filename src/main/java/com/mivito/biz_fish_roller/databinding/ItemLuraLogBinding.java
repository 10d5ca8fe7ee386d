/*
 * Wraps one inflated item_lura_log layout and keeps direct references to its arrow image, two
 * linear layouts and four font text views, so callers can reach them without repeated lookups.
 * Both inflate overloads inflate the layout and hand the result to bind. bind can also be called
 * on a view inflated elsewhere. It resolves every child by ID and builds the instance through the
 * private constructor, and the object holds no state beyond these final references.
 */
package com.mivito.biz_fish_roller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_fish_roller.R;
import com.mivito.lib_ui.font.FontTextView;

public final class ItemLuraLogBinding implements ViewBinding {
  /**
   * The same object as the public rootView field, and the one getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llLuraData;

  @NonNull
  public final LinearLayout llRodNum;

  /**
   * Not found by a child lookup: bind fills it by casting the root view itself, so it and
   * rootView_ always reference the same ConstraintLayout.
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

  private ItemLuraLogBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView ivRightArrow,
      @NonNull LinearLayout llLuraData, @NonNull LinearLayout llRodNum,
      @NonNull ConstraintLayout rootView, @NonNull FontTextView tvMaxSpeed,
      @NonNull FontTextView tvOutDistance, @NonNull FontTextView tvRodNum,
      @NonNull FontTextView tvTime) {
    this.rootView_ = rootView_;
    this.ivRightArrow = ivRightArrow;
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
  public static ItemLuraLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuraLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below, while the parent
    // still lets the inflater build layout params for the root. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_lura_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuraLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so the first null lookup breaks out with id
    // still naming the missing view. Lookups run in field order, and IDs after the first missing
    // one are never checked.
    missingId: {
      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the root is not a ConstraintLayout, and this cast runs before
      // the four text views are looked up.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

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

      return new ItemLuraLogBinding((ConstraintLayout) rootView, ivRightArrow, llLuraData,
          llRodNum, rootView1, tvMaxSpeed, tvOutDistance, tvRodNum, tvTime);
    }
    // Turns the integer ID into its resource name; for example, a missing tv_time gives a message
    // ending in a name of the form package:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
