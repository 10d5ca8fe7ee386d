/*
 * Binds the layout_header_bar tree into typed fields. The tree is a RelativeLayout root with left
 * and right image/text pairs, a title text and a plain View. Either inflate overload builds the
 * tree and ends in bind, which resolves the six children in declaration order and stops at the
 * first missing one. The fields are public and final, so callers use the views directly but cannot
 * replace them.
 */
package com.mivito.lib_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.lib_ui.R;

public final class LayoutHeaderBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mLeftIv;

  @NonNull
  public final TextView mLeftTv;

  @NonNull
  public final ImageView mRightIv;

  @NonNull
  public final TextView mRightTv;

  @NonNull
  public final TextView mTitleTv;

  /**
   * Typed only as View, so a view of any type with id v_divide satisfies the lookup.
   */
  @NonNull
  public final View vDivide;

  private LayoutHeaderBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mLeftIv,
      @NonNull TextView mLeftTv, @NonNull ImageView mRightIv, @NonNull TextView mRightTv,
      @NonNull TextView mTitleTv, @NonNull View vDivide) {
    this.rootView = rootView;
    this.mLeftIv = mLeftIv;
    this.mLeftTv = mLeftTv;
    this.mRightIv = mRightIv;
    this.mRightTv = mRightTv;
    this.mTitleTv = mTitleTv;
    this.vDivide = vDivide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; with attachToParent true, a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_header_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBarBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it is the id that failed. Example: if
    // mLeftIv through mTitleTv are found but v_divide is absent, id is left at R.id.v_divide.
    missingId: {
      id = R.id.mLeftIv;
      ImageView mLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (mLeftIv == null) {
        break missingId;
      }

      id = R.id.mLeftTv;
      TextView mLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (mLeftTv == null) {
        break missingId;
      }

      id = R.id.mRightIv;
      ImageView mRightIv = ViewBindings.findChildViewById(rootView, id);
      if (mRightIv == null) {
        break missingId;
      }

      id = R.id.mRightTv;
      TextView mRightTv = ViewBindings.findChildViewById(rootView, id);
      if (mRightTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.v_divide;
      View vDivide = ViewBindings.findChildViewById(rootView, id);
      if (vDivide == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast fails unless the root is a
      // RelativeLayout.
      return new LayoutHeaderBarBinding((RelativeLayout) rootView, mLeftIv, mLeftTv, mRightIv,
          mRightTv, mTitleTv, vDivide);
    }
    // Turns the failed id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
