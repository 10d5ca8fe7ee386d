/*
 * Binds the item_roller_cut_line layout: inflate builds the view tree and hands its root to bind,
 * which looks up the seven required children in field order and either returns a binding holding
 * all of them or throws, naming the first absent ID. Fields are final and set once, so a binding
 * stays tied to the one root it was built from.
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

public final class ItemRollerCutLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnHaveRead;

  /**
   * Required like every other field; bind throws if the layout lacks btn_placeholder.
   */
  @NonNull
  public final AppCompatButton btnPlaceholder;

  @NonNull
  public final AppCompatImageView ivLowPower;

  @NonNull
  public final FontTextView tvCutLineCount;

  @NonNull
  public final AppCompatTextView tvCutLineTitle;

  @NonNull
  public final AppCompatTextView tvErrorMsg;

  @NonNull
  public final FontTextView tvMsgTime;

  private ItemRollerCutLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnHaveRead, @NonNull AppCompatButton btnPlaceholder,
      @NonNull AppCompatImageView ivLowPower, @NonNull FontTextView tvCutLineCount,
      @NonNull AppCompatTextView tvCutLineTitle, @NonNull AppCompatTextView tvErrorMsg,
      @NonNull FontTextView tvMsgTime) {
    this.rootView = rootView;
    this.btnHaveRead = btnHaveRead;
    this.btnPlaceholder = btnPlaceholder;
    this.ivLowPower = ivLowPower;
    this.tvCutLineCount = tvCutLineCount;
    this.tvCutLineTitle = tvCutLineTitle;
    this.tvErrorMsg = tvErrorMsg;
    this.tvMsgTime = tvMsgTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout attributes produce no LayoutParams, so whoever adds the
   * root must supply them.
   */
  @NonNull
  public static ItemRollerCutLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRollerCutLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that its LayoutParams type is used for the root; attaching is left
    // to the check below, so the returned view is always the item root.
    View root = inflater.inflate(R.layout.item_roller_cut_line, parent, false);
    // parent must be non-null here; the one-argument inflate always passes false and never reaches
    // this line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRollerCutLineBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID so the error can name it.
    int id;
    // Lookup order sets which ID is reported: if both iv_low_power and tv_msg_time are missing,
    // iv_low_power, the third check, is the one named.
    missingId: {
      id = R.id.btn_have_read;
      // If a view with this ID exists but is of another type, the assignment throws
      // ClassCastException instead of breaking out.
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

      id = R.id.tv_cut_line_count;
      FontTextView tvCutLineCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCutLineCount == null) {
        break missingId;
      }

      id = R.id.tv_cut_line_title;
      AppCompatTextView tvCutLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCutLineTitle == null) {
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

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new ItemRollerCutLineBinding((ConstraintLayout) rootView, btnHaveRead, btnPlaceholder,
          ivLowPower, tvCutLineCount, tvCutLineTitle, tvErrorMsg, tvMsgTime);
    }
    // Converts the int ID to its package:id/entry resource name, so the message names for example
    // id/btn_have_read rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
