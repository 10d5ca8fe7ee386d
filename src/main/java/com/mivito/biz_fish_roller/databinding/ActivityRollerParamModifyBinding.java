/*
 * Binds the activity_roller_param_modify layout and exposes its tab layout, title bar and
 * ViewPager2 as required fields. inflate produces the tree, and bind resolves the three children
 * before the private constructor runs, throwing on the first one that is absent. The binding only
 * looks these views up; any linking of tabs to pager pages is left to callers.
 */
package com.mivito.biz_fish_roller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mivito.biz_fish_roller.R;
import com.mivito.lib_ui.title.HeadBar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityRollerParamModifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final HeadBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityRollerParamModifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull HeadBar titleBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRollerParamModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root gets no container layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRollerParamModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_roller_param_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRollerParamModifyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break skips the return and falls through to the throw, with id left at the lookup that
    // failed; if both tab_layout and viewPager are absent, only tab_layout is reported, because it
    // is checked first.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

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

      // rootView is cast, not looked up, so a root of any other class throws ClassCastException
      // here even after all three children were found.
      return new ActivityRollerParamModifyBinding((ConstraintLayout) rootView, tabLayout, titleBar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
