/*
 * Binds the layout_slide_view tree, a RelativeLayout root holding a SliderBar and a text, into
 * typed fields. Both inflate overloads end in bind, which requires both children by id and reports
 * the first missing one by its resource name.
 */
package com.mivito.lib_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.lib_ui.R;
import com.mivito.lib_ui.slideview.SliderBar;

public final class LayoutSlideViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view found under sv_slider_bar is cast to SliderBar on assignment, so a view of another
   * type with that id throws ClassCastException.
   */
  @NonNull
  public final SliderBar svSliderBar;

  @NonNull
  public final AppCompatTextView svText;

  private LayoutSlideViewBinding(@NonNull RelativeLayout rootView, @NonNull SliderBar svSliderBar,
      @NonNull AppCompatTextView svText) {
    this.rootView = rootView;
    this.svSliderBar = svSliderBar;
    this.svText = svText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSlideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSlideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_slide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSlideViewBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // If sv_slider_bar is found and sv_text is absent, id holds R.id.sv_text on exit, and the
    // message names that resource.
    missingId: {
      id = R.id.sv_slider_bar;
      SliderBar svSliderBar = ViewBindings.findChildViewById(rootView, id);
      if (svSliderBar == null) {
        break missingId;
      }

      id = R.id.sv_text;
      AppCompatTextView svText = ViewBindings.findChildViewById(rootView, id);
      if (svText == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root.
      return new LayoutSlideViewBinding((RelativeLayout) rootView, svSliderBar, svText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
