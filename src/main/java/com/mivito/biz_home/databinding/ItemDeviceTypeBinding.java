/*
 * Binds the item_device_type layout: an image, a ShadowLayout and two text views under a
 * ConstraintLayout root. inflate builds the tree and hands the root to bind, which finds all four
 * views by id and returns them together, or throws naming the first one it could not find. The
 * three-argument inflate with attachToParent false lets a container that manages its own children,
 * such as a RecyclerView, attach the root later.
 */
package com.mivito.biz_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_home.R;
import com.mivito.lib_ui.shadow.ShadowLayout;

public final class ItemDeviceTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot as ConstraintLayout. bind's cast requires the layout's root to be of that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDevicePic;

  @NonNull
  public final ShadowLayout slDevice;

  @NonNull
  public final AppCompatTextView tvConnectState;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  private ItemDeviceTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDevicePic, @NonNull ShadowLayout slDevice,
      @NonNull AppCompatTextView tvConnectState, @NonNull AppCompatTextView tvDeviceName) {
    this.rootView = rootView;
    this.ivDevicePic = ivDevicePic;
    this.slDevice = slDevice;
    this.tvConnectState = tvConnectState;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item's own root. Attaching is done by addView
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_device_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it names the missing view. Searches go
    // iv_device_pic, sl_device, tv_connect_state, tv_device_name and stop at the first absence.
    missingId: {
      id = R.id.iv_device_pic;
      AppCompatImageView ivDevicePic = ViewBindings.findChildViewById(rootView, id);
      if (ivDevicePic == null) {
        break missingId;
      }

      id = R.id.sl_device;
      ShadowLayout slDevice = ViewBindings.findChildViewById(rootView, id);
      if (slDevice == null) {
        break missingId;
      }

      id = R.id.tv_connect_state;
      AppCompatTextView tvConnectState = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectState == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      return new ItemDeviceTypeBinding((ConstraintLayout) rootView, ivDevicePic, slDevice,
          tvConnectState, tvDeviceName);
    }
    // For example, if sl_device is absent, ivDevicePic is found, the break happens with id equal
    // to R.id.sl_device, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
