/*
 * Gives typed access to the six views of the activity_fish_device_select layout: a back image, a
 * confirm button, a connect-device text, a device list, a title bar and a title text. inflate
 * builds the layout, attaches it to a parent if asked, and passes the root to bind. bind looks up
 * each child by id in a fixed order. It either returns a binding with every field set or throws on
 * the first child it cannot find.
 */
package com.mivito.biz_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_home.R;

public final class ActivityFishDeviceSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionBack;

  @NonNull
  public final AppCompatButton actionConfirm;

  @NonNull
  public final TextView actionConnectDevice;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final AppCompatTextView tvTitleName;

  /**
   * Private, so bind is the only way to create an instance, and it gets here only after all six
   * lookups succeed; every field is final and set once.
   */
  private ActivityFishDeviceSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionBack, @NonNull AppCompatButton actionConfirm,
      @NonNull TextView actionConnectDevice, @NonNull RecyclerView rvDevice,
      @NonNull FrameLayout titleBar, @NonNull AppCompatTextView tvTitleName) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.actionConfirm = actionConfirm;
    this.actionConnectDevice = actionConnectDevice;
    this.rvDevice = rvDevice;
    this.titleBar = titleBar;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFishDeviceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFishDeviceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the layout is added to the parent in just one
    // place, below; a non-null parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_fish_device_select, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFishDeviceSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when a lookup returns null the code after the
      // block reports the id that failed, not an earlier one.
      id = R.id.action_back;
      AppCompatImageView actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.action_confirm;
      AppCompatButton actionConfirm = ViewBindings.findChildViewById(rootView, id);
      if (actionConfirm == null) {
        break missingId;
      }

      id = R.id.action_connect_device;
      TextView actionConnectDevice = ViewBindings.findChildViewById(rootView, id);
      if (actionConnectDevice == null) {
        break missingId;
      }

      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_titleName;
      AppCompatTextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout, even when
      // all six children were found.
      return new ActivityFishDeviceSelectBinding((ConstraintLayout) rootView, actionBack,
          actionConfirm, actionConnectDevice, rvDevice, titleBar, tvTitleName);
    }
    // Reached only through a break; the failing id is turned into its resource name, so a missing
    // back image gives a message ending in id/action_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
