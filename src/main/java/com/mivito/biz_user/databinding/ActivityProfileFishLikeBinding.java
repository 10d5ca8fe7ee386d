/*
 * Connects the activity_profile_fish_like layout to its confirm button, RecyclerView and HeadBar.
 * inflate() builds the view tree from the layout, and bind() looks up the three required children.
 * It returns a binding only if all three are found, and otherwise throws with the first missing
 * ID's resource name.
 */
package com.mivito.biz_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_user.R;
import com.mivito.lib_ui.title.HeadBar;

public final class ActivityProfileFishLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set in this class, so
   * its item views come from whatever the caller attaches.
   */
  @NonNull
  public final RecyclerView rvFingerlings;

  @NonNull
  public final HeadBar titleBar;

  private ActivityProfileFishLikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull RecyclerView rvFingerlings,
      @NonNull HeadBar titleBar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rvFingerlings = rvFingerlings;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileFishLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileFishLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false and uses parent only for layout params. The addView below
    // attaches instead, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile_fish_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileFishLikeBinding bind(@NonNull View rootView) {
    int id;
    // The IDs are checked in the order btn_confirm, rv_fingerlings, title_bar. If rv_fingerlings
    // is missing, for example, the search stops before title_bar and the error names
    // rv_fingerlings.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rv_fingerlings;
      RecyclerView rvFingerlings = ViewBindings.findChildViewById(rootView, id);
      if (rvFingerlings == null) {
        break missingId;
      }

      id = R.id.title_bar;
      HeadBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException instead of the missing-view error.
      return new ActivityProfileFishLikeBinding((ConstraintLayout) rootView, btnConfirm,
          rvFingerlings, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
