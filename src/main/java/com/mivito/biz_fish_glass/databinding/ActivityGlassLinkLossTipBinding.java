/*
 * Wraps the activity_glass_link_loss_tip layout and gives typed, non-null access to its root
 * ConstraintLayout and twelve child views. inflate creates the view tree and always finishes by
 * calling bind, which can also be called on its own with an already inflated root. bind resolves
 * the child ids one after another and stops at the first one it cannot find. Nothing is built
 * unless all twelve are found. Instances are immutable: every field is final and assigned once in
 * the private constructor.
 */
package com.mivito.biz_fish_glass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_fish_glass.R;
import com.mivito.lib_ui.font.FontTextView;
import com.mivito.lib_ui.title.HeadBar;

public final class ActivityGlassLinkLossTipBinding implements ViewBinding {
  /**
   * The root is private, while the children are public; getRoot is the accessor for the root and
   * returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlLinkLossTimeItem;

  @NonNull
  public final ConstraintLayout ctlLinkLossVoiceItem;

  @NonNull
  public final AppCompatImageView ivLinkLossVoiceMax;

  @NonNull
  public final AppCompatImageView ivLinkLossVoiceMin;

  @NonNull
  public final AppCompatImageView ivRightArrowLinkLossTime;

  @NonNull
  public final AppCompatTextView linkLossTimeTitle;

  /**
   * This is the only android.widget control in the binding. The other children are AppCompat,
   * ConstraintLayout or lib_ui types.
   */
  @NonNull
  public final SeekBar sbLinkLossVoice;

  @NonNull
  public final HeadBar titleBar;

  @NonNull
  public final FontTextView tvLinkLossTime;

  @NonNull
  public final AppCompatTextView tvLinkLossTimeUnit;

  @NonNull
  public final AppCompatTextView tvLinkLossViceTitle;

  @NonNull
  public final AppCompatTextView tvLinkLossVoiceDesc;

  /**
   * Private constructor: only bind calls it, after every argument has passed its null check.
   */
  private ActivityGlassLinkLossTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlLinkLossTimeItem, @NonNull ConstraintLayout ctlLinkLossVoiceItem,
      @NonNull AppCompatImageView ivLinkLossVoiceMax, @NonNull AppCompatImageView ivLinkLossVoiceMin,
      @NonNull AppCompatImageView ivRightArrowLinkLossTime,
      @NonNull AppCompatTextView linkLossTimeTitle, @NonNull SeekBar sbLinkLossVoice,
      @NonNull HeadBar titleBar, @NonNull FontTextView tvLinkLossTime,
      @NonNull AppCompatTextView tvLinkLossTimeUnit, @NonNull AppCompatTextView tvLinkLossViceTitle,
      @NonNull AppCompatTextView tvLinkLossVoiceDesc) {
    this.rootView = rootView;
    this.ctlLinkLossTimeItem = ctlLinkLossTimeItem;
    this.ctlLinkLossVoiceItem = ctlLinkLossVoiceItem;
    this.ivLinkLossVoiceMax = ivLinkLossVoiceMax;
    this.ivLinkLossVoiceMin = ivLinkLossVoiceMin;
    this.ivRightArrowLinkLossTime = ivRightArrowLinkLossTime;
    this.linkLossTimeTitle = linkLossTimeTitle;
    this.sbLinkLossVoice = sbLinkLossVoice;
    this.titleBar = titleBar;
    this.tvLinkLossTime = tvLinkLossTime;
    this.tvLinkLossTimeUnit = tvLinkLossTimeUnit;
    this.tvLinkLossViceTitle = tvLinkLossViceTitle;
    this.tvLinkLossVoiceDesc = tvLinkLossVoiceDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlassLinkLossTipBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload that is equal to calling the three-argument form with a null parent
    // and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlassLinkLossTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater never attaches the view itself. The parent, if given,
    // is only used so the root gets suitable layout params.
    View root = inflater.inflate(R.layout.activity_glass_link_loss_tip, parent, false);
    // Attaching is a separate step after inflation. Calling with attachToParent true and a null
    // parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view tree is attached before bind runs, so if a required id is missing, the exception
    // comes after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGlassLinkLossTipBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block to build the error. Falling through all twelve
    // checks reaches the return instead, so the throw below is never hit on success.
    missingId: {
      id = R.id.ctl_link_loss_time_item;
      // The search covers the views under rootView. Order matters for the error text: with both
      // sb_link_loss_voice and tv_link_loss_time missing, the message names sb_link_loss_voice,
      // which is checked first.
      ConstraintLayout ctlLinkLossTimeItem = ViewBindings.findChildViewById(rootView, id);
      if (ctlLinkLossTimeItem == null) {
        break missingId;
      }

      id = R.id.ctl_link_loss_voice_item;
      ConstraintLayout ctlLinkLossVoiceItem = ViewBindings.findChildViewById(rootView, id);
      if (ctlLinkLossVoiceItem == null) {
        break missingId;
      }

      id = R.id.iv_link_loss_voice_max;
      AppCompatImageView ivLinkLossVoiceMax = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkLossVoiceMax == null) {
        break missingId;
      }

      id = R.id.iv_link_loss_voice_min;
      AppCompatImageView ivLinkLossVoiceMin = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkLossVoiceMin == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_link_loss_time;
      AppCompatImageView ivRightArrowLinkLossTime = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowLinkLossTime == null) {
        break missingId;
      }

      id = R.id.link_loss_time_title;
      AppCompatTextView linkLossTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkLossTimeTitle == null) {
        break missingId;
      }

      id = R.id.sb_link_loss_voice;
      SeekBar sbLinkLossVoice = ViewBindings.findChildViewById(rootView, id);
      if (sbLinkLossVoice == null) {
        break missingId;
      }

      // The id title_bar also appears in the other bindings of this package. This lookup is scoped
      // to this rootView, so it only finds the header inside this layout.
      id = R.id.title_bar;
      HeadBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_link_loss_time;
      FontTextView tvLinkLossTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkLossTime == null) {
        break missingId;
      }

      id = R.id.tv_link_loss_time_unit;
      AppCompatTextView tvLinkLossTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkLossTimeUnit == null) {
        break missingId;
      }

      id = R.id.tv_link_loss_vice_title;
      AppCompatTextView tvLinkLossViceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkLossViceTitle == null) {
        break missingId;
      }

      id = R.id.tv_link_loss_voice_desc;
      AppCompatTextView tvLinkLossVoiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkLossVoiceDesc == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a layout whose top view is another type throws
      // ClassCastException here, after all child lookups have passed.
      return new ActivityGlassLinkLossTipBinding((ConstraintLayout) rootView, ctlLinkLossTimeItem,
          ctlLinkLossVoiceItem, ivLinkLossVoiceMax, ivLinkLossVoiceMin, ivRightArrowLinkLossTime,
          linkLossTimeTitle, sbLinkLossVoice, titleBar, tvLinkLossTime, tvLinkLossTimeUnit,
          tvLinkLossViceTitle, tvLinkLossVoiceDesc);
    }
    // Only a break reaches this line, so id names the lookup that failed, turned into a readable
    // package:type/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException rather than returning null, so callers
    // never get a binding that is only partly filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
