/*
 * Binds activity_splash: inflate() inflates the layout and passes its root to bind(), which finds
 * the animation view by id and builds the binding, or throws NullPointerException carrying the
 * id's resource name when that view is absent.
 */
package com.mivito.biz_loading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mivito.biz_loading.R;

/**
 * Binding for activity_splash: a FrameLayout holding the splash animation.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView ivLottieAnim;

  private ActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView ivLottieAnim) {
    this.rootView = rootView;
    this.ivLottieAnim = ivLottieAnim;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the parent only supplies layout params; when attachToParent is
    // true the view is added next, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the error path with id still holding the
    // id that was not found.
    missingId: {
      id = R.id.iv_lottie_anim;
      LottieAnimationView ivLottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivLottieAnim == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySplashBinding((FrameLayout) rootView, ivLottieAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
