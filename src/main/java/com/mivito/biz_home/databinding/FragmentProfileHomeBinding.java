/*
 * Wraps the fragment_profile_home layout in an object with one typed field per named child. Either
 * inflate builds the view tree and passes its root to bind. bind looks up the RecyclerView,
 * RefreshLayout and FrameLayout by id and returns a binding holding all three, or throws naming
 * the first id it could not find. The root must be a LinearLayout, because bind casts it to one.
 */
package com.mivito.biz_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_home.R;
import com.mivito.lib_ui.refresh.core.RefreshLayout;

public final class FragmentProfileHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout titleBar;

  private FragmentProfileHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull RefreshLayout refreshLayout,
      @NonNull FrameLayout titleBar) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because LayoutInflater would otherwise return the parent instead of
    // the inflated root that bind needs. The parent is still passed so the root's layout params
    // come from it, and attachment is done by hand below. When attachToParent is true, parent must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_profile_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the missing view.
    // Lookups run in the order recycleView, refreshLayout, title_bar and stop at the first one
    // that is absent.
    missingId: {
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new FragmentProfileHomeBinding((LinearLayout) rootView, recycleView, refreshLayout,
          titleBar);
    }
    // Reached only through a break. For example, if refreshLayout is absent, id still holds
    // R.id.refreshLayout and the message ends with that resource's full name, one ending in
    // id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
