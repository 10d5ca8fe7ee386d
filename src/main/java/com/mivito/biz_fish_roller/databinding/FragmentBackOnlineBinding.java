/*
 * Holds typed references to the five required views of the fragment_back_online layout, among them
 * a GSYSimpleCoverVideo player and a button. An instance comes from inflate, which inflates the
 * layout and passes it to bind, or from bind on an existing tree. bind throws naming the first
 * missing id, so every field of a returned binding is non-null.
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

public final class FragmentBackOnlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * Like the ShadowLayout field, its declared class must match the element at gsy_player, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final GSYSimpleCoverVideo gsyPlayer;

  @NonNull
  public final AppCompatImageView ivBindLine;

  @NonNull
  public final ShadowLayout slBindLine;

  @NonNull
  public final AppCompatTextView tvVideoTitle;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private FragmentBackOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull GSYSimpleCoverVideo gsyPlayer,
      @NonNull AppCompatImageView ivBindLine, @NonNull ShadowLayout slBindLine,
      @NonNull AppCompatTextView tvVideoTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.gsyPlayer = gsyPlayer;
    this.ivBindLine = ivBindLine;
    this.slBindLine = slBindLine;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below, and attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_back_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackOnlineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null, and id still holds that view's id; for example
    // R.id.iv_bind_line, if only that view is absent, becomes the resource name in the exception.
    missingId: {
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

      id = R.id.tv_video_title;
      AppCompatTextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The root cast runs last, so a top element that is not a ConstraintLayout is reported only
      // after all five children are found.
      return new FragmentBackOnlineBinding((ConstraintLayout) rootView, btnNext, gsyPlayer,
          ivBindLine, slBindLine, tvVideoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
