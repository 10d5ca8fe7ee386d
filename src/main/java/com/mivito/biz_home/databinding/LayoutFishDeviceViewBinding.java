/*
 * Binds a layout_fish_device_view layout to typed fields for its three children: one image view
 * and two text views. Both inflate paths end in bind, which resolves the children in order. It
 * throws, naming the first missing child, or else builds the instance around the ConstraintLayout
 * root.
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

public final class LayoutFishDeviceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDevicePic;

  @NonNull
  public final AppCompatTextView tvConnectState;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  /**
   * Private and reached only from bind, so all three arguments are already known to be non-null.
   */
  private LayoutFishDeviceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDevicePic, @NonNull AppCompatTextView tvConnectState,
      @NonNull AppCompatTextView tvDeviceName) {
    this.rootView = rootView;
    this.ivDevicePic = ivDevicePic;
    this.tvConnectState = tvConnectState;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFishDeviceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, which the caller must add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFishDeviceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left off here so the inflater returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_fish_device_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFishDeviceViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // id is updated before each lookup, so the throw below reports the view that stopped the
    // chain.
    missingId: {
      id = R.id.iv_device_pic;
      AppCompatImageView ivDevicePic = ViewBindings.findChildViewById(rootView, id);
      if (ivDevicePic == null) {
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

      // The root is cast to ConstraintLayout; a root of any other class throws ClassCastException.
      return new LayoutFishDeviceViewBinding((ConstraintLayout) rootView, ivDevicePic,
          tvConnectState, tvDeviceName);
    }
    // For example, a missing tv_connect_state yields a message ending in its full resource name;
    // iv_device_pic was already found, so it is not mentioned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
