/*
 * Binds the adapter_position layout, a ConstraintLayout root that must contain one text view with
 * ID adapter_add. Each inflate overload creates the tree and passes it to bind. bind either wraps
 * that child in a new binding or throws a NullPointerException naming the missing ID.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;

public final class AdapterPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView adapterAdd;

  private AdapterPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView adapterAdd) {
    this.rootView = rootView;
    this.adapterAdd = adapterAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the root is attached by the addView below and only
    // when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPositionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.adapter_add;
      AppCompatTextView adapterAdd = ViewBindings.findChildViewById(rootView, id);
      if (adapterAdd == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout; another root type throws ClassCastException.
      return new AdapterPositionBinding((ConstraintLayout) rootView, adapterAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
