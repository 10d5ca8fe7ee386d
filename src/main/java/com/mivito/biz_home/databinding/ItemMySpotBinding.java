/*
 * Binds the item_my_spot layout. Five required child views, among them a FontTextView and three
 * AppCompatTextViews, are looked up by id under a ConstraintLayout root and held as final fields.
 * inflate hands the new tree to bind, which builds the binding only when every lookup succeeds and
 * otherwise throws a NullPointerException that names the missing id.
 */
package com.mivito.biz_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_home.R;
import com.mivito.lib_ui.font.FontTextView;

public final class ItemMySpotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divideBottom;

  @NonNull
  public final FontTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvSourceType;

  @NonNull
  public final AppCompatTextView tvSpotAddress;

  @NonNull
  public final AppCompatTextView tvSpotName;

  /**
   * Private; bind passes only views it has confirmed non-null.
   */
  private ItemMySpotBinding(@NonNull ConstraintLayout rootView, @NonNull View divideBottom,
      @NonNull FontTextView tvCreateTime, @NonNull AppCompatTextView tvSourceType,
      @NonNull AppCompatTextView tvSpotAddress, @NonNull AppCompatTextView tvSpotName) {
    this.rootView = rootView;
    this.divideBottom = divideBottom;
    this.tvCreateTime = tvCreateTime;
    this.tvSourceType = tvSourceType;
    this.tvSpotAddress = tvSpotAddress;
    this.tvSpotName = tvSpotName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for LayoutParams but never attached by inflate itself. The explicit
    // addView keeps the return value the item root, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_spot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySpotBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so breaking out leaves it on the view that was missing. For
    // example, if tv_create_time is absent, the message names tv_create_time and the later three
    // are never searched.
    missingId: {
      id = R.id.divide_bottom;
      View divideBottom = ViewBindings.findChildViewById(rootView, id);
      if (divideBottom == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      FontTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_source_type;
      AppCompatTextView tvSourceType = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceType == null) {
        break missingId;
      }

      id = R.id.tv_spot_address;
      AppCompatTextView tvSpotAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotAddress == null) {
        break missingId;
      }

      id = R.id.tv_spot_name;
      AppCompatTextView tvSpotName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotName == null) {
        break missingId;
      }

      // Every lookup passed; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new ItemMySpotBinding((ConstraintLayout) rootView, divideBottom, tvCreateTime,
          tvSourceType, tvSpotAddress, tvSpotName);
    }
    // Maps the numeric id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
