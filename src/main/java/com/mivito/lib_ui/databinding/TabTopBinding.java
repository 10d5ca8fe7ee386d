/*
 * Holds the tab_top layout's views: a LinearLayout root plus ivImage, tabTopIndicator and tvName.
 * Callers inflate or pass an existing root to bind, which checks each child ID in order and throws
 * on the first one it cannot find, naming that ID.
 */
package com.mivito.lib_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.lib_ui.R;

public final class TabTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final View tabTopIndicator;

  @NonNull
  public final TextView tvName;

  private TabTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout rlRoot, @NonNull View tabTopIndicator, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rlRoot = rlRoot;
    this.tabTopIndicator = tabTopIndicator;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When parent is null, the layout is inflated without parent layout params and stays detached.
    // attachToParent must then be false, since otherwise addView would be called on null.
    View root = inflater.inflate(R.layout.tab_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // rlRoot is the root under another name. It is never searched for, so it can never be the
      // reported missing ID, and the cast fails if the root is not a LinearLayout.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.tab_top_indicator;
      // tabTopIndicator is kept as a plain View, so a view of any type with this ID satisfies the
      // lookup.
      View tabTopIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabTopIndicator == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new TabTopBinding((LinearLayout) rootView, ivImage, rlRoot, tabTopIndicator, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
