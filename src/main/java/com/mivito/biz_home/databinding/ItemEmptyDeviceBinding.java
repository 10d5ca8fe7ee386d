/*
 * Binds the item_empty_device layout, whose ConstraintLayout root holds one image view. bind
 * returns the binding when that view is found and throws otherwise.
 */
package com.mivito.biz_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_home.R;

public final class ItemEmptyDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAddDevices;

  private ItemEmptyDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAddDevices) {
    this.rootView = rootView;
    this.ivAddDevices = ivAddDevices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets inflate return the item root rather than the parent. A true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_empty_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, a break always leaves id at R.id.iv_add_devices.
    missingId: {
      id = R.id.iv_add_devices;
      AppCompatImageView ivAddDevices = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDevices == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed.
      return new ItemEmptyDeviceBinding((ConstraintLayout) rootView, ivAddDevices);
    }
    // Turns the id into its resource name, one ending in id/iv_add_devices, which becomes part of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
