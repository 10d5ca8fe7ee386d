/*
 * Binds the one-view item_fish_like_select layout: inflate delegates to bind, which returns the
 * binding or throws a NullPointerException if its single text view is absent.
 */
package com.mivito.biz_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_user.R;

/**
 * Holds only the root and one text view, both set once by the private constructor.
 */
public final class ItemFishLikeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvFishLikeSelect;

  private ItemFishLikeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvFishLikeSelect) {
    this.rootView = rootView;
    this.tvFishLikeSelect = tvFishLikeSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFishLikeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFishLikeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the layout root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.item_fish_like_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFishLikeSelectBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block. The failure is handled inline, and id is kept
    // so the error can name the resource.
    int id = R.id.tv_fish_like_select;
    AppCompatTextView tvFishLikeSelect = ViewBindings.findChildViewById(rootView, id);
    if (tvFishLikeSelect == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to ConstraintLayout, so a different root type throws a ClassCastException
    // here.
    return new ItemFishLikeSelectBinding((ConstraintLayout) rootView, tvFishLikeSelect);
  }
}
