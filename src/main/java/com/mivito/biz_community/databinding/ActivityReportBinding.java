/*
 * Wraps the report screen's inflated view tree in one object holding typed references to its root
 * and five child views, so callers reach those views through fields instead of looking them up.
 * Either inflate method loads the activity_report layout and hands the result to bind. Bind looks
 * up each child by id and either builds the object or throws, naming the first id it could not
 * find. Once built, the fields are final and point at the views found during bind.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;
import com.mivito.lib_ui.title.HeadBar;

public final class ActivityReportBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to this type, so a root of any other type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout equDelete;

  @NonNull
  public final AppCompatEditText etSummary;

  @NonNull
  public final RecyclerView reportRe;

  @NonNull
  public final HeadBar titleBar;

  @NonNull
  public final AppCompatTextView tvTextCount;

  private ActivityReportBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayout equDelete,
      @NonNull AppCompatEditText etSummary, @NonNull RecyclerView reportRe,
      @NonNull HeadBar titleBar, @NonNull AppCompatTextView tvTextCount) {
    this.rootView = rootView;
    this.equDelete = equDelete;
    this.etSummary = etSummary;
    this.reportRe = reportRe;
    this.titleBar = titleBar;
    this.tvTextCount = tvTextCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself, while a non-null parent
    // still supplies layout parameters; attaching happens on the next lines, and with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id holding
    // the first view not found, and the later lookups are skipped.
    missingId: {
      id = R.id.equ_delete;
      LinearLayout equDelete = ViewBindings.findChildViewById(rootView, id);
      if (equDelete == null) {
        break missingId;
      }

      id = R.id.et_summary;
      AppCompatEditText etSummary = ViewBindings.findChildViewById(rootView, id);
      if (etSummary == null) {
        break missingId;
      }

      id = R.id.report_re;
      RecyclerView reportRe = ViewBindings.findChildViewById(rootView, id);
      if (reportRe == null) {
        break missingId;
      }

      id = R.id.title_bar;
      HeadBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      AppCompatTextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCount == null) {
        break missingId;
      }

      return new ActivityReportBinding((LinearLayoutCompat) rootView, equDelete, etSummary,
          reportRe, titleBar, tvTextCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
