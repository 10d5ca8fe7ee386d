/*
 * Binds the adapter_equ layout, holding two image views, a text view, a nested LinearLayoutCompat,
 * a RecyclerView and a ShadowLayout under a LinearLayoutCompat root. Callers inflate it through
 * either inflate overload or pass an existing root to bind, and every path ends in bind. bind
 * resolves the six children in order and constructs only when each one is found, so every field is
 * non-null after a successful call. The binding only holds references and configures none of the
 * views.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;
import com.mivito.lib_ui.shadow.ShadowLayout;

public final class AdapterEquBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView adapterCheck;

  @NonNull
  public final AppCompatImageView adapterEquImage;

  @NonNull
  public final LinearLayoutCompat adapterEquLayout;

  @NonNull
  public final AppCompatTextView adapterEquName;

  /**
   * Held as a plain reference; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView equRecyclerview;

  @NonNull
  public final ShadowLayout slAdapterEqu;

  private AdapterEquBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView adapterCheck, @NonNull AppCompatImageView adapterEquImage,
      @NonNull LinearLayoutCompat adapterEquLayout, @NonNull AppCompatTextView adapterEquName,
      @NonNull RecyclerView equRecyclerview, @NonNull ShadowLayout slAdapterEqu) {
    this.rootView = rootView;
    this.adapterCheck = adapterCheck;
    this.adapterEquImage = adapterEquImage;
    this.adapterEquLayout = adapterEquLayout;
    this.adapterEquName = adapterEquName;
    this.equRecyclerview = equRecyclerview;
    this.slAdapterEqu = slAdapterEqu;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEquBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEquBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent is used only for layout params; the addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_equ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEquBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The search order sets the reported id: with adapter_check and adapter_equ_image present
      // but adapter_equ_layout missing, id is R.id.adapter_equ_layout when the block is left.
      id = R.id.adapter_check;
      AppCompatImageView adapterCheck = ViewBindings.findChildViewById(rootView, id);
      if (adapterCheck == null) {
        break missingId;
      }

      id = R.id.adapter_equ_image;
      AppCompatImageView adapterEquImage = ViewBindings.findChildViewById(rootView, id);
      if (adapterEquImage == null) {
        break missingId;
      }

      id = R.id.adapter_equ_layout;
      LinearLayoutCompat adapterEquLayout = ViewBindings.findChildViewById(rootView, id);
      if (adapterEquLayout == null) {
        break missingId;
      }

      id = R.id.adapter_equ_name;
      AppCompatTextView adapterEquName = ViewBindings.findChildViewById(rootView, id);
      if (adapterEquName == null) {
        break missingId;
      }

      id = R.id.equ_recyclerview;
      // The assignment casts the result to RecyclerView, so a view of another type with this id
      // throws ClassCastException rather than reaching the null check.
      RecyclerView equRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (equRecyclerview == null) {
        break missingId;
      }

      id = R.id.sl_adapter_equ;
      ShadowLayout slAdapterEqu = ViewBindings.findChildViewById(rootView, id);
      if (slAdapterEqu == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat; a different root type fails here even after all
      // six lookups succeed.
      return new AdapterEquBinding((LinearLayoutCompat) rootView, adapterCheck, adapterEquImage,
          adapterEquLayout, adapterEquName, equRecyclerview, slAdapterEqu);
    }
    // Converts the id of the first missing view to its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
