/*
 * Connects the search screen's layout to code: inflating activity_search and passing it to bind
 * yields one object with final, typed fields for the root and six children. Among those children
 * are a ClearEditText input, a SmartRefreshLayout and two RecyclerViews. Bind resolves the
 * children in declaration order and throws on the first id it cannot find, so it never returns a
 * partly filled object. getRoot exposes the root view for placing the whole tree.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;
import com.mivito.lib_ui.input.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mLeftIv;

  /**
   * Typed as the SmartRefreshLayout library's container; bind assigns whatever view carries the
   * refreshLayout id to this type, so a different class under that id fails at the assignment with
   * a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ClearEditText searchEdit;

  @NonNull
  public final LinearLayoutCompat searchLinear;

  /**
   * searchRecycler and searchTab share the RecyclerView type but are separate views, found by
   * different ids.
   */
  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final RecyclerView searchTab;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mLeftIv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ClearEditText searchEdit,
      @NonNull LinearLayoutCompat searchLinear, @NonNull RecyclerView searchRecycler,
      @NonNull RecyclerView searchTab) {
    this.rootView = rootView;
    this.mLeftIv = mLeftIv;
    this.refreshLayout = refreshLayout;
    this.searchEdit = searchEdit;
    this.searchLinear = searchLinear;
    this.searchRecycler = searchRecycler;
    this.searchTab = searchTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent, the root gets no layout parameters from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if the layout has mLeftIv and refreshLayout but lacks search_edit, the third lookup
    // returns null, id still equals R.id.search_edit, and control jumps past the return to the
    // throw.
    missingId: {
      id = R.id.mLeftIv;
      ImageView mLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (mLeftIv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_edit;
      ClearEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_linear;
      LinearLayoutCompat searchLinear = ViewBindings.findChildViewById(rootView, id);
      if (searchLinear == null) {
        break missingId;
      }

      id = R.id.search_recycler;
      RecyclerView searchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycler == null) {
        break missingId;
      }

      id = R.id.search_tab;
      RecyclerView searchTab = ViewBindings.findChildViewById(rootView, id);
      if (searchTab == null) {
        break missingId;
      }

      return new ActivitySearchBinding((ConstraintLayout) rootView, mLeftIv, refreshLayout,
          searchEdit, searchLinear, searchRecycler, searchTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
