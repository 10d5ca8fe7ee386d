/*
 * Wraps the item_hall layout by holding just its LinearLayoutCompat root, returned from getRoot.
 * inflate builds the tree, and bind checks and casts the root without looking up any child.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.mivito.biz_community.R;

public final class ItemHallBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ItemHallBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hall, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHallBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, because the cast below would otherwise pass null into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHallBinding((LinearLayoutCompat) rootView);
  }
}
