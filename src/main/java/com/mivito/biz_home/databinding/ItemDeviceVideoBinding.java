/*
 * Binds the item_device_video layout, whose ConstraintLayout root holds one GSYSimpleCoverVideo.
 * bind returns a binding with it or throws naming the missing id.
 */
package com.mivito.biz_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_home.R;
import com.mivito.common.video.GSYSimpleCoverVideo;

public final class ItemDeviceVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GSYSimpleCoverVideo gsyItemPlayer;

  private ItemDeviceVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull GSYSimpleCoverVideo gsyItemPlayer) {
    this.rootView = rootView;
    this.gsyItemPlayer = gsyItemPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item's own root is returned. addView runs only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_device_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the only id the error path can report is gsy_item_player.
    missingId: {
      id = R.id.gsy_item_player;
      GSYSimpleCoverVideo gsyItemPlayer = ViewBindings.findChildViewById(rootView, id);
      if (gsyItemPlayer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemDeviceVideoBinding((ConstraintLayout) rootView, gsyItemPlayer);
    }
    // Turns the numeric id into its resource name, one ending in id/gsy_item_player, so the
    // exception names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
