/*
 * Binds the item_fish_device_select layout. It inflates the layout or takes an existing view tree,
 * looks up eight required child views by id, and exposes them as final fields beside the
 * ConstraintLayout root. Both inflate overloads end in bind, the only caller of the private
 * constructor, so an instance exists only after every lookup succeeds. A missing view throws a
 * NullPointerException naming its id instead of yielding a partly filled binding.
 */
package com.mivito.biz_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_home.R;

public final class ItemFishDeviceSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final HorizontalScrollView hsvFishDevice;

  @NonNull
  public final ImageView ivEmptyView;

  @NonNull
  public final LinearLayout llFishDevice;

  @NonNull
  public final TextView tvDeviceMust;

  @NonNull
  public final TextView tvDeviceTypeTitle;

  @NonNull
  public final TextView tvEmptyView;

  @NonNull
  public final View vDeviceTypeTitle;

  private ItemFishDeviceSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull HorizontalScrollView hsvFishDevice,
      @NonNull ImageView ivEmptyView, @NonNull LinearLayout llFishDevice,
      @NonNull TextView tvDeviceMust, @NonNull TextView tvDeviceTypeTitle,
      @NonNull TextView tvEmptyView, @NonNull View vDeviceTypeTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.hsvFishDevice = hsvFishDevice;
    this.ivEmptyView = ivEmptyView;
    this.llFishDevice = llFishDevice;
    this.tvDeviceMust = tvDeviceMust;
    this.tvDeviceTypeTitle = tvDeviceTypeTitle;
    this.tvEmptyView = tvEmptyView;
    this.vDeviceTypeTitle = vDeviceTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFishDeviceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFishDeviceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root take LayoutParams built from that parent,
    // while inflate still returns the root itself. Attaching happens by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fish_device_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFishDeviceSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break out of this labeled block it still
    // holds the id of the view not found. When several are absent, only the first in this order is
    // named: if empty_view is found but hsv_fish_device is missing, the message reports
    // hsv_fish_device.
    missingId: {
      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.hsv_fish_device;
      HorizontalScrollView hsvFishDevice = ViewBindings.findChildViewById(rootView, id);
      if (hsvFishDevice == null) {
        break missingId;
      }

      id = R.id.iv_empty_view;
      ImageView ivEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyView == null) {
        break missingId;
      }

      id = R.id.ll_fish_device;
      LinearLayout llFishDevice = ViewBindings.findChildViewById(rootView, id);
      if (llFishDevice == null) {
        break missingId;
      }

      id = R.id.tv_device_must;
      TextView tvDeviceMust = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceMust == null) {
        break missingId;
      }

      id = R.id.tv_device_type_title;
      TextView tvDeviceTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      id = R.id.v_device_type_title;
      View vDeviceTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (vDeviceTypeTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException unless
      // the root view is a ConstraintLayout.
      return new ItemFishDeviceSelectBinding((ConstraintLayout) rootView, emptyView, hsvFishDevice,
          ivEmptyView, llFishDevice, tvDeviceMust, tvDeviceTypeTitle, tvEmptyView,
          vDeviceTypeTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
