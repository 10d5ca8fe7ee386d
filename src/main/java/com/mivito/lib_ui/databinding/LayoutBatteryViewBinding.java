/*
 * Binds the layout_battery_view tree, a ConstraintLayout root with an image and a text, into typed
 * fields. Inflation ends in bind, which requires both children by id and throws, naming the first
 * one that is missing.
 */
package com.mivito.lib_ui.databinding;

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

import com.mivito.lib_ui.R;

public final class LayoutBatteryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBattery;

  @NonNull
  public final AppCompatTextView tvBatteryNum;

  private LayoutBatteryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBattery, @NonNull AppCompatTextView tvBatteryNum) {
    this.rootView = rootView;
    this.ivBattery = ivBattery;
    this.tvBatteryNum = tvBatteryNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBatteryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBatteryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; addView below does that, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_battery_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBatteryViewBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // If iv_battery is found but tv_battery_num is not, id holds R.id.tv_battery_num when the
    // block is left, and that name goes into the message.
    missingId: {
      id = R.id.iv_battery;
      AppCompatImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.tv_battery_num;
      AppCompatTextView tvBatteryNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryNum == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException.
      return new LayoutBatteryViewBinding((ConstraintLayout) rootView, ivBattery, tvBatteryNum);
    }
    // Resolves the failed id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
