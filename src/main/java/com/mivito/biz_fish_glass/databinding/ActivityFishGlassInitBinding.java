/*
 * Binds the activity_fish_glass_init layout to typed references for its two children, a HeadBar
 * and a ViewPager2, under a ConstraintLayout root. inflate builds the tree and then calls bind.
 * bind looks up both ids, title_bar first, and throws naming the first one it cannot find, so a
 * returned instance always has both fields set.
 */
package com.mivito.biz_fish_glass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mivito.biz_fish_glass.R;
import com.mivito.lib_ui.title.HeadBar;

public final class ActivityFishGlassInitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeadBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityFishGlassInitBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeadBar titleBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFishGlassInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFishGlassInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Like the other bindings, this passes false for attach and adds the root to parent afterwards
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_fish_glass_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFishGlassInitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_bar;
      HeadBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a ConstraintLayout fails this
      // cast.
      return new ActivityFishGlassInitBinding((ConstraintLayout) rootView, titleBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
