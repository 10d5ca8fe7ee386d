/*
 * Binds the item_periods layout, rooted at a ConstraintLayout, to typed fields for its image, four
 * text views and a ShadowLayout from the UI library. Both inflate overloads lead into bind, which
 * also accepts a view that was inflated elsewhere. bind looks up all six children in declaration
 * order. It either returns a fully populated instance or throws, so code holding an instance may
 * use any field without null checks.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;
import com.mivito.lib_ui.shadow.ShadowLayout;

public final class ItemPeriodsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView itemPerImg;

  public final AppCompatTextView itemPerName;

  public final AppCompatTextView itemPerNumber;

  public final AppCompatTextView itemPerRelease;

  public final AppCompatTextView itemPerTime;

  public final ShadowLayout slAdapterEqu;

  private ItemPeriodsBinding(ConstraintLayout rootView, AppCompatImageView itemPerImg,
      AppCompatTextView itemPerName, AppCompatTextView itemPerNumber, AppCompatTextView itemPerRelease,
      AppCompatTextView itemPerTime, ShadowLayout slAdapterEqu) {
    this.rootView = rootView;
    this.itemPerImg = itemPerImg;
    this.itemPerName = itemPerName;
    this.itemPerNumber = itemPerNumber;
    this.itemPerRelease = itemPerRelease;
    this.itemPerTime = itemPerTime;
    this.slAdapterEqu = slAdapterEqu;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemPeriodsBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root keeps only its own layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static ItemPeriodsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the attach flag fixed at false still takes layout params from parent but
    // leaves the adding to the explicit addView call. Passing true with a null parent fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.item_periods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPeriodsBinding bind(View rootView) {
    int id;
    // The labeled block works as a shared failure exit. Every null result breaks to the code after
    // it while id still holds the id that was being searched.
    missingId: {
      id = R.id.item_per_img;
      AppCompatImageView itemPerImg = ViewBindings.findChildViewById(rootView, id);
      if (itemPerImg == null) {
        break missingId;
      }
      id = R.id.item_per_name;
      AppCompatTextView itemPerName = ViewBindings.findChildViewById(rootView, id);
      if (itemPerName == null) {
        break missingId;
      }
      id = R.id.item_per_number;
      AppCompatTextView itemPerNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemPerNumber == null) {
        break missingId;
      }
      id = R.id.item_per_release;
      AppCompatTextView itemPerRelease = ViewBindings.findChildViewById(rootView, id);
      if (itemPerRelease == null) {
        break missingId;
      }
      id = R.id.item_per_time;
      AppCompatTextView itemPerTime = ViewBindings.findChildViewById(rootView, id);
      if (itemPerTime == null) {
        break missingId;
      }
      id = R.id.sl_adapter_equ;
      // The result is assigned to a ShadowLayout variable. A view found under this id but of
      // another type fails with ClassCastException instead of coming back null.
      ShadowLayout slAdapterEqu = ViewBindings.findChildViewById(rootView, id);
      if (slAdapterEqu == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout only after all children are found. A wrong root type
      // therefore shows up as ClassCastException, not as a missing-id error.
      return new ItemPeriodsBinding((ConstraintLayout) rootView, itemPerImg, itemPerName,
          itemPerNumber, itemPerRelease, itemPerTime, slAdapterEqu);
    }
    // For example, if sl_adapter_equ is absent, id still equals R.id.sl_adapter_equ and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
