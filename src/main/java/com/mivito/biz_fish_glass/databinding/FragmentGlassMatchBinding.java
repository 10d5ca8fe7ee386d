/*
 * Wraps the fragment_glass_match layout and exposes its root ConstraintLayout and six child views
 * as final, non-null fields. inflate builds the view tree from the resource and always finishes
 * with bind. bind can also wrap a root the caller already inflated. It checks each id in the order
 * the fields are declared and creates the binding only if none is missing. Otherwise it throws,
 * naming the first missing id.
 */
package com.mivito.biz_fish_glass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_fish_glass.R;

public final class FragmentGlassMatchBinding implements ViewBinding {
  /**
   * Private root field, exposed through getRoot with the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBlueSetting;

  @NonNull
  public final AppCompatImageView ivBlueSetting;

  @NonNull
  public final AppCompatTextView tvGlassGuide1;

  @NonNull
  public final AppCompatTextView tvGlassGuide2;

  @NonNull
  public final AppCompatTextView tvGlassGuide3;

  @NonNull
  public final AppCompatTextView tvGlassMatch;

  /**
   * Private, so instances come only from bind, with every argument already checked for null.
   */
  private FragmentGlassMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBlueSetting, @NonNull AppCompatImageView ivBlueSetting,
      @NonNull AppCompatTextView tvGlassGuide1, @NonNull AppCompatTextView tvGlassGuide2,
      @NonNull AppCompatTextView tvGlassGuide3, @NonNull AppCompatTextView tvGlassMatch) {
    this.rootView = rootView;
    this.btnBlueSetting = btnBlueSetting;
    this.ivBlueSetting = ivBlueSetting;
    this.tvGlassGuide1 = tvGlassGuide1;
    this.tvGlassGuide2 = tvGlassGuide2;
    this.tvGlassGuide3 = tvGlassGuide3;
    this.tvGlassMatch = tvGlassMatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlassMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is left detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlassMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A non-null parent only shapes the layout params, and
    // attaching is done by addView below when asked for.
    View root = inflater.inflate(R.layout.fragment_glass_match, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true. Otherwise it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlassMatchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // The labeled block lets each null check break out to a single throw. Passing all six checks
    // reaches the return, which skips that throw.
    missingId: {
      id = R.id.btn_blue_setting;
      // Lookups go from btn_blue_setting to tv_glass_match. With only tv_glass_guide3 missing, the
      // first four checks pass and the fifth breaks out.
      AppCompatButton btnBlueSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnBlueSetting == null) {
        break missingId;
      }

      id = R.id.iv_blue_setting;
      AppCompatImageView ivBlueSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueSetting == null) {
        break missingId;
      }

      id = R.id.tv_glass_guide1;
      AppCompatTextView tvGlassGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGlassGuide1 == null) {
        break missingId;
      }

      id = R.id.tv_glass_guide2;
      AppCompatTextView tvGlassGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGlassGuide2 == null) {
        break missingId;
      }

      id = R.id.tv_glass_guide3;
      AppCompatTextView tvGlassGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGlassGuide3 == null) {
        break missingId;
      }

      id = R.id.tv_glass_match;
      AppCompatTextView tvGlassMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvGlassMatch == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout. Any other type throws
      // ClassCastException here.
      return new FragmentGlassMatchBinding((ConstraintLayout) rootView, btnBlueSetting,
          ivBlueSetting, tvGlassGuide1, tvGlassGuide2, tvGlassGuide3, tvGlassMatch);
    }
    // id still holds the failed lookup, and getResourceName turns it into a readable
    // package:type/name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
