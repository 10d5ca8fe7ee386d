/*
 * Wraps the fragment_glass_guide layout and exposes its root ConstraintLayout and six child views
 * as final, non-null fields. inflate builds the tree and then hands it to bind, which can also
 * bind a root that is already inflated. bind resolves the ids in declaration order and returns a
 * binding only when every view is found. Otherwise it throws, naming the first id it could not
 * find.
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

public final class FragmentGlassGuideBinding implements ViewBinding {
  /**
   * Private. Callers reach the root through getRoot, which returns it typed as ConstraintLayout.
   */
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
  public final AppCompatTextView tvGlassName;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * Only bind calls this, after checking all six views for null.
   */
  private FragmentGlassGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull AppCompatImageView ivGlassDevice,
      @NonNull AppCompatTextView tvGlassGuide1, @NonNull AppCompatTextView tvGlassGuide2,
      @NonNull AppCompatTextView tvGlassName, @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivGlassDevice = ivGlassDevice;
    this.tvGlassGuide1 = tvGlassGuide1;
    this.tvGlassGuide2 = tvGlassGuide2;
    this.tvGlassName = tvGlassName;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlassGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Equal to the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlassGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent is only used to build layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_glass_guide, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlassGuideBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // A failed lookup breaks to the throw below. If all six succeed, the return exits before the
    // throw is reached.
    missingId: {
      id = R.id.btn_next;
      // The lookups run from btn_next to tv_welcome. If both btn_next and tv_welcome are missing,
      // the message names btn_next.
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

      id = R.id.tv_glass_name;
      AppCompatTextView tvGlassName = ViewBindings.findChildViewById(rootView, id);
      if (tvGlassName == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root of the layout is not a
      // ConstraintLayout.
      return new FragmentGlassGuideBinding((ConstraintLayout) rootView, btnNext, ivGlassDevice,
          tvGlassGuide1, tvGlassGuide2, tvGlassName, tvWelcome);
    }
    // Reached only through a break. The stored id is turned into its package:type/name resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
