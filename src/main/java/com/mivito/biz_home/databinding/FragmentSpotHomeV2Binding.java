/*
 * Wraps the fragment_spot_home_v2 layout: an add image, an EmptyView, a RecyclerView, a
 * FrameLayout and a title text, rooted at a ConstraintLayout. inflate creates the tree and passes
 * the root to bind. bind finds five descendants by id, reuses the root as rootContainer, and
 * either returns a complete binding or throws naming the first absent id.
 */
package com.mivito.biz_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_home.R;
import com.mivito.lib_ui.empty.EmptyView;

public final class FragmentSpotHomeV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionAddSpot;

  @NonNull
  public final EmptyView emptyView;

  /**
   * Filled by bind with the root view itself rather than a looked-up child.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final RecyclerView rvSpot;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final AppCompatTextView tvTitleName;

  private FragmentSpotHomeV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionAddSpot, @NonNull EmptyView emptyView,
      @NonNull ConstraintLayout rootContainer, @NonNull RecyclerView rvSpot,
      @NonNull FrameLayout titleBar, @NonNull AppCompatTextView tvTitleName) {
    this.rootView = rootView;
    this.actionAddSpot = actionAddSpot;
    this.emptyView = emptyView;
    this.rootContainer = rootContainer;
    this.rvSpot = rvSpot;
    this.titleBar = titleBar;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpotHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a container and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpotHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back for bind. parent must
    // be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_spot_home_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpotHomeV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id before each lookup means a break always leaves id pointing at the view that was
    // not found. The order is action_add_spot, empty_view, rv_spot, title_bar, tv_titleName.
    missingId: {
      id = R.id.action_add_spot;
      AppCompatImageView actionAddSpot = ViewBindings.findChildViewById(rootView, id);
      if (actionAddSpot == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The cast makes the layout's root a required ConstraintLayout. No null check is needed,
      // because rootView is the method's own argument.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.rv_spot;
      RecyclerView rvSpot = ViewBindings.findChildViewById(rootView, id);
      if (rvSpot == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_titleName;
      AppCompatTextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      return new FragmentSpotHomeV2Binding((ConstraintLayout) rootView, actionAddSpot, emptyView,
          rootContainer, rvSpot, titleBar, tvTitleName);
    }
    // For example, a layout without tv_titleName passes the first four lookups and then reports a
    // resource name ending in id/tv_titleName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
