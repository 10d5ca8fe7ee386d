/*
 * Gives typed access to the eleven required child views of the activity_other layout and to its
 * ConstraintLayout root. Both inflate overloads end in bind, and bind can also be called on a tree
 * inflated elsewhere. bind looks up each child by ID in a fixed order and builds an instance only
 * when every lookup succeeds; otherwise it throws, naming the first missing ID. Every field is
 * final and set once by the private constructor, so an instance never changes after bind returns.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;
import com.mivito.lib_ui.title.HeadBar;

public final class ActivityOtherBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose ConstraintLayout return type narrows the
   * ViewBinding contract so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etSummary;

  @NonNull
  public final AppCompatTextView otherDescribe;

  @NonNull
  public final AppCompatEditText otherEditName;

  @NonNull
  public final AppCompatTextView otherName;

  /**
   * Declared as plain View, so bind accepts any view type under other_one, and callers get only
   * View methods.
   */
  @NonNull
  public final View otherOne;

  @NonNull
  public final AppCompatImageView otherPhoto;

  @NonNull
  public final RelativeLayout otherRe;

  @NonNull
  public final LinearLayout otherSure;

  @NonNull
  public final AppCompatTextView otherText;

  @NonNull
  public final HeadBar titleBar;

  @NonNull
  public final AppCompatTextView tvTextCount;

  /**
   * Private, so bind is the only way to get an instance, and it passes only non-null views;
   * several parameters share a type, so the argument order must match this list.
   */
  private ActivityOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etSummary, @NonNull AppCompatTextView otherDescribe,
      @NonNull AppCompatEditText otherEditName, @NonNull AppCompatTextView otherName,
      @NonNull View otherOne, @NonNull AppCompatImageView otherPhoto,
      @NonNull RelativeLayout otherRe, @NonNull LinearLayout otherSure,
      @NonNull AppCompatTextView otherText, @NonNull HeadBar titleBar,
      @NonNull AppCompatTextView tvTextCount) {
    this.rootView = rootView;
    this.etSummary = etSummary;
    this.otherDescribe = otherDescribe;
    this.otherEditName = otherEditName;
    this.otherName = otherName;
    this.otherOne = otherOne;
    this.otherPhoto = otherPhoto;
    this.otherRe = otherRe;
    this.otherSure = otherSure;
    this.otherText = otherText;
    this.titleBar = titleBar;
    this.tvTextCount = tvTextCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater cannot turn the root's layout attributes into
    // LayoutParams, and the root stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching LayoutParams; attaching is done
    // by hand below. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOtherBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id is overwritten before each lookup and the first null ends the block, so on leaving it id
    // holds the ID of the first missing view; views after it are not checked.
    missingId: {
      id = R.id.et_summary;
      AppCompatEditText etSummary = ViewBindings.findChildViewById(rootView, id);
      if (etSummary == null) {
        break missingId;
      }

      id = R.id.other_describe;
      AppCompatTextView otherDescribe = ViewBindings.findChildViewById(rootView, id);
      if (otherDescribe == null) {
        break missingId;
      }

      id = R.id.other_edit_name;
      AppCompatEditText otherEditName = ViewBindings.findChildViewById(rootView, id);
      if (otherEditName == null) {
        break missingId;
      }

      id = R.id.other_name;
      AppCompatTextView otherName = ViewBindings.findChildViewById(rootView, id);
      if (otherName == null) {
        break missingId;
      }

      id = R.id.other_one;
      View otherOne = ViewBindings.findChildViewById(rootView, id);
      if (otherOne == null) {
        break missingId;
      }

      id = R.id.other_photo;
      AppCompatImageView otherPhoto = ViewBindings.findChildViewById(rootView, id);
      if (otherPhoto == null) {
        break missingId;
      }

      id = R.id.other_re;
      RelativeLayout otherRe = ViewBindings.findChildViewById(rootView, id);
      if (otherRe == null) {
        break missingId;
      }

      id = R.id.other_sure;
      LinearLayout otherSure = ViewBindings.findChildViewById(rootView, id);
      if (otherSure == null) {
        break missingId;
      }

      id = R.id.other_text;
      AppCompatTextView otherText = ViewBindings.findChildViewById(rootView, id);
      if (otherText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The lookup is generic, so the found view is cast to HeadBar at this assignment; a view of
      // another type under title_bar throws ClassCastException rather than being reported missing.
      HeadBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      AppCompatTextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCount == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new ActivityOtherBinding((ConstraintLayout) rootView, etSummary, otherDescribe,
          otherEditName, otherName, otherOne, otherPhoto, otherRe, otherSure, otherText, titleBar,
          tvTextCount);
    }
    // getResourceName gives the full package:type/entry form, so a missing other_photo view
    // produces a message ending in id/other_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
