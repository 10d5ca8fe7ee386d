/*
 * Binds the overview_lottie layout when it is inflated straight into an existing parent, exposing
 * the pullAnimation Lottie view and the refreshArea RelativeLayout. There is no detached inflate:
 * the layout's views join parent, and parent itself becomes the root that bind searches and
 * getRoot returns.
 */
package com.mivito.lib_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mivito.lib_ui.R;

import java.util.Objects;

public final class OverviewLottieBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView pullAnimation;

  @NonNull
  public final RelativeLayout refreshArea;

  private OverviewLottieBinding(@NonNull View rootView,
      @NonNull LottieAnimationView pullAnimation, @NonNull RelativeLayout refreshArea) {
    this.rootView = rootView;
    this.pullAnimation = pullAnimation;
    this.refreshArea = refreshArea;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewLottieBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails fast with a NullPointerException whose message is parent, before any
    // inflation.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.overview_lottie, parent);
    // bind gets parent rather than a separate inflated root, so lookups run across all of parent's
    // descendants, including any views parent held before.
    return bind(parent);
  }

  @NonNull
  public static OverviewLottieBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pull_animation;
      LottieAnimationView pullAnimation = ViewBindings.findChildViewById(rootView, id);
      if (pullAnimation == null) {
        break missingId;
      }

      id = R.id.refresh_area;
      RelativeLayout refreshArea = ViewBindings.findChildViewById(rootView, id);
      if (refreshArea == null) {
        break missingId;
      }

      return new OverviewLottieBinding(rootView, pullAnimation, refreshArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
