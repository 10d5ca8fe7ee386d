/*
 * Gives typed access to the five required child views of the activity_periods layout (two
 * LinearLayoutCompat containers, two RecyclerViews and a HeadBar) under a ConstraintLayout root.
 * Both inflate overloads end in bind. bind finds each child by ID in order and builds the instance
 * only if none is missing; otherwise it throws with the missing view's resource name.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;
import com.mivito.lib_ui.title.HeadBar;

public final class ActivityPeriodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat centerImg;

  @NonNull
  public final LinearLayoutCompat centerLayout;

  /**
   * Both RecyclerView fields share a type, so swapping centerRecycler and periodsRe in the
   * constructor call would still compile; the argument order must follow the parameter list.
   */
  @NonNull
  public final RecyclerView centerRecycler;

  @NonNull
  public final HeadBar headBar;

  @NonNull
  public final RecyclerView periodsRe;

  private ActivityPeriodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat centerImg, @NonNull LinearLayoutCompat centerLayout,
      @NonNull RecyclerView centerRecycler, @NonNull HeadBar headBar,
      @NonNull RecyclerView periodsRe) {
    this.rootView = rootView;
    this.centerImg = centerImg;
    this.centerLayout = centerLayout;
    this.centerRecycler = centerRecycler;
    this.headBar = headBar;
    this.periodsRe = periodsRe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeriodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeriodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build LayoutParams. It must be non-null when
    // attachToParent is true, since addView is called on it, and bind runs after that attach.
    View root = inflater.inflate(R.layout.activity_periods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeriodsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Each lookup overwrites id and the first null ends the block, so on leaving it id names the
    // first missing view.
    missingId: {
      id = R.id.center_img;
      LinearLayoutCompat centerImg = ViewBindings.findChildViewById(rootView, id);
      if (centerImg == null) {
        break missingId;
      }

      id = R.id.center_layout;
      LinearLayoutCompat centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.center_recycler;
      RecyclerView centerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (centerRecycler == null) {
        break missingId;
      }

      // R.id.headBar is the same constant ActivityPeopleRBinding looks up; the search stays inside
      // rootView, so each layout finds its own bar.
      id = R.id.headBar;
      HeadBar headBar = ViewBindings.findChildViewById(rootView, id);
      if (headBar == null) {
        break missingId;
      }

      id = R.id.periods_re;
      RecyclerView periodsRe = ViewBindings.findChildViewById(rootView, id);
      if (periodsRe == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException, after all five
      // children were already found.
      return new ActivityPeriodsBinding((ConstraintLayout) rootView, centerImg, centerLayout,
          centerRecycler, headBar, periodsRe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
