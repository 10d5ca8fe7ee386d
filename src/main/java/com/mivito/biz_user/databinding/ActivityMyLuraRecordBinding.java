/*
 * Holds typed references to the activity_my_lura_record layout: a ConstraintLayout root with a
 * RecyclerView and a head bar. The inflate overloads pass the new tree to bind, which requires
 * both children before building the holder.
 */
package com.mivito.biz_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_user.R;
import com.mivito.lib_ui.title.HeadBar;

public final class ActivityMyLuraRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field and the id both keep the spelling recycleView, so layout edits must keep that exact
   * id name.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final HeadBar titleBar;

  private ActivityMyLuraRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull HeadBar titleBar) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLuraRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLuraRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_my_lura_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLuraRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      HeadBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after both lookups pass; if recycleView is
      // absent, title_bar is never checked and only recycleView is named in the thrown message.
      return new ActivityMyLuraRecordBinding((ConstraintLayout) rootView, recycleView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
