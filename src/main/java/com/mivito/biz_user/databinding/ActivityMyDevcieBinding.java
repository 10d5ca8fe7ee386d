/*
 * Holds typed references to the activity_my_devcie layout, whose root is a LinearLayoutCompat
 * holding a RecyclerView and a head bar. The inflate overloads feed bind, which requires both
 * children and throws a NullPointerException naming the first one it cannot find.
 */
package com.mivito.biz_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_user.R;
import com.mivito.lib_ui.title.HeadBar;

public final class ActivityMyDevcieBinding implements ViewBinding {
  /**
   * getRoot returns this with its LinearLayoutCompat type, and bind casts the view passed to it to
   * that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvMyDevice;

  @NonNull
  public final HeadBar titleBar;

  private ActivityMyDevcieBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvMyDevice, @NonNull HeadBar titleBar) {
    this.rootView = rootView;
    this.rvMyDevice = rvMyDevice;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDevcieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDevcieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; addView below does it, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_devcie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDevcieBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_myDevice;
      RecyclerView rvMyDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvMyDevice == null) {
        break missingId;
      }

      id = R.id.title_bar;
      HeadBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityMyDevcieBinding((LinearLayoutCompat) rootView, rvMyDevice, titleBar);
    }
    // rv_myDevice is checked first, so if both ids are absent only rv_myDevice appears in the
    // message; restoring it then brings title_bar to the surface.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
