/*
 * Binds activity_scan_devices: inflate() inflates the layout and hands its root to bind(), which
 * looks up the scan animation, the start-scan row, the list and the title bar by id. It returns a
 * binding holding them, or throws NullPointerException naming the first id it cannot find. The
 * root is cast to ConstraintLayout, so the layout's root must be one.
 */
package com.mivito.biz_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mivito.biz_search.R;
import com.mivito.lib_ui.title.HeadBar;

/**
 * Holds the views of R.layout.activity_scan_devices; only bind creates it, so every public field
 * is non-null once an instance exists.
 */
public final class ActivityScanDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView ivScanLottieAnim;

  @NonNull
  public final LinearLayout llStartScan;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final HeadBar titleBar;

  private ActivityScanDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ivScanLottieAnim, @NonNull LinearLayout llStartScan,
      @NonNull RecyclerView recycleView, @NonNull HeadBar titleBar) {
    this.rootView = rootView;
    this.ivScanLottieAnim = ivScanLottieAnim;
    this.llStartScan = llStartScan;
    this.recycleView = recycleView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the parent only supplies layout params; when attachToParent is
    // true the view is added next, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_scan_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanDevicesBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: with both the list and
      // the title bar absent, the error names recycle_view, since it is checked first.
      id = R.id.iv_scan_lottie_anim;
      LottieAnimationView ivScanLottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivScanLottieAnim == null) {
        break missingId;
      }

      id = R.id.ll_start_scan;
      LinearLayout llStartScan = ViewBindings.findChildViewById(rootView, id);
      if (llStartScan == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      HeadBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException, not the
      // missing-view error, if the root is another layout type.
      return new ActivityScanDevicesBinding((ConstraintLayout) rootView, ivScanLottieAnim,
          llStartScan, recycleView, titleBar);
    }
    // id holds the value set just before the failed lookup, so getResourceName names that view in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
