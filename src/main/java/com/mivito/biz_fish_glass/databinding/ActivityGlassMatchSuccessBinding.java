/*
 * Wraps the activity_glass_match_success layout and exposes its root ConstraintLayout and seven
 * child views as final, non-null fields. inflate builds the view tree from the layout resource and
 * passes it to bind. bind resolves each child id in declaration order. It returns a new binding
 * only when all seven views exist, and otherwise throws naming the first missing id.
 */
package com.mivito.biz_fish_glass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_fish_glass.R;
import com.mivito.lib_ui.progress.HorizontalProgressView;
import com.mivito.lib_ui.title.HeadBar;

public final class ActivityGlassMatchSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionStartCalibration;

  /**
   * Declared as a plain ImageView, so only ImageView methods are available through this field
   * without a cast.
   */
  @NonNull
  public final ImageView gifCalibration;

  @NonNull
  public final HorizontalProgressView progressBarPercent;

  @NonNull
  public final HeadBar titleBar;

  @NonNull
  public final AppCompatTextView tvGlassGuide;

  @NonNull
  public final AppCompatTextView tvGlassName;

  @NonNull
  public final AppCompatTextView tvMatchSuccess;

  /**
   * Private, so bind is the only entry point. Its arguments are already known to be non-null.
   */
  private ActivityGlassMatchSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionStartCalibration, @NonNull ImageView gifCalibration,
      @NonNull HorizontalProgressView progressBarPercent, @NonNull HeadBar titleBar,
      @NonNull AppCompatTextView tvGlassGuide, @NonNull AppCompatTextView tvGlassName,
      @NonNull AppCompatTextView tvMatchSuccess) {
    this.rootView = rootView;
    this.actionStartCalibration = actionStartCalibration;
    this.gifCalibration = gifCalibration;
    this.progressBarPercent = progressBarPercent;
    this.titleBar = titleBar;
    this.tvGlassGuide = tvGlassGuide;
    this.tvGlassName = tvGlassName;
    this.tvMatchSuccess = tvMatchSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlassMatchSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the result is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlassMatchSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. A non-null parent only supplies layout params,
    // and the real attach happens in the next step.
    View root = inflater.inflate(R.layout.activity_glass_match_success, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent. Otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlassMatchSuccessBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // Every null lookup breaks out of this block straight to the throw. Only after all seven
    // checks pass does control reach the return.
    missingId: {
      id = R.id.action_start_calibration;
      AppCompatButton actionStartCalibration = ViewBindings.findChildViewById(rootView, id);
      if (actionStartCalibration == null) {
        break missingId;
      }

      id = R.id.gif_calibration;
      ImageView gifCalibration = ViewBindings.findChildViewById(rootView, id);
      if (gifCalibration == null) {
        break missingId;
      }

      id = R.id.progressBar_percent;
      // The id progressBar_percent is written in mixed case in the layout. The lookup uses it
      // exactly as declared.
      HorizontalProgressView progressBarPercent = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPercent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      HeadBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_glass_guide;
      AppCompatTextView tvGlassGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGlassGuide == null) {
        break missingId;
      }

      id = R.id.tv_glass_name;
      AppCompatTextView tvGlassName = ViewBindings.findChildViewById(rootView, id);
      if (tvGlassName == null) {
        break missingId;
      }

      id = R.id.tv_match_success;
      AppCompatTextView tvMatchSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchSuccess == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. Any other root type causes ClassCastException
      // here, even when every child lookup succeeded.
      return new ActivityGlassMatchSuccessBinding((ConstraintLayout) rootView,
          actionStartCalibration, gifCalibration, progressBarPercent, titleBar, tvGlassGuide,
          tvGlassName, tvMatchSuccess);
    }
    // id still holds the value from the failed lookup, because each step assigns it before
    // searching. For example, a missing tv_glass_name is reported by its resource name, not by its
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
