/*
 * Binds the dialog_app_upgrade layout, whose root is a FrameLayout, to seven typed child fields.
 * The inflate methods inflate the layout and then delegate to bind. bind checks each child in turn
 * and throws a NullPointerException naming the first ID it cannot find. getRoot returns the
 * FrameLayout for the caller to show.
 */
package com.mivito.biz_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_user.R;
import com.mivito.lib_ui.progress.HorizontalProgressView;

/**
 * Every child field is final and non-null, filled once by bind through the private constructor.
 */
public final class DialogAppUpgradeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout rather than a button, so it is typed to match the layout element with this ID.
   */
  @NonNull
  public final FrameLayout actionClose;

  @NonNull
  public final TextView actionUpgrade;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final HorizontalProgressView progressView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersionCode;

  /**
   * Stores its arguments with no checks; bind has already ensured none is null.
   */
  private DialogAppUpgradeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout actionClose,
      @NonNull TextView actionUpgrade, @NonNull FrameLayout flProgress,
      @NonNull HorizontalProgressView progressView, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull TextView tvVersionCode) {
    this.rootView = rootView;
    this.actionClose = actionClose;
    this.actionUpgrade = actionUpgrade;
    this.flProgress = flProgress;
    this.progressView = progressView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvVersionCode = tvVersionCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the dialog's own root, which is what bind expects to
    // receive.
    View root = inflater.inflate(R.layout.dialog_app_upgrade, parent, false);
    // parent is dereferenced here with no check, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpgradeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one ends the block and is reported by ID.
    int id;
    // Example: if progress_view and tv_title were both missing, the fourth lookup fails first and
    // the message names progress_view only.
    missingId: {
      id = R.id.action_close;
      FrameLayout actionClose = ViewBindings.findChildViewById(rootView, id);
      if (actionClose == null) {
        break missingId;
      }

      id = R.id.action_upgrade;
      TextView actionUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (actionUpgrade == null) {
        break missingId;
      }

      id = R.id.fl_progress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.progress_view;
      HorizontalProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version_code;
      TextView tvVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCode == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with another root type fails here with a
      // ClassCastException.
      return new DialogAppUpgradeBinding((FrameLayout) rootView, actionClose, actionUpgrade,
          flProgress, progressView, tvContent, tvTitle, tvVersionCode);
    }
    // For a missing close action, the message ends in <package>:id/action_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
