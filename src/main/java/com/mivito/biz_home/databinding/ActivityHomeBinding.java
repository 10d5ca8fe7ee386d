/*
 * Binds the activity_home layout, whose root is a TabBottomLayout holding one FragmentTabView.
 * inflate creates the layout and passes it to bind, which finds the tab view by id. bind also
 * reuses the root itself as the bottom tab layout.
 */
package com.mivito.biz_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_home.R;
import com.mivito.common.tab.FragmentTabView;
import com.mivito.lib_ui.tab.bottom.TabBottomLayout;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final TabBottomLayout rootView;

  @NonNull
  public final FragmentTabView fragmentTabView;

  @NonNull
  public final TabBottomLayout tabBottomLayout;

  private ActivityHomeBinding(@NonNull TabBottomLayout rootView,
      @NonNull FragmentTabView fragmentTabView, @NonNull TabBottomLayout tabBottomLayout) {
    this.rootView = rootView;
    this.fragmentTabView = fragmentTabView;
    this.tabBottomLayout = tabBottomLayout;
  }

  @Override
  @NonNull
  public TabBottomLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true, addView below does
    // it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fragment_tab_view;
      FragmentTabView fragmentTabView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabView == null) {
        break missingId;
      }

      // The root is the bottom tab layout, so no lookup is needed: tabBottomLayout and rootView
      // end up as the same object.
      TabBottomLayout tabBottomLayout = (TabBottomLayout) rootView;

      return new ActivityHomeBinding((TabBottomLayout) rootView, fragmentTabView, tabBottomLayout);
    }
    // Only the fragment_tab_view lookup can break out of the block, so this message always names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
