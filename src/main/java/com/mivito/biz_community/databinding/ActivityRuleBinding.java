/*
 * Binds the rule screen's layout: the inflate methods load activity_rule and pass the tree to
 * bind, which finds eight child views by id and stores them with the root in final fields. Bind
 * checks the views in a fixed order and stops at the first one that is absent, throwing an
 * exception that names that id, so a built object holds every view. Callers then use the fields
 * and getRoot instead of repeated lookups.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;
import com.mivito.lib_ui.title.HeadBar;

public final class ActivityRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView dynMySpot;

  @NonNull
  public final AppCompatTextView dynNearSpot;

  /**
   * Typed only as View, so any view class carrying this id satisfies the lookup; the same holds
   * for indicatorNearSpot.
   */
  @NonNull
  public final View indicatorMySpot;

  @NonNull
  public final View indicatorNearSpot;

  @NonNull
  public final FrameLayout myDynFrame;

  @NonNull
  public final HeadBar titleBar;

  @NonNull
  public final LinearLayout urlContainer;

  private ActivityRuleBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout container,
      @NonNull AppCompatTextView dynMySpot, @NonNull AppCompatTextView dynNearSpot,
      @NonNull View indicatorMySpot, @NonNull View indicatorNearSpot,
      @NonNull FrameLayout myDynFrame, @NonNull HeadBar titleBar,
      @NonNull LinearLayout urlContainer) {
    this.rootView = rootView;
    this.container = container;
    this.dynMySpot = dynMySpot;
    this.dynNearSpot = dynNearSpot;
    this.indicatorMySpot = indicatorMySpot;
    this.indicatorNearSpot = indicatorNearSpot;
    this.myDynFrame = myDynFrame;
    this.titleBar = titleBar;
    this.urlContainer = urlContainer;
  }

  /**
   * Returns the same root that bind received, now typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters;
    // attaching is done by addView, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters for the error: if both dyn_my_spot and url_container are absent, id still
    // holds dyn_my_spot when the block is left, so that is the name reported.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dyn_my_spot;
      AppCompatTextView dynMySpot = ViewBindings.findChildViewById(rootView, id);
      if (dynMySpot == null) {
        break missingId;
      }

      id = R.id.dyn_near_spot;
      AppCompatTextView dynNearSpot = ViewBindings.findChildViewById(rootView, id);
      if (dynNearSpot == null) {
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

      id = R.id.my_dyn_frame;
      FrameLayout myDynFrame = ViewBindings.findChildViewById(rootView, id);
      if (myDynFrame == null) {
        break missingId;
      }

      id = R.id.title_bar;
      HeadBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.url_container;
      LinearLayout urlContainer = ViewBindings.findChildViewById(rootView, id);
      if (urlContainer == null) {
        break missingId;
      }

      return new ActivityRuleBinding((ConstraintLayout) rootView, container, dynMySpot,
          dynNearSpot, indicatorMySpot, indicatorNearSpot, myDynFrame, titleBar, urlContainer);
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.mivito.biz_community:id/container when container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
