/*
 * Gives typed access to the divider, address and name views of the item_spot_search_tip layout,
 * rooted in a ConstraintLayout. Callers either inflate the layout, optionally adding it to a
 * parent, or pass an existing root to bind, which must find all three children.
 */
package com.mivito.biz_spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_spot.R;

public final class ItemSpotSearchTipBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View divideBottom;

  public final TextView tvAddress;

  public final TextView tvName;

  private ItemSpotSearchTipBinding(ConstraintLayout rootView,
      View divideBottom, TextView tvAddress, TextView tvName) {
    this.rootView = rootView;
    this.divideBottom = divideBottom;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSpotSearchTipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSpotSearchTipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the root; addView runs afterwards only on request, and
    // parent must then be non-null or the call throws.
    View root = inflater.inflate(R.layout.item_spot_search_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSpotSearchTipBinding bind(View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Each step sets id before its check, so a root that has the divider and address but lacks
    // tv_name passes two checks and reports tv_name.
    missingId: {
      id = R.id.divide_bottom;
      View divideBottom = ViewBindings.findChildViewById(rootView, id);
      if (divideBottom == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast fails.
      return new ItemSpotSearchTipBinding((ConstraintLayout) rootView, divideBottom, tvAddress,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
