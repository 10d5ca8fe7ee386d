/*
 * Holds typed references to the activity_spot_location layout: a title bar with back and search
 * actions, a search field, a map view, two RecyclerViews and a divider. It follows the same flow
 * as the spot edit binding. inflate builds the tree and delegates to bind, which looks up each of
 * the nine children in order. bind then either constructs the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.mivito.biz_spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.mivito.biz_spot.R;
import com.mivito.lib_ui.input.ClearEditText;

public final class ActivitySpotLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionBack;

  @NonNull
  public final ImageView actionSearch;

  @NonNull
  public final ClearEditText etSearch;

  /**
   * A Guideline only positions other views and draws nothing, yet it is still required, so
   * removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * The map SDK's MapView is only referenced here; the binding makes no calls on it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvPoi;

  @NonNull
  public final RecyclerView rvSearchTip;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final View vDivide;

  /**
   * Private, with bind as its only caller. The two RecyclerView arguments share a type, so rvPoi
   * and rvSearchTip must stay in this order or they would silently swap.
   */
  private ActivitySpotLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionBack, @NonNull ImageView actionSearch,
      @NonNull ClearEditText etSearch, @NonNull Guideline guideline, @NonNull MapView mapView,
      @NonNull RecyclerView rvPoi, @NonNull RecyclerView rvSearchTip, @NonNull FrameLayout titleBar,
      @NonNull View vDivide) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.actionSearch = actionSearch;
    this.etSearch = etSearch;
    this.guideline = guideline;
    this.mapView = mapView;
    this.rvPoi = rvPoi;
    this.rvSearchTip = rvSearchTip;
    this.titleBar = titleBar;
    this.vDivide = vDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpotLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpotLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment happens below, so bind always receives
    // the layout root.
    View root = inflater.inflate(R.layout.activity_spot_location, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpotLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Same single-exit pattern as the edit binding: a failed lookup breaks out with id holding the
    // missing view's id.
    missingId: {
      id = R.id.action_back;
      AppCompatImageView actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.action_search;
      ImageView actionSearch = ViewBindings.findChildViewById(rootView, id);
      if (actionSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rv_poi;
      RecyclerView rvPoi = ViewBindings.findChildViewById(rootView, id);
      if (rvPoi == null) {
        break missingId;
      }

      id = R.id.rv_search_tip;
      RecyclerView rvSearchTip = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchTip == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.v_divide;
      View vDivide = ViewBindings.findChildViewById(rootView, id);
      if (vDivide == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ActivitySpotLocationBinding((ConstraintLayout) rootView, actionBack, actionSearch,
          etSearch, guideline, mapView, rvPoi, rvSearchTip, titleBar, vDivide);
    }
    // Turns the id into its resource name, such as one ending in :id/rv_poi, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
