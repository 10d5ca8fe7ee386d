/*
 * Binds the activity_control layout to typed view references. inflate builds the view tree from
 * that layout and passes its root to bind, which looks up seven required children by ID and hands
 * them, with the root, to the private constructor. Every field is final and set once, so the views
 * a caller reads are the ones found at bind time. If any child is absent, bind throws before an
 * instance exists, so a partly filled object is never returned.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;
import com.mivito.lib_ui.title.HeadBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityControlBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as the layout's
   * RelativeLayout root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout controlDelete;

  @NonNull
  public final LinearLayoutCompat controlLinear;

  @NonNull
  public final AppCompatTextView controlNumber;

  @NonNull
  public final RecyclerView controlRecycler;

  @NonNull
  public final AppCompatTextView controlRun;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final HeadBar titleBar;

  private ActivityControlBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout controlDelete, @NonNull LinearLayoutCompat controlLinear,
      @NonNull AppCompatTextView controlNumber, @NonNull RecyclerView controlRecycler,
      @NonNull AppCompatTextView controlRun, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull HeadBar titleBar) {
    this.rootView = rootView;
    this.controlDelete = controlDelete;
    this.controlLinear = controlLinear;
    this.controlNumber = controlNumber;
    this.controlRecycler = controlRecycler;
    this.controlRun = controlRun;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters for the root, and the returned view is always the inflated root rather
    // than the parent. A true attachToParent therefore needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.activity_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityControlBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it. id
    // always holds the ID of the lookup that just ran, so if control_delete is found but
    // control_linear is not, the message names control_linear.
    missingId: {
      id = R.id.control_delete;
      LinearLayout controlDelete = ViewBindings.findChildViewById(rootView, id);
      if (controlDelete == null) {
        break missingId;
      }

      id = R.id.control_linear;
      LinearLayoutCompat controlLinear = ViewBindings.findChildViewById(rootView, id);
      if (controlLinear == null) {
        break missingId;
      }

      id = R.id.control_number;
      AppCompatTextView controlNumber = ViewBindings.findChildViewById(rootView, id);
      if (controlNumber == null) {
        break missingId;
      }

      id = R.id.control_recycler;
      RecyclerView controlRecycler = ViewBindings.findChildViewById(rootView, id);
      if (controlRecycler == null) {
        break missingId;
      }

      id = R.id.control_run;
      AppCompatTextView controlRun = ViewBindings.findChildViewById(rootView, id);
      if (controlRun == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      HeadBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a RelativeLayout,
      // even when all seven children were found.
      return new ActivityControlBinding((RelativeLayout) rootView, controlDelete, controlLinear,
          controlNumber, controlRecycler, controlRun, refreshLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
