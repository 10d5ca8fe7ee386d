/*
 * Turns the fragment_spot_home layout into an object with one field per view: the map, list,
 * scroll, empty-state, text, image and indicator views the screen works with. Either inflate
 * creates the view tree and hands the root to bind. bind resolves seventeen descendants by id in a
 * fixed order and throws on the first one that is absent. Otherwise it returns a binding in which
 * rootView and rootContainer are the same ConstraintLayout. Because every field is final and
 * checked non-null in bind, a returned binding never has an unset view.
 */
package com.mivito.biz_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.mivito.biz_home.R;
import com.mivito.lib_ui.empty.EmptyView;
import com.mivito.lib_ui.font.FontTextView;

public final class FragmentSpotHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionAddSpot;

  @NonNull
  public final AppCompatTextView actionMySpot;

  @NonNull
  public final AppCompatTextView actionNearSpot;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final EmptyView emptyView;

  /**
   * This field and indicatorNearSpot are bound as plain View, so setting visibility, background or
   * layout works on them, but type-specific calls need a cast.
   */
  @NonNull
  public final View indicatorMySpot;

  @NonNull
  public final View indicatorNearSpot;

  @NonNull
  public final AppCompatImageView ivSpotTitle;

  @NonNull
  public final NestedScrollView nsvSpot;

  /**
   * Not found by id: bind assigns the root view itself here, so changes made through this field
   * and through getRoot affect the same view.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final RecyclerView rvSpot;

  @NonNull
  public final ConstraintLayout slideBar;

  @NonNull
  public final TextureMapView textureMapView;

  @NonNull
  public final FrameLayout titleBar;

  /**
   * Typed as FontTextView, unlike tvMySpotNumUnit and tvMySpotTitle, which are AppCompatTextView.
   */
  @NonNull
  public final FontTextView tvMySpotNum;

  @NonNull
  public final AppCompatTextView tvMySpotNumUnit;

  @NonNull
  public final AppCompatTextView tvMySpotTitle;

  @NonNull
  public final View vSlideLine;

  private FragmentSpotHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionAddSpot, @NonNull AppCompatTextView actionMySpot,
      @NonNull AppCompatTextView actionNearSpot, @NonNull LinearLayout bottomSheet,
      @NonNull EmptyView emptyView, @NonNull View indicatorMySpot, @NonNull View indicatorNearSpot,
      @NonNull AppCompatImageView ivSpotTitle, @NonNull NestedScrollView nsvSpot,
      @NonNull ConstraintLayout rootContainer, @NonNull RecyclerView rvSpot,
      @NonNull ConstraintLayout slideBar, @NonNull TextureMapView textureMapView,
      @NonNull FrameLayout titleBar, @NonNull FontTextView tvMySpotNum,
      @NonNull AppCompatTextView tvMySpotNumUnit, @NonNull AppCompatTextView tvMySpotTitle,
      @NonNull View vSlideLine) {
    this.rootView = rootView;
    this.actionAddSpot = actionAddSpot;
    this.actionMySpot = actionMySpot;
    this.actionNearSpot = actionNearSpot;
    this.bottomSheet = bottomSheet;
    this.emptyView = emptyView;
    this.indicatorMySpot = indicatorMySpot;
    this.indicatorNearSpot = indicatorNearSpot;
    this.ivSpotTitle = ivSpotTitle;
    this.nsvSpot = nsvSpot;
    this.rootContainer = rootContainer;
    this.rvSpot = rvSpot;
    this.slideBar = slideBar;
    this.textureMapView = textureMapView;
    this.titleBar = titleBar;
    this.tvMySpotNum = tvMySpotNum;
    this.tvMySpotNumUnit = tvMySpotNumUnit;
    this.tvMySpotTitle = tvMySpotTitle;
    this.vSlideLine = vSlideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpotHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and no attachment, so the caller must add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpotHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, not the parent, while the
    // parent, if given, still supplies layout params. Passing true for attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_spot_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpotHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step sets id just before its lookup, so when a lookup returns null and breaks out, id
    // identifies exactly that view for the error message below.
    missingId: {
      id = R.id.action_add_spot;
      AppCompatImageView actionAddSpot = ViewBindings.findChildViewById(rootView, id);
      if (actionAddSpot == null) {
        break missingId;
      }

      id = R.id.action_my_spot;
      AppCompatTextView actionMySpot = ViewBindings.findChildViewById(rootView, id);
      if (actionMySpot == null) {
        break missingId;
      }

      id = R.id.action_near_spot;
      AppCompatTextView actionNearSpot = ViewBindings.findChildViewById(rootView, id);
      if (actionNearSpot == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.indicator_my_spot;
      View indicatorMySpot = ViewBindings.findChildViewById(rootView, id);
      if (indicatorMySpot == null) {
        break missingId;
      }

      id = R.id.indicator_near_spot;
      View indicatorNearSpot = ViewBindings.findChildViewById(rootView, id);
      if (indicatorNearSpot == null) {
        break missingId;
      }

      id = R.id.iv_spot_title;
      AppCompatImageView ivSpotTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSpotTitle == null) {
        break missingId;
      }

      id = R.id.nsv_spot;
      NestedScrollView nsvSpot = ViewBindings.findChildViewById(rootView, id);
      if (nsvSpot == null) {
        break missingId;
      }

      // Takes no lookup and no null check, since the root always exists. The cast requires the
      // layout's root to be a ConstraintLayout, the same requirement the constructor call below
      // repeats.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.rv_spot;
      RecyclerView rvSpot = ViewBindings.findChildViewById(rootView, id);
      if (rvSpot == null) {
        break missingId;
      }

      id = R.id.slideBar;
      ConstraintLayout slideBar = ViewBindings.findChildViewById(rootView, id);
      if (slideBar == null) {
        break missingId;
      }

      id = R.id.textureMapView;
      TextureMapView textureMapView = ViewBindings.findChildViewById(rootView, id);
      if (textureMapView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_my_spot_num;
      FontTextView tvMySpotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMySpotNum == null) {
        break missingId;
      }

      id = R.id.tv_my_spot_num_unit;
      AppCompatTextView tvMySpotNumUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMySpotNumUnit == null) {
        break missingId;
      }

      id = R.id.tv_my_spot_title;
      AppCompatTextView tvMySpotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMySpotTitle == null) {
        break missingId;
      }

      id = R.id.v_slide_line;
      View vSlideLine = ViewBindings.findChildViewById(rootView, id);
      if (vSlideLine == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several neighbours share a type,
      // such as actionMySpot and actionNearSpot or indicatorMySpot and indicatorNearSpot, so
      // swapping them would still compile but bind the wrong views.
      return new FragmentSpotHomeBinding((ConstraintLayout) rootView, actionAddSpot, actionMySpot,
          actionNearSpot, bottomSheet, emptyView, indicatorMySpot, indicatorNearSpot, ivSpotTitle,
          nsvSpot, rootContainer, rvSpot, slideBar, textureMapView, titleBar, tvMySpotNum,
          tvMySpotNumUnit, tvMySpotTitle, vSlideLine);
    }
    // For example, if only v_slide_line is missing, all sixteen earlier lookups succeed, id holds
    // R.id.v_slide_line, and the message ends with the resource name ending in id/v_slide_line. If
    // several are missing, only the earliest in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
