/*
 * Binds the layout_show_more tree, a LinearLayout root with two texts, into typed fields. bind
 * looks up hide_show, then show_content, and throws for the first one missing, so a binding always
 * holds both.
 */
package com.mivito.lib_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.lib_ui.R;

public final class LayoutShowMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hideShow;

  @NonNull
  public final TextView showContent;

  private LayoutShowMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView hideShow,
      @NonNull TextView showContent) {
    this.rootView = rootView;
    this.hideShow = hideShow;
    this.showContent = showContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the same inflate call serves both cases; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_show_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowMoreBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // If hide_show is missing, id is still R.id.hide_show on exit, and show_content is never
    // searched.
    missingId: {
      id = R.id.hide_show;
      TextView hideShow = ViewBindings.findChildViewById(rootView, id);
      if (hideShow == null) {
        break missingId;
      }

      id = R.id.show_content;
      TextView showContent = ViewBindings.findChildViewById(rootView, id);
      if (showContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new LayoutShowMoreBinding((LinearLayout) rootView, hideShow, showContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
