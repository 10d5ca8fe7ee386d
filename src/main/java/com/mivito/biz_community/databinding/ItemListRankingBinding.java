/*
 * Wraps the item_list_ranking layout, whose root is a LinearLayoutCompat, and keeps direct
 * references to its four child views so callers need not look them up again. Callers either
 * inflate the layout through one of the inflate overloads, which both end in bind, or pass an
 * already inflated view straight to bind. bind resolves every child once. It throws a
 * NullPointerException naming the first absent id, so a built instance never holds a null field.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;

public final class ItemListRankingBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatTextView itemDialogCm;

  public final AppCompatImageView itemDialogImg;

  public final AppCompatTextView itemDialogName;

  public final AppCompatTextView itemDialogNum;

  private ItemListRankingBinding(LinearLayoutCompat rootView, AppCompatTextView itemDialogCm,
      AppCompatImageView itemDialogImg, AppCompatTextView itemDialogName,
      AppCompatTextView itemDialogNum) {
    this.rootView = rootView;
    this.itemDialogCm = itemDialogCm;
    this.itemDialogImg = itemDialogImg;
    this.itemDialogName = itemDialogName;
    this.itemDialogNum = itemDialogNum;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ItemListRankingBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the view takes no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static ItemListRankingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent goes to the inflater only for its layout params, and attaching happens separately
    // below. So parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemListRankingBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the view that was not found. Views are checked in field order, and only the first gap is
    // reported.
    missingId: {
      id = R.id.item_dialog_cm;
      AppCompatTextView itemDialogCm = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogCm == null) {
        break missingId;
      }
      id = R.id.item_dialog_img;
      AppCompatImageView itemDialogImg = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogImg == null) {
        break missingId;
      }
      id = R.id.item_dialog_name;
      AppCompatTextView itemDialogName = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogName == null) {
        break missingId;
      }
      id = R.id.item_dialog_num;
      AppCompatTextView itemDialogNum = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogNum == null) {
        break missingId;
      }
      // The cast throws ClassCastException if bind is given a view whose root is not a
      // LinearLayoutCompat.
      return new ItemListRankingBinding((LinearLayoutCompat) rootView, itemDialogCm, itemDialogImg,
          itemDialogName, itemDialogNum);
    }
    // The resource name turns the numeric id into a readable name for the error message. This
    // local reuses the block label's name, which Java allows because labels live in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
