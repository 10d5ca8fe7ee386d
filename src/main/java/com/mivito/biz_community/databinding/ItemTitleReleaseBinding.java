/*
 * Holds typed references to a title bar layout on a RelativeLayout root: left and right icon and
 * text views, a centre title text and a divider view. Inflation and binding follow one path,
 * inflate then bind. bind checks the six children one after another and returns only when all are
 * present, otherwise it throws naming the first missing one.
 */
package com.mivito.biz_community.databinding;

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

import com.mivito.biz_community.R;

public final class ItemTitleReleaseBinding implements ViewBinding {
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

  @NonNull
  public final View vDivide;

  private ItemTitleReleaseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mLeftIv,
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
  public static ItemTitleReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but false for attaching, leaving the attach
    // decision to the check below.
    View root = inflater.inflate(R.layout.item_title_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleReleaseBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so it survives the break and still holds the
    // lookup that failed.
    int id;
    missingId: {
      // The six lookups run in field order, so with mRightTv and v_divide both absent the
      // exception names mRightTv.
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

      // The root must be a RelativeLayout, or this cast throws.
      return new ItemTitleReleaseBinding((RelativeLayout) rootView, mLeftIv, mLeftTv, mRightIv,
          mRightTv, mTitleTv, vDivide);
    }
    // getResourceName turns the failing integer id into its readable resource name for the
    // message, which the NullPointerException carries to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
