/*
 * Inflates or binds R.layout.activity_baitlist and exposes six required child views of its
 * ConstraintLayout root as final fields. Both inflate overloads end in bind, which looks each id
 * up in turn and either builds the binding or throws a NullPointerException naming the first id
 * not found.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;
import com.mivito.lib_ui.title.HeadBar;

public final class ActivityBaitlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView baitList;

  @NonNull
  public final AppCompatTextView baitText;

  @NonNull
  public final ImageView mLeftIv;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final LinearLayoutCompat searchLinear;

  @NonNull
  public final HeadBar titleBar;

  private ActivityBaitlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView baitList, @NonNull AppCompatTextView baitText,
      @NonNull ImageView mLeftIv, @NonNull AppCompatEditText searchEdit,
      @NonNull LinearLayoutCompat searchLinear, @NonNull HeadBar titleBar) {
    this.rootView = rootView;
    this.baitList = baitList;
    this.baitText = baitText;
    this.mLeftIv = mLeftIv;
    this.searchEdit = searchEdit;
    this.searchLinear = searchLinear;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaitlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaitlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only shapes layout params here; attaching is a separate step, so the
    // same bind path serves both cases.
    View root = inflater.inflate(R.layout.activity_baitlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaitlistBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so breaking out leaves id naming the
    // missing view; no lookups are made after the first missing one.
    missingId: {
      id = R.id.bait_list;
      // findChildViewById searches the root's descendants; a view found under this id but of
      // another type fails the assignment with ClassCastException.
      RecyclerView baitList = ViewBindings.findChildViewById(rootView, id);
      if (baitList == null) {
        break missingId;
      }

      id = R.id.bait_text;
      AppCompatTextView baitText = ViewBindings.findChildViewById(rootView, id);
      if (baitText == null) {
        break missingId;
      }

      // Same id as mLeftIv in ActivityChoiceBinding; each binding looks it up within its own root
      // only.
      id = R.id.mLeftIv;
      ImageView mLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (mLeftIv == null) {
        break missingId;
      }

      id = R.id.search_edit;
      AppCompatEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_linear;
      LinearLayoutCompat searchLinear = ViewBindings.findChildViewById(rootView, id);
      if (searchLinear == null) {
        break missingId;
      }

      id = R.id.title_bar;
      HeadBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Only successful path: returning here skips the error code below, which is reached solely
      // by a break.
      return new ActivityBaitlistBinding((ConstraintLayout) rootView, baitList, baitText, mLeftIv,
          searchEdit, searchLinear, titleBar);
    }
    // getResourceName gives the package:type/entry form, so a missing search_edit yields a message
    // ending in ":id/search_edit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
