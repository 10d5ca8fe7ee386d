/*
 * Wraps one inflated adapter_bait_list layout and exposes its nine child views as final fields, so
 * callers skip repeated findViewById lookups. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass an already inflated root straight to bind.
 * bind resolves every child by id in a fixed order and builds the object only when all of them are
 * present, so every public field is non-null once a binding exists.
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
import com.mivito.lib_ui.shadow.ShadowLayout;

public final class AdapterBaitListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView baitListBaitMold;

  @NonNull
  public final AppCompatTextView baitListBaitWeight;

  @NonNull
  public final AppCompatImageView baitListBox;

  @NonNull
  public final AppCompatTextView baitListFishHookName;

  @NonNull
  public final AppCompatTextView baitListFishHookWeight;

  @NonNull
  public final AppCompatImageView baitListImg;

  @NonNull
  public final AppCompatTextView baitListName;

  @NonNull
  public final AppCompatTextView baitListWater;

  @NonNull
  public final ShadowLayout slBaitList;

  private AdapterBaitListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView baitListBaitMold, @NonNull AppCompatTextView baitListBaitWeight,
      @NonNull AppCompatImageView baitListBox, @NonNull AppCompatTextView baitListFishHookName,
      @NonNull AppCompatTextView baitListFishHookWeight, @NonNull AppCompatImageView baitListImg,
      @NonNull AppCompatTextView baitListName, @NonNull AppCompatTextView baitListWater,
      @NonNull ShadowLayout slBaitList) {
    // Private, so bind is the only way to build an instance; it receives views that bind has
    // already checked for null and stores them without further checks.
    this.rootView = rootView;
    this.baitListBaitMold = baitListBaitMold;
    this.baitListBaitWeight = baitListBaitWeight;
    this.baitListBox = baitListBox;
    this.baitListFishHookName = baitListFishHookName;
    this.baitListFishHookWeight = baitListFishHookWeight;
    this.baitListImg = baitListImg;
    this.baitListName = baitListName;
    this.baitListWater = baitListWater;
    this.slBaitList = slBaitList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBaitListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBaitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater can still use parent to build layout
    // params for the root; attaching, if asked for, is done as a separate step below.
    View root = inflater.inflate(R.layout.adapter_bait_list, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBaitListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first failure, so id ends up naming the first
      // absent view; for example, if bait_list_baitMold and bait_list_baitWeight are found but
      // bait_list_box is not, the exception names bait_list_box and the remaining six lookups
      // never run.
      id = R.id.bait_list_baitMold;
      AppCompatTextView baitListBaitMold = ViewBindings.findChildViewById(rootView, id);
      if (baitListBaitMold == null) {
        break missingId;
      }

      id = R.id.bait_list_baitWeight;
      AppCompatTextView baitListBaitWeight = ViewBindings.findChildViewById(rootView, id);
      if (baitListBaitWeight == null) {
        break missingId;
      }

      id = R.id.bait_list_box;
      AppCompatImageView baitListBox = ViewBindings.findChildViewById(rootView, id);
      if (baitListBox == null) {
        break missingId;
      }

      id = R.id.bait_list_fishHookName;
      AppCompatTextView baitListFishHookName = ViewBindings.findChildViewById(rootView, id);
      if (baitListFishHookName == null) {
        break missingId;
      }

      id = R.id.bait_list_fishHookWeight;
      AppCompatTextView baitListFishHookWeight = ViewBindings.findChildViewById(rootView, id);
      if (baitListFishHookWeight == null) {
        break missingId;
      }

      id = R.id.bait_list_img;
      AppCompatImageView baitListImg = ViewBindings.findChildViewById(rootView, id);
      if (baitListImg == null) {
        break missingId;
      }

      id = R.id.bait_list_name;
      AppCompatTextView baitListName = ViewBindings.findChildViewById(rootView, id);
      if (baitListName == null) {
        break missingId;
      }

      id = R.id.bait_list_water;
      AppCompatTextView baitListWater = ViewBindings.findChildViewById(rootView, id);
      if (baitListWater == null) {
        break missingId;
      }

      id = R.id.sl_bait_list;
      ShadowLayout slBaitList = ViewBindings.findChildViewById(rootView, id);
      if (slBaitList == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null.
      return new AdapterBaitListBinding((LinearLayoutCompat) rootView, baitListBaitMold,
          baitListBaitWeight, baitListBox, baitListFishHookName, baitListFishHookWeight, baitListImg,
          baitListName, baitListWater, slBaitList);
    }
    // Runs only after a break out of the block above; getResourceName turns the numeric id into
    // its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
