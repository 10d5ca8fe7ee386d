/*
 * Binds the release-rule layout, a ConstraintLayout root holding a rule text view and a title bar.
 * inflate loads the layout and passes it to bind, which finds both children or throws a
 * NullPointerException naming the first one missing.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;
import com.mivito.lib_ui.title.HeadBar;

public final class ActivityReleaseRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ruleText;

  @NonNull
  public final HeadBar titleBar;

  /**
   * Reached only through bind, which has already checked that both views are non-null.
   */
  private ActivityReleaseRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ruleText, @NonNull HeadBar titleBar) {
    this.rootView = rootView;
    this.ruleText = ruleText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied for layout params only; attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.activity_release_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseRuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookup order is rule_text, then title_bar. If both are missing, only rule_text is named,
    // because the first break ends the search.
    missingId: {
      id = R.id.rule_text;
      AppCompatTextView ruleText = ViewBindings.findChildViewById(rootView, id);
      if (ruleText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      HeadBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though both children were found.
      return new ActivityReleaseRuleBinding((ConstraintLayout) rootView, ruleText, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
