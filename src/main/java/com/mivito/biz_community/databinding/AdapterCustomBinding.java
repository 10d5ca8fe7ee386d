/*
 * Binds the adapter_custom layout, exposing two image views, two text views and a nested
 * LinearLayoutCompat found under a LinearLayoutCompat root. Both inflate overloads end in bind,
 * which looks up the five children in a fixed order and throws before construction if any is
 * absent. Once the binding is built, each field refers to a view inside the same tree that getRoot
 * returns.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;

public final class AdapterCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView newBaitImgUrl;

  /**
   * A LinearLayoutCompat inside the tree, separate from rootView even though both have the same
   * type.
   */
  @NonNull
  public final LinearLayoutCompat newBaitLayout;

  @NonNull
  public final AppCompatImageView newOtherDel;

  @NonNull
  public final AppCompatTextView newOtherName;

  @NonNull
  public final AppCompatTextView newOtherSummary;

  /**
   * Only bind calls this, after every view has been found.
   */
  private AdapterCustomBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView newBaitImgUrl, @NonNull LinearLayoutCompat newBaitLayout,
      @NonNull AppCompatImageView newOtherDel, @NonNull AppCompatTextView newOtherName,
      @NonNull AppCompatTextView newOtherSummary) {
    this.rootView = rootView;
    this.newBaitImgUrl = newBaitImgUrl;
    this.newBaitLayout = newBaitLayout;
    this.newOtherDel = newOtherDel;
    this.newOtherName = newOtherName;
    this.newOtherSummary = newOtherSummary;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attaching happens below on
    // request and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCustomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The first miss ends the search: with new_bait_imgUrl present and new_bait_layout absent,
      // id is R.id.new_bait_layout at the break and the last three lookups are skipped.
      id = R.id.new_bait_imgUrl;
      AppCompatImageView newBaitImgUrl = ViewBindings.findChildViewById(rootView, id);
      if (newBaitImgUrl == null) {
        break missingId;
      }

      id = R.id.new_bait_layout;
      // The result is assigned as LinearLayoutCompat, so a view of another type carrying this id
      // fails with ClassCastException instead of reaching the null check.
      LinearLayoutCompat newBaitLayout = ViewBindings.findChildViewById(rootView, id);
      if (newBaitLayout == null) {
        break missingId;
      }

      id = R.id.new_other_del;
      AppCompatImageView newOtherDel = ViewBindings.findChildViewById(rootView, id);
      if (newOtherDel == null) {
        break missingId;
      }

      id = R.id.new_other_Name;
      AppCompatTextView newOtherName = ViewBindings.findChildViewById(rootView, id);
      if (newOtherName == null) {
        break missingId;
      }

      id = R.id.new_other_summary;
      AppCompatTextView newOtherSummary = ViewBindings.findChildViewById(rootView, id);
      if (newOtherSummary == null) {
        break missingId;
      }

      return new AdapterCustomBinding((LinearLayoutCompat) rootView, newBaitImgUrl, newBaitLayout,
          newOtherDel, newOtherName, newOtherSummary);
    }
    // Reached only by a break; the resource name of the first missing id goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
