/*
 * Holds typed references to the views of the fragment_roller_online_init layout: a confirm button,
 * a video player, a shadowed container, step images and connector views, and length labels. The
 * inflate overloads inflate that layout, optionally attach it, and then delegate to bind. bind
 * checks fourteen required children one by one against the given root. It builds the binding only
 * when all are present and otherwise throws with the resource name of the first absent one.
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
import com.mivito.common.video.GSYSimpleCoverVideo;
import com.mivito.lib_ui.font.FontTextView;
import com.mivito.lib_ui.shadow.ShadowLayout;

public final class FragmentRollerOnlineInitBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout before storing it here, so the layout's root
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final GSYSimpleCoverVideo gsyItemPlayer;

  @NonNull
  public final AppCompatImageView ivOnlineAnim;

  @NonNull
  public final ShadowLayout slOnline;

  @NonNull
  public final AppCompatImageView stepBindLine;

  @NonNull
  public final AppCompatImageView stepDeviceName;

  @NonNull
  public final AppCompatImageView stepOnline;

  @NonNull
  public final AppCompatImageView stepWire;

  @NonNull
  public final FontTextView tvOnlineLength;

  @NonNull
  public final AppCompatTextView tvOnlineLengthDesc;

  @NonNull
  public final AppCompatTextView tvVideoTitle;

  @NonNull
  public final View vBind;

  @NonNull
  public final View vDeviceName;

  @NonNull
  public final View vWire;

  /**
   * Only bind calls this, after confirming every view is non-null, which is what makes the NonNull
   * annotations on the fields hold.
   */
  private FragmentRollerOnlineInitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull GSYSimpleCoverVideo gsyItemPlayer,
      @NonNull AppCompatImageView ivOnlineAnim, @NonNull ShadowLayout slOnline,
      @NonNull AppCompatImageView stepBindLine, @NonNull AppCompatImageView stepDeviceName,
      @NonNull AppCompatImageView stepOnline, @NonNull AppCompatImageView stepWire,
      @NonNull FontTextView tvOnlineLength, @NonNull AppCompatTextView tvOnlineLengthDesc,
      @NonNull AppCompatTextView tvVideoTitle, @NonNull View vBind, @NonNull View vDeviceName,
      @NonNull View vWire) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.gsyItemPlayer = gsyItemPlayer;
    this.ivOnlineAnim = ivOnlineAnim;
    this.slOnline = slOnline;
    this.stepBindLine = stepBindLine;
    this.stepDeviceName = stepDeviceName;
    this.stepOnline = stepOnline;
    this.stepWire = stepWire;
    this.tvOnlineLength = tvOnlineLength;
    this.tvOnlineLengthDesc = tvOnlineLengthDesc;
    this.tvVideoTitle = tvVideoTitle;
    this.vBind = vBind;
    this.vDeviceName = vDeviceName;
    this.vWire = vWire;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the root passed to bind, the view a fragment would hand to the framework as its
    // content.
    return rootView;
  }

  @NonNull
  public static FragmentRollerOnlineInitBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false): the root is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRollerOnlineInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the root gets layout params matching that
    // container. The false flag keeps the inflater from attaching it, since that is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.fragment_roller_online_init, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRollerOnlineInitBinding bind(@NonNull View rootView) {
    int id;
    // A missing view exits this labeled block early, skipping the constructor call and reaching
    // the exception code, with id naming the view that failed.
    missingId: {
      id = R.id.btn_confirm;
      // The lookup searches below rootView, so it finds only views inside this layout. A view
      // under this id that is not an AppCompatButton fails with ClassCastException rather than
      // with the missing-view error.
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.gsy_item_player;
      // The view under gsy_item_player must be a GSYSimpleCoverVideo or a subclass, because the
      // found view is cast to the declared type on assignment.
      GSYSimpleCoverVideo gsyItemPlayer = ViewBindings.findChildViewById(rootView, id);
      if (gsyItemPlayer == null) {
        break missingId;
      }

      id = R.id.iv_online_anim;
      AppCompatImageView ivOnlineAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineAnim == null) {
        break missingId;
      }

      id = R.id.sl_online;
      ShadowLayout slOnline = ViewBindings.findChildViewById(rootView, id);
      if (slOnline == null) {
        break missingId;
      }

      id = R.id.step_bind_line;
      AppCompatImageView stepBindLine = ViewBindings.findChildViewById(rootView, id);
      if (stepBindLine == null) {
        break missingId;
      }

      id = R.id.step_device_name;
      AppCompatImageView stepDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (stepDeviceName == null) {
        break missingId;
      }

      id = R.id.step_online;
      AppCompatImageView stepOnline = ViewBindings.findChildViewById(rootView, id);
      if (stepOnline == null) {
        break missingId;
      }

      id = R.id.step_wire;
      AppCompatImageView stepWire = ViewBindings.findChildViewById(rootView, id);
      if (stepWire == null) {
        break missingId;
      }

      id = R.id.tv_online_length;
      // tv_online_length is typed as FontTextView, unlike the AppCompatTextView used for the label
      // checked next. The layout must use that exact class or a subclass.
      FontTextView tvOnlineLength = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineLength == null) {
        break missingId;
      }

      id = R.id.tv_online_length_desc;
      AppCompatTextView tvOnlineLengthDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineLengthDesc == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      AppCompatTextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.v_bind;
      View vBind = ViewBindings.findChildViewById(rootView, id);
      if (vBind == null) {
        break missingId;
      }

      id = R.id.v_device_name;
      View vDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (vDeviceName == null) {
        break missingId;
      }

      id = R.id.v_wire;
      View vWire = ViewBindings.findChildViewById(rootView, id);
      if (vWire == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new FragmentRollerOnlineInitBinding((ConstraintLayout) rootView, btnConfirm,
          gsyItemPlayer, ivOnlineAnim, slOnline, stepBindLine, stepDeviceName, stepOnline, stepWire,
          tvOnlineLength, tvOnlineLengthDesc, tvVideoTitle, vBind, vDeviceName, vWire);
    }
    // Only the earliest absent view in lookup order is reported. For example, if both sl_online
    // and v_wire are missing, the checks stop at sl_online, and the message carries the full
    // resource name of sl_online.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
