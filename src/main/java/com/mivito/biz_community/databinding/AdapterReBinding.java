/*
 * Binds the adapter_re layout, whose root is itself a ShadowLayout holding one image view and four
 * text views. inflate builds the tree and passes it to bind. bind finds the five children in a
 * fixed order and, if all exist, returns a binding through the private constructor. At the first
 * missing one it throws a NullPointerException naming that ID.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;
import com.mivito.lib_ui.shadow.ShadowLayout;

public final class AdapterReBinding implements ViewBinding {
  /**
   * Holds the ShadowLayout itself as the root, so getRoot hands back the shadow container rather
   * than a plain layout.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final AppCompatImageView adapterCoImage;

  @NonNull
  public final AppCompatTextView adapterCoName;

  @NonNull
  public final AppCompatTextView adapterCoOne;

  @NonNull
  public final AppCompatTextView adapterCoThree;

  @NonNull
  public final AppCompatTextView adapterCoTwe;

  private AdapterReBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatImageView adapterCoImage, @NonNull AppCompatTextView adapterCoName,
      @NonNull AppCompatTextView adapterCoOne, @NonNull AppCompatTextView adapterCoThree,
      @NonNull AppCompatTextView adapterCoTwe) {
    this.rootView = rootView;
    this.adapterCoImage = adapterCoImage;
    this.adapterCoName = adapterCoName;
    this.adapterCoOne = adapterCoOne;
    this.adapterCoThree = adapterCoThree;
    this.adapterCoTwe = adapterCoTwe;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, but attaching is always deferred to the check
    // below. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_re, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order matters for the report. If adapter_co_image and adapter_co_name exist but
      // adapter_co_one does not, id is left as R.id.adapter_co_one and the last two IDs are never
      // looked up.
      id = R.id.adapter_co_image;
      AppCompatImageView adapterCoImage = ViewBindings.findChildViewById(rootView, id);
      if (adapterCoImage == null) {
        break missingId;
      }

      id = R.id.adapter_co_name;
      AppCompatTextView adapterCoName = ViewBindings.findChildViewById(rootView, id);
      if (adapterCoName == null) {
        break missingId;
      }

      id = R.id.adapter_co_one;
      AppCompatTextView adapterCoOne = ViewBindings.findChildViewById(rootView, id);
      if (adapterCoOne == null) {
        break missingId;
      }

      id = R.id.adapter_co_three;
      AppCompatTextView adapterCoThree = ViewBindings.findChildViewById(rootView, id);
      if (adapterCoThree == null) {
        break missingId;
      }

      id = R.id.adapter_co_twe;
      AppCompatTextView adapterCoTwe = ViewBindings.findChildViewById(rootView, id);
      if (adapterCoTwe == null) {
        break missingId;
      }

      // Assumes the layout's root is a ShadowLayout; a different root type throws
      // ClassCastException.
      return new AdapterReBinding((ShadowLayout) rootView, adapterCoImage, adapterCoName,
          adapterCoOne, adapterCoThree, adapterCoTwe);
    }
    // Names the first missing child by its resource name so the exception points at the exact ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
