/*
 * Binds the activity_roller_online layout and keeps its eight required child views, such as the
 * save button, the player, the title and the length texts, in public final fields. inflate builds
 * the tree and passes its root to bind. bind resolves the children in field declaration order and
 * calls the private constructor only after all of them are found, so a returned binding holds no
 * null field. When a child is absent, the labeled block is left early and an exception names that
 * child's id.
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
import com.mivito.lib_ui.title.HeadBar;

public final class ActivityRollerOnlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final GSYSimpleCoverVideo gsyItemPlayer;

  @NonNull
  public final AppCompatImageView ivOnlineAnim;

  @NonNull
  public final ShadowLayout slOnline;

  @NonNull
  public final HeadBar titleBar;

  @NonNull
  public final FontTextView tvOnlineLength;

  @NonNull
  public final AppCompatTextView tvOnlineLengthDesc;

  @NonNull
  public final AppCompatTextView tvVideoTitle;

  private ActivityRollerOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull GSYSimpleCoverVideo gsyItemPlayer,
      @NonNull AppCompatImageView ivOnlineAnim, @NonNull ShadowLayout slOnline,
      @NonNull HeadBar titleBar, @NonNull FontTextView tvOnlineLength,
      @NonNull AppCompatTextView tvOnlineLengthDesc, @NonNull AppCompatTextView tvVideoTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.gsyItemPlayer = gsyItemPlayer;
    this.ivOnlineAnim = ivOnlineAnim;
    this.slOnline = slOnline;
    this.titleBar = titleBar;
    this.tvOnlineLength = tvOnlineLength;
    this.tvOnlineLengthDesc = tvOnlineLengthDesc;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRollerOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRollerOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the parent supply layout params for the
    // root but leaves attachment to the next step, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_roller_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds these ids below rootView, not only one made by inflate; rootView
   * itself must be a ConstraintLayout.
   */
  @NonNull
  public static ActivityRollerOnlineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that came back
    // null; for example, if only the player view is absent, btnSave has already been found and id
    // is R.id.gsy_item_player.
    missingId: {
      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.gsy_item_player;
      // findChildViewById is generic, so a view that carries this id but has another class throws
      // ClassCastException at this assignment instead of returning null.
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

      id = R.id.title_bar;
      HeadBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_online_length;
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

      return new ActivityRollerOnlineBinding((ConstraintLayout) rootView, btnSave, gsyItemPlayer,
          ivOnlineAnim, slOnline, titleBar, tvOnlineLength, tvOnlineLengthDesc, tvVideoTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
