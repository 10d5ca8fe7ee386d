/*
 * Wraps the item_ranking layout, whose LinearLayoutCompat root has no children referenced by id,
 * so the binding holds only the root.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.mivito.biz_community.R;

import java.util.Objects;

public final class ItemRankingBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  private ItemRankingBinding(LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ItemRankingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRankingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only. Passing attachToParent as true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.item_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRankingBinding bind(View rootView) {
    // With no child lookups there is no missing-id path. A null view fails here with a
    // NullPointerException carrying the message rootView, and a non-null view of another type
    // fails on the cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new ItemRankingBinding((LinearLayoutCompat) rootView);
  }
}
