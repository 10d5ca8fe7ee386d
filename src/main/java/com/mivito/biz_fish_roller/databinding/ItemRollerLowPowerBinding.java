/*
 * Binds item_roller_low_power: inflate builds the tree and passes its root to bind, which finds
 * five required children and either returns a binding or throws, naming the first absent ID. Its
 * IDs are the item_roller_cut_line set without the count and title views, so the same R.id
 * constants are used here, but each lookup searches only this root.
 */
package com.mivito.biz_fish_roller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_fish_roller.R;
import com.mivito.lib_ui.font.FontTextView;

public final class ItemRollerLowPowerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnHaveRead;

  @NonNull
  public final AppCompatButton btnPlaceholder;

  @NonNull
  public final AppCompatImageView ivLowPower;

  @NonNull
  public final AppCompatTextView tvErrorMsg;

  @NonNull
  public final FontTextView tvMsgTime;

  /**
   * Stores references only; bind has already checked them, so no field of a constructed binding is
   * null.
   */
  private ItemRollerLowPowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnHaveRead, @NonNull AppCompatButton btnPlaceholder,
      @NonNull AppCompatImageView ivLowPower, @NonNull AppCompatTextView tvErrorMsg,
      @NonNull FontTextView tvMsgTime) {
    this.rootView = rootView;
    this.btnHaveRead = btnHaveRead;
    this.btnPlaceholder = btnPlaceholder;
    this.ivLowPower = ivLowPower;
    this.tvErrorMsg = tvErrorMsg;
    this.tvMsgTime = tvMsgTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRollerLowPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRollerLowPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false keeps the returned view the item root; parent, if given, only shapes the
    // LayoutParams read from the root's layout attributes, and attaching is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_roller_low_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRollerLowPowerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID so the error can name it.
    int id;
    // Check order matters: if tv_error_msg and tv_msg_time are both missing, tv_error_msg, the
    // fourth check, is the one named.
    missingId: {
      id = R.id.btn_have_read;
      AppCompatButton btnHaveRead = ViewBindings.findChildViewById(rootView, id);
      if (btnHaveRead == null) {
        break missingId;
      }

      id = R.id.btn_placeholder;
      AppCompatButton btnPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_low_power;
      AppCompatImageView ivLowPower = ViewBindings.findChildViewById(rootView, id);
      if (ivLowPower == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      AppCompatTextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      FontTextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      // The cast needs the root element to be a ConstraintLayout; otherwise it throws
      // ClassCastException even when all five children were found.
      return new ItemRollerLowPowerBinding((ConstraintLayout) rootView, btnHaveRead, btnPlaceholder,
          ivLowPower, tvErrorMsg, tvMsgTime);
    }
    // getResourceName gives the package:id/entry form, so a missing tv_msg_time yields a message
    // ending in id/tv_msg_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
