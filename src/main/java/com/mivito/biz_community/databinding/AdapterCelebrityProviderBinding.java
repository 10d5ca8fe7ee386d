/*
 * Binds the adapter_celebrity_provider layout, which exposes no child views: the binding holds
 * only its LinearLayoutCompat root, returned by getRoot. Both inflate overloads end in bind, which
 * only checks and casts that root.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.mivito.biz_community.R;

public final class AdapterCelebrityProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private AdapterCelebrityProviderBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCelebrityProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCelebrityProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_celebrity_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCelebrityProviderBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here with a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed; the cast fails with ClassCastException if the root is another
    // view type.
    return new AdapterCelebrityProviderBinding((LinearLayoutCompat) rootView);
  }
}
