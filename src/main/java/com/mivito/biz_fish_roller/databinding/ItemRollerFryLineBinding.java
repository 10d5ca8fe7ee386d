/*
 * Binds the item_roller_fry_line layout and exposes its fourteen required child views as final
 * public fields, from buttons and text views to a ConstraintLayout Group and a plain View. Both
 * inflate methods inflate the layout and call bind, and bind is the only caller of the private
 * constructor. bind checks the IDs in a fixed order and throws on the first one absent, so a
 * returned binding has every field non-null. The binding holds no state of its own beyond these
 * references.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_fish_roller.R;
import com.mivito.lib_ui.font.FontTextView;

public final class ItemRollerFryLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFryLine;

  @NonNull
  public final AppCompatButton btnNoFryLine;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility sets the visibility of
   * the views it references in the layout, so this one field can show or hide several views at
   * once.
   */
  @NonNull
  public final Group groupErrorTip;

  @NonNull
  public final AppCompatImageView ivFryLine;

  @NonNull
  public final AppCompatTextView tvClearCup;

  @NonNull
  public final AppCompatTextView tvErrorMsg;

  @NonNull
  public final AppCompatTextView tvErrorTip1;

  @NonNull
  public final AppCompatTextView tvErrorTip2;

  @NonNull
  public final AppCompatTextView tvErrorTipTitle;

  @NonNull
  public final FontTextView tvFryLineCount;

  @NonNull
  public final AppCompatTextView tvFryLineTitle;

  @NonNull
  public final FontTextView tvMsgTime;

  @NonNull
  public final AppCompatTextView tvRetryOnline;

  /**
   * Typed as plain View, so a view of any class with the v_divide ID satisfies bind, and no
   * narrower type check can fail for it.
   */
  @NonNull
  public final View vDivide;

  /**
   * Only bind calls this, after confirming each argument is non-null; the parameters follow the
   * same order in which bind checks them.
   */
  private ItemRollerFryLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnFryLine, @NonNull AppCompatButton btnNoFryLine,
      @NonNull Group groupErrorTip, @NonNull AppCompatImageView ivFryLine,
      @NonNull AppCompatTextView tvClearCup, @NonNull AppCompatTextView tvErrorMsg,
      @NonNull AppCompatTextView tvErrorTip1, @NonNull AppCompatTextView tvErrorTip2,
      @NonNull AppCompatTextView tvErrorTipTitle, @NonNull FontTextView tvFryLineCount,
      @NonNull AppCompatTextView tvFryLineTitle, @NonNull FontTextView tvMsgTime,
      @NonNull AppCompatTextView tvRetryOnline, @NonNull View vDivide) {
    this.rootView = rootView;
    this.btnFryLine = btnFryLine;
    this.btnNoFryLine = btnNoFryLine;
    this.groupErrorTip = groupErrorTip;
    this.ivFryLine = ivFryLine;
    this.tvClearCup = tvClearCup;
    this.tvErrorMsg = tvErrorMsg;
    this.tvErrorTip1 = tvErrorTip1;
    this.tvErrorTip2 = tvErrorTip2;
    this.tvErrorTipTitle = tvErrorTipTitle;
    this.tvFryLineCount = tvFryLineCount;
    this.tvFryLineTitle = tvFryLineTitle;
    this.tvMsgTime = tvMsgTime;
    this.tvRetryOnline = tvRetryOnline;
    this.vDivide = vDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRollerFryLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRollerFryLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value the item root; parent, when
    // non-null, only sets the type of LayoutParams built from the root's layout attributes.
    View root = inflater.inflate(R.layout.item_roller_fry_line, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because the root is added to it here
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRollerFryLineBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID so the error can name it.
    int id;
    // With fourteen checks, only the earliest missing ID in this sequence is reported: if
    // tv_error_tip2 and v_divide are both absent, the message names tv_error_tip2, the eighth
    // check.
    missingId: {
      id = R.id.btn_fry_line;
      AppCompatButton btnFryLine = ViewBindings.findChildViewById(rootView, id);
      if (btnFryLine == null) {
        break missingId;
      }

      id = R.id.btn_no_fry_line;
      AppCompatButton btnNoFryLine = ViewBindings.findChildViewById(rootView, id);
      if (btnNoFryLine == null) {
        break missingId;
      }

      id = R.id.group_error_tip;
      // The Group is checked like any view; the views it refers to are not looked up here, so only
      // group_error_tip itself has to exist for this step.
      Group groupErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (groupErrorTip == null) {
        break missingId;
      }

      id = R.id.iv_fry_line;
      AppCompatImageView ivFryLine = ViewBindings.findChildViewById(rootView, id);
      if (ivFryLine == null) {
        break missingId;
      }

      id = R.id.tv_clear_cup;
      AppCompatTextView tvClearCup = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCup == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      AppCompatTextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_error_tip1;
      AppCompatTextView tvErrorTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip1 == null) {
        break missingId;
      }

      id = R.id.tv_error_tip2;
      AppCompatTextView tvErrorTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip2 == null) {
        break missingId;
      }

      id = R.id.tv_error_tip_title;
      AppCompatTextView tvErrorTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTipTitle == null) {
        break missingId;
      }

      id = R.id.tv_fry_line_count;
      FontTextView tvFryLineCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFryLineCount == null) {
        break missingId;
      }

      id = R.id.tv_fry_line_title;
      AppCompatTextView tvFryLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFryLineTitle == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      FontTextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_retry_online;
      AppCompatTextView tvRetryOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryOnline == null) {
        break missingId;
      }

      id = R.id.v_divide;
      // The last check; getting past it means all fourteen lookups found a view.
      View vDivide = ViewBindings.findChildViewById(rootView, id);
      if (vDivide == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if the layout's root
      // element is of another type.
      return new ItemRollerFryLineBinding((ConstraintLayout) rootView, btnFryLine, btnNoFryLine,
          groupErrorTip, ivFryLine, tvClearCup, tvErrorMsg, tvErrorTip1, tvErrorTip2, tvErrorTipTitle,
          tvFryLineCount, tvFryLineTitle, tvMsgTime, tvRetryOnline, vDivide);
    }
    // Resolves the saved ID to its package:id/entry name; an ID these resources do not know makes
    // this throw Resources.NotFoundException instead of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
