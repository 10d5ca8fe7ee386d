/*
 * Holds typed references to the views of the fragment_glass_open layout, created either by
 * inflating that layout or by binding an already inflated root. The one-argument inflate calls the
 * three-argument form with no parent. The three-argument form inflates without attaching, adds the
 * root to the parent itself when asked, and hands the root to bind. bind looks up every required
 * child and, on the first missing one, throws with that view's resource name. The root must be a
 * ConstraintLayout because bind casts it.
 */
package com.mivito.biz_fish_glass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_fish_glass.R;

/**
 * Each public field is a view from the layout, held for the binding's lifetime; rootView is
 * private and reachable only through getRoot.
 */
public final class FragmentGlassOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatImageView ivGlassDevice;

  @NonNull
  public final AppCompatTextView tvGlassGuide1;

  @NonNull
  public final AppCompatTextView tvGlassGuide2;

  @NonNull
  public final AppCompatTextView tvGlassOpen;

  private FragmentGlassOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull AppCompatImageView ivGlassDevice,
      @NonNull AppCompatTextView tvGlassGuide1, @NonNull AppCompatTextView tvGlassGuide2,
      @NonNull AppCompatTextView tvGlassOpen) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivGlassDevice = ivGlassDevice;
    this.tvGlassGuide1 = tvGlassGuide1;
    this.tvGlassGuide2 = tvGlassGuide2;
    this.tvGlassOpen = tvGlassOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlassOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlassOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_glass_open, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlassOpenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that was not found, so
    // control reaches the error code below; full success returns from inside the block.
    missingId: {
      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_glass_device;
      AppCompatImageView ivGlassDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivGlassDevice == null) {
        break missingId;
      }

      id = R.id.tv_glass_guide1;
      AppCompatTextView tvGlassGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGlassGuide1 == null) {
        break missingId;
      }

      id = R.id.tv_glass_guide2;
      AppCompatTextView tvGlassGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGlassGuide2 == null) {
        break missingId;
      }

      id = R.id.tv_glass_open;
      AppCompatTextView tvGlassOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvGlassOpen == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentGlassOpenBinding((ConstraintLayout) rootView, btnNext, ivGlassDevice,
          tvGlassGuide1, tvGlassGuide2, tvGlassOpen);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view, for example a name ending in id/tv_glass_open.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
