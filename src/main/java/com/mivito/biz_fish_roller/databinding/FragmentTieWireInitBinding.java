/*
 * Exposes the views of the fragment_tie_wire_init layout: two buttons, a video player, a shadowed
 * container, an image, step images and connector views, and a video title. Inflation goes through
 * the inflate overloads, which end in bind, or a caller passes an existing root directly to bind.
 * bind resolves thirteen required children in a fixed order. It returns a complete binding or
 * throws naming the first child it could not find.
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
import com.mivito.lib_ui.shadow.ShadowLayout;

public final class FragmentTieWireInitBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast to ConstraintLayout, so the layout root must be
   * that type or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnIgnore;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final GSYSimpleCoverVideo gsyPlayer;

  @NonNull
  public final AppCompatImageView ivBindLine;

  @NonNull
  public final ShadowLayout slBindLine;

  @NonNull
  public final AppCompatImageView stepBindLine;

  @NonNull
  public final AppCompatImageView stepDeviceName;

  @NonNull
  public final AppCompatImageView stepOnline;

  @NonNull
  public final AppCompatImageView stepWire;

  @NonNull
  public final AppCompatTextView tvVideoTitle;

  @NonNull
  public final View vBind;

  @NonNull
  public final View vDeviceName;

  @NonNull
  public final View vWire;

  /**
   * Private, so every instance passes through bind's null checks, which guarantee all fields are
   * non-null.
   */
  private FragmentTieWireInitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnIgnore, @NonNull AppCompatButton btnNext,
      @NonNull GSYSimpleCoverVideo gsyPlayer, @NonNull AppCompatImageView ivBindLine,
      @NonNull ShadowLayout slBindLine, @NonNull AppCompatImageView stepBindLine,
      @NonNull AppCompatImageView stepDeviceName, @NonNull AppCompatImageView stepOnline,
      @NonNull AppCompatImageView stepWire, @NonNull AppCompatTextView tvVideoTitle,
      @NonNull View vBind, @NonNull View vDeviceName, @NonNull View vWire) {
    this.rootView = rootView;
    this.btnIgnore = btnIgnore;
    this.btnNext = btnNext;
    this.gsyPlayer = gsyPlayer;
    this.ivBindLine = ivBindLine;
    this.slBindLine = slBindLine;
    this.stepBindLine = stepBindLine;
    this.stepDeviceName = stepDeviceName;
    this.stepOnline = stepOnline;
    this.stepWire = stepWire;
    this.tvVideoTitle = tvVideoTitle;
    this.vBind = vBind;
    this.vDeviceName = vDeviceName;
    this.vWire = vWire;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The returned root is the same object bind received, and all fields refer to views inside it.
    return rootView;
  }

  @NonNull
  public static FragmentTieWireInitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout params from the layout are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTieWireInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false gives the root layout params for that parent without
    // attaching it. The flag below controls attachment.
    View root = inflater.inflate(R.layout.fragment_tie_wire_init, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true, otherwise addView is
      // called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTieWireInitBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks from this labeled block, skipping the return and leaving id set to
    // the missing view for the message below.
    missingId: {
      id = R.id.btn_ignore;
      // Search is limited to views below rootView. A view with this id but another type causes
      // ClassCastException at this assignment, not the missing-view error.
      AppCompatButton btnIgnore = ViewBindings.findChildViewById(rootView, id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.gsy_player;
      GSYSimpleCoverVideo gsyPlayer = ViewBindings.findChildViewById(rootView, id);
      if (gsyPlayer == null) {
        break missingId;
      }

      id = R.id.iv_bind_line;
      AppCompatImageView ivBindLine = ViewBindings.findChildViewById(rootView, id);
      if (ivBindLine == null) {
        break missingId;
      }

      id = R.id.sl_bind_line;
      ShadowLayout slBindLine = ViewBindings.findChildViewById(rootView, id);
      if (slBindLine == null) {
        break missingId;
      }

      // step_bind_line, step_device_name, step_online and step_wire are the same R.id values used
      // by FragmentRollerOnlineInitBinding. Each binding searches only below its own root, so the
      // shared ids do not collide.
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

      // Executed only after all thirteen lookups found a view.
      return new FragmentTieWireInitBinding((ConstraintLayout) rootView, btnIgnore, btnNext,
          gsyPlayer, ivBindLine, slBindLine, stepBindLine, stepDeviceName, stepOnline, stepWire,
          tvVideoTitle, vBind, vDeviceName, vWire);
    }
    // Lookups stop at the first absent view. For example, if btn_next and v_wire are both missing,
    // id holds R.id.btn_next, and the message names only that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
