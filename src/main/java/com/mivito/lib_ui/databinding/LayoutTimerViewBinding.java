/*
 * Holds the views of the layout_timer_view layout: a FrameLayout root and the tvTimer FontTextView
 * inside it. The inflate overloads create the view tree and hand it to bind, which is the single
 * place that resolves tvTimer and builds the holder with its final fields.
 */
package com.mivito.lib_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.lib_ui.R;
import com.mivito.lib_ui.font.FontTextView;

public final class LayoutTimerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView tvTimer;

  private LayoutTimerViewBinding(@NonNull FrameLayout rootView, @NonNull FontTextView tvTimer) {
    this.rootView = rootView;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so the view is never attached twice. When the caller asks to attach,
    // addView does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_timer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_timer;
      FontTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      return new LayoutTimerViewBinding((FrameLayout) rootView, tvTimer);
    }
    // id still holds the last ID tried, so the message names the view that was absent, here the
    // resource name of tv_timer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
