/*
 * Binds the overview_text layout, always inflated into a caller-supplied parent, to its ivRotate
 * ImageView, refreshArea LinearLayout and text TextView. The parent becomes the binding root, and
 * bind checks the three IDs in that order, stopping at the first absent one.
 */
package com.mivito.lib_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.lib_ui.R;

import java.util.Objects;

public final class OverviewTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final LinearLayout refreshArea;

  @NonNull
  public final TextView text;

  private OverviewTextBinding(@NonNull View rootView, @NonNull ImageView ivRotate,
      @NonNull LinearLayout refreshArea, @NonNull TextView text) {
    this.rootView = rootView;
    this.ivRotate = ivRotate;
    this.refreshArea = refreshArea;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent and no attach flag, the inflater adds the layout's views to parent at
    // once, so calling this twice on one parent adds a second copy.
    inflater.inflate(R.layout.overview_text, parent);
    return bind(parent);
  }

  @NonNull
  public static OverviewTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_rotate;
      ImageView ivRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.refresh_area;
      LinearLayout refreshArea = ViewBindings.findChildViewById(rootView, id);
      if (refreshArea == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new OverviewTextBinding(rootView, ivRotate, refreshArea, text);
    }
    // This is reached only through a break, so id is the ID whose lookup returned null. For
    // example, if iv_rotate is found but refresh_area is not, the message names refresh_area.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
