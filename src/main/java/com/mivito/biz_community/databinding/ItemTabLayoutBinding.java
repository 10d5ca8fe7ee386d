/*
 * Wraps the item_tab_layout layout and exposes only its ConstraintLayout root, since no child
 * views are bound.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivito.biz_community.R;

import java.util.Objects;

public final class ItemTabLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ItemTabLayoutBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTabLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTabLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params. Attaching waits for the explicit addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTabLayoutBinding bind(View rootView) {
    // With no child lookups, this null check is the only validation. A null view throws
    // NullPointerException with the message rootView, and a root that is not a ConstraintLayout
    // throws ClassCastException on the cast.
    Objects.requireNonNull(rootView, "rootView");

    return new ItemTabLayoutBinding((ConstraintLayout) rootView);
  }
}
