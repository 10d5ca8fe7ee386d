/*
 * Binds the item_roller_maintain layout to typed fields. Both inflate overloads build the view
 * tree and hand its root to bind, which looks up six required child views by ID and stores them,
 * with the root, in one immutable holder. Callers reach the widgets through the public final
 * fields and the ConstraintLayout root through getRoot.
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

public final class ItemRollerMaintainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnMaintain;

  @NonNull
  public final AppCompatButton btnNoRemind;

  @NonNull
  public final AppCompatImageView ivMaintain;

  @NonNull
  public final AppCompatTextView tvErrorMsg;

  @NonNull
  public final AppCompatTextView tvMaintainTitle;

  @NonNull
  public final FontTextView tvMsgTime;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ItemRollerMaintainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnMaintain, @NonNull AppCompatButton btnNoRemind,
      @NonNull AppCompatImageView ivMaintain, @NonNull AppCompatTextView tvErrorMsg,
      @NonNull AppCompatTextView tvMaintainTitle, @NonNull FontTextView tvMsgTime) {
    this.rootView = rootView;
    this.btnMaintain = btnMaintain;
    this.btnNoRemind = btnNoRemind;
    this.ivMaintain = ivMaintain;
    this.tvErrorMsg = tvErrorMsg;
    this.tvMaintainTitle = tvMaintainTitle;
    this.tvMsgTime = tvMsgTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRollerMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRollerMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView gives the same attached tree, but root stays
    // the item's own view instead of the parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.item_roller_maintain, parent, false);
    if (attachToParent) {
      // parent is nullable but must be non-null whenever attachToParent is true, or addView
      // throws; the single-argument overload passes null with false to avoid this.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRollerMaintainBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    // Lookups run in field order, so only the first missing view is reported even when several are
    // absent.
    missingId: {
      id = R.id.btn_maintain;
      AppCompatButton btnMaintain = ViewBindings.findChildViewById(rootView, id);
      if (btnMaintain == null) {
        break missingId;
      }

      id = R.id.btn_no_remind;
      AppCompatButton btnNoRemind = ViewBindings.findChildViewById(rootView, id);
      if (btnNoRemind == null) {
        break missingId;
      }

      id = R.id.iv_maintain;
      AppCompatImageView ivMaintain = ViewBindings.findChildViewById(rootView, id);
      if (ivMaintain == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      AppCompatTextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_maintain_title;
      AppCompatTextView tvMaintainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainTitle == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      FontTextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is handed the root of a different layout.
      return new ItemRollerMaintainBinding((ConstraintLayout) rootView, btnMaintain, btnNoRemind,
          ivMaintain, tvErrorMsg, tvMaintainTitle, tvMsgTime);
    }
    // getResourceName turns the integer ID into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
