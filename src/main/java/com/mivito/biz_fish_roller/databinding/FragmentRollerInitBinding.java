/*
 * Wraps the views of the fragment_roller_init layout so that callers reach its step images, labels
 * and connector views through typed fields instead of repeated id lookups. Callers either use one
 * of the inflate methods, which always finish by calling bind, or hand an already inflated root
 * straight to bind. bind looks up each required child in a fixed order. It either returns an
 * instance with every field set or throws, so a returned binding never holds a null view.
 */
package com.mivito.biz_fish_roller.databinding;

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

import com.mivito.biz_fish_roller.R;

public final class FragmentRollerInitBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts whatever root it is given to ConstraintLayout, so a
   * layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivInitStateAnim;

  @NonNull
  public final AppCompatImageView stepBind;

  @NonNull
  public final AppCompatImageView stepConnect;

  @NonNull
  public final AppCompatImageView stepFinish;

  @NonNull
  public final AppCompatTextView tvBind;

  @NonNull
  public final AppCompatTextView tvConnecting;

  @NonNull
  public final AppCompatTextView tvFinish;

  @NonNull
  public final AppCompatTextView tvInitState;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final View vBind;

  @NonNull
  public final View vConnect;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private FragmentRollerInitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivInitStateAnim, @NonNull AppCompatImageView stepBind,
      @NonNull AppCompatImageView stepConnect, @NonNull AppCompatImageView stepFinish,
      @NonNull AppCompatTextView tvBind, @NonNull AppCompatTextView tvConnecting,
      @NonNull AppCompatTextView tvFinish, @NonNull AppCompatTextView tvInitState,
      @NonNull AppCompatTextView tvTips, @NonNull View vBind, @NonNull View vConnect) {
    this.rootView = rootView;
    this.ivInitStateAnim = ivInitStateAnim;
    this.stepBind = stepBind;
    this.stepConnect = stepConnect;
    this.stepFinish = stepFinish;
    this.tvBind = tvBind;
    this.tvConnecting = tvConnecting;
    this.tvFinish = tvFinish;
    this.tvInitState = tvInitState;
    this.tvTips = tvTips;
    this.vBind = vBind;
    this.vConnect = vConnect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance that bind received, so adding it to a container attaches the
    // very views these fields point at.
    return rootView;
  }

  @NonNull
  public static FragmentRollerInitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRollerInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to that parent while
    // leaving the view detached. Attaching, if wanted, happens explicitly on the next lines.
    View root = inflater.inflate(R.layout.fragment_roller_init, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRollerInitBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block. That skips the return and lands on the
    // error path below, with id still holding the view that was not found.
    missingId: {
      id = R.id.iv_init_state_anim;
      // Yields null when no view with this id exists below rootView. A view of another type under
      // this id would fail the implicit cast with ClassCastException instead.
      AppCompatImageView ivInitStateAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivInitStateAnim == null) {
        break missingId;
      }

      id = R.id.step_bind;
      AppCompatImageView stepBind = ViewBindings.findChildViewById(rootView, id);
      if (stepBind == null) {
        break missingId;
      }

      id = R.id.step_connect;
      AppCompatImageView stepConnect = ViewBindings.findChildViewById(rootView, id);
      if (stepConnect == null) {
        break missingId;
      }

      id = R.id.step_finish;
      AppCompatImageView stepFinish = ViewBindings.findChildViewById(rootView, id);
      if (stepFinish == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      AppCompatTextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_connecting;
      AppCompatTextView tvConnecting = ViewBindings.findChildViewById(rootView, id);
      if (tvConnecting == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      AppCompatTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_init_state;
      AppCompatTextView tvInitState = ViewBindings.findChildViewById(rootView, id);
      if (tvInitState == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v_bind;
      View vBind = ViewBindings.findChildViewById(rootView, id);
      if (vBind == null) {
        break missingId;
      }

      id = R.id.v_connect;
      View vConnect = ViewBindings.findChildViewById(rootView, id);
      if (vConnect == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new FragmentRollerInitBinding((ConstraintLayout) rootView, ivInitStateAnim, stepBind,
          stepConnect, stepFinish, tvBind, tvConnecting, tvFinish, tvInitState, tvTips, vBind,
          vConnect);
    }
    // Only the first missing view in lookup order is reported. For example, if step_connect and
    // tv_tips are both absent, the checks stop at step_connect, id holds R.id.step_connect, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
