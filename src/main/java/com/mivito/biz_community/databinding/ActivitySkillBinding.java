/*
 * Binds the skill screen's layout, activity_skill, into an object with final fields for the root,
 * a SearchView, two RecyclerViews and the title bar. Inflate loads the tree and calls bind, which
 * finds the four children in order and throws on the first missing one.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;
import com.mivito.lib_ui.title.HeadBar;

public final class ActivitySkillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is a platform android.widget.SearchView, unlike the ClearEditText bound under the
   * same search_edit id name in the search screen's binding.
   */
  @NonNull
  public final SearchView searchEdit;

  @NonNull
  public final RecyclerView skillRecyclerview;

  @NonNull
  public final RecyclerView skillTab;

  @NonNull
  public final HeadBar titleBar;

  private ActivitySkillBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchView searchEdit, @NonNull RecyclerView skillRecyclerview,
      @NonNull RecyclerView skillTab, @NonNull HeadBar titleBar) {
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.skillRecyclerview = skillRecyclerview;
    this.skillTab = skillTab;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root, not parent, is what lets bind search under it and cast it, so
    // false is passed here and attaching is done separately.
    View root = inflater.inflate(R.layout.activity_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Control reaches the constructor only after all four lookups succeed; a break at any step
    // carries the failing id to the throw below.
    missingId: {
      id = R.id.search_edit;
      SearchView searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.skill_recyclerview;
      RecyclerView skillRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (skillRecyclerview == null) {
        break missingId;
      }

      id = R.id.skill_tab;
      RecyclerView skillTab = ViewBindings.findChildViewById(rootView, id);
      if (skillTab == null) {
        break missingId;
      }

      id = R.id.title_bar;
      HeadBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast requires activity_skill's top view to be a ConstraintLayout.
      return new ActivitySkillBinding((ConstraintLayout) rootView, searchEdit, skillRecyclerview,
          skillTab, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
