/*
 * Binds the fragment_top30_month layout to typed fields for its root ConstraintLayout, an
 * EmptyView and a RecyclerView. The child ids are the same as those in
 * FragmentTop30HistoryBinding, but they are searched only inside this layout's root. Inflation
 * runs through the inflate overloads into bind, which either returns a complete binding or throws
 * naming the first missing child.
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

public final class FragmentTop30MonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView rvThrowRecord;

  private FragmentTop30MonthBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentTop30MonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTop30MonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The root is attached just when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_top30_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTop30MonthBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call, with id left on
    // the absent view.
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

      // Built only after both views were found. The root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new FragmentTop30MonthBinding((ConstraintLayout) rootView, emptyView, rvThrowRecord);
    }
    // Reports just the first missing view in lookup order. For example, if only rv_throw_record is
    // absent, id holds R.id.rv_throw_record, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
