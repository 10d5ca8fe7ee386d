/*
 * Binds the fragment_devices_home layout, whose ConstraintLayout root holds a teach image and
 * text, a RecyclerView, a RefreshLayout, a title bar and a title text. inflate builds the layout,
 * attaches it to a parent only on request, and calls bind. bind looks up the children by id in a
 * fixed order and also stores the root under a second field. It returns a complete binding or
 * throws on the first missing child.
 */
package com.mivito.biz_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_home.R;
import com.mivito.lib_ui.refresh.core.RefreshLayout;

public final class FragmentDevicesHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTeach;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RefreshLayout refreshLayout;

  /**
   * Holds the same object as rootView; bind fills it from the root itself, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final AppCompatTextView tvTeach;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Arguments are positional, and rootContainer comes fifth, so the call in bind must pass the
   * root again in that slot.
   */
  private FragmentDevicesHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTeach, @NonNull RecyclerView recycleView,
      @NonNull RefreshLayout refreshLayout, @NonNull ConstraintLayout rootContainer,
      @NonNull FrameLayout titleBar, @NonNull AppCompatTextView tvTeach,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivTeach = ivTeach;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.rootContainer = rootContainer;
    this.titleBar = titleBar;
    this.tvTeach = tvTeach;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevicesHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevicesHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_devices_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevicesHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup so the exception names the child that failed; lookups
      // stop at the first null.
      id = R.id.iv_teach;
      AppCompatImageView ivTeach = ViewBindings.findChildViewById(rootView, id);
      if (ivTeach == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Done between the refreshLayout and title_bar lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException only after the first three children are found.
      // No id is checked for this field.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_teach;
      AppCompatTextView tvTeach = ViewBindings.findChildViewById(rootView, id);
      if (tvTeach == null) {
        break missingId;
      }

      // The last lookup; if only tv_title is missing, the previous five lookups and the cast have
      // already run before the break.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again here, so the binding holds the same ConstraintLayout in both
      // rootView and rootContainer.
      return new FragmentDevicesHomeBinding((ConstraintLayout) rootView, ivTeach, recycleView,
          refreshLayout, rootContainer, titleBar, tvTeach, tvTitle);
    }
    // Builds the message from the id held when the break happened, for example one ending in
    // id/tv_teach when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
