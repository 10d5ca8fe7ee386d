/*
 * Binds the fragment_top30_history layout, holding its root ConstraintLayout, an EmptyView and a
 * RecyclerView. The inflate overloads inflate the layout, attach it only when asked, and pass the
 * root to bind. bind returns a binding only when both children are found and otherwise throws
 * naming the missing one.
 */
package com.mivito.biz_fish_roller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_fish_roller.R;
import com.mivito.lib_ui.empty.EmptyView;

public final class FragmentTop30HistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView rvThrowRecord;

  private FragmentTop30HistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull RecyclerView rvThrowRecord) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rvThrowRecord = rvThrowRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTop30HistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTop30HistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to build layout params. Attachment happens on the next lines, and only when
    // attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_top30_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTop30HistoryBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id still set to it, so the exception below can
    // name it.
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rv_throw_record;
      RecyclerView rvThrowRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvThrowRecord == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentTop30HistoryBinding((ConstraintLayout) rootView, emptyView, rvThrowRecord);
    }
    // When empty_view is missing, the checks stop there, so rv_throw_record is never looked up and
    // only empty_view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
