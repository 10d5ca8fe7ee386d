/*
 * Wraps the inflated bottom_layout_bg view. The layout exposes no child views, so the binding
 * keeps only its root, whether it inflates the layout or binds an existing view.
 */
package com.mivito.lib_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivito.lib_ui.R;

public final class BottomLayoutBgBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private BottomLayoutBgBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLayoutBgBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLayoutBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and adds the view below only when asked; attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.bottom_layout_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLayoutBgBinding bind(@NonNull View rootView) {
    // Annotations alone do not stop a null at runtime, so the check is explicit.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new BottomLayoutBgBinding(rootView);
  }
}
