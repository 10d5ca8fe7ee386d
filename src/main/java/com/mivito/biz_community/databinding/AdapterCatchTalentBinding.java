/*
 * Binds the adapter_catch_talent layout, holding three text views and one image view under a
 * LinearLayoutCompat root. Both inflate overloads end in bind, which can also be called on a root
 * inflated elsewhere. bind checks the four children in order and fails before construction if any
 * is missing, so each public field is non-null after a successful call.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;

public final class AdapterCatchTalentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView adapterCatchName;

  @NonNull
  public final AppCompatTextView adapterRankCm;

  @NonNull
  public final AppCompatImageView adapterRankImage;

  @NonNull
  public final AppCompatTextView adapterRankSerial;

  private AdapterCatchTalentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView adapterCatchName, @NonNull AppCompatTextView adapterRankCm,
      @NonNull AppCompatImageView adapterRankImage, @NonNull AppCompatTextView adapterRankSerial) {
    this.rootView = rootView;
    this.adapterCatchName = adapterCatchName;
    this.adapterRankCm = adapterRankCm;
    this.adapterRankImage = adapterRankImage;
    this.adapterRankSerial = adapterRankSerial;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCatchTalentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, which leaves the root detached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCatchTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params; attaching is done
    // explicitly below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_catch_talent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCatchTalentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If, say, adapter_catch_name and adapter_rank_cm are present but adapter_rank_image is
      // absent, id holds R.id.adapter_rank_image when the break happens and the message names it;
      // the adapter_rank_serial lookup never runs.
      id = R.id.adapter_catch_name;
      AppCompatTextView adapterCatchName = ViewBindings.findChildViewById(rootView, id);
      if (adapterCatchName == null) {
        break missingId;
      }

      id = R.id.adapter_rank_cm;
      AppCompatTextView adapterRankCm = ViewBindings.findChildViewById(rootView, id);
      if (adapterRankCm == null) {
        break missingId;
      }

      id = R.id.adapter_rank_image;
      AppCompatImageView adapterRankImage = ViewBindings.findChildViewById(rootView, id);
      if (adapterRankImage == null) {
        break missingId;
      }

      id = R.id.adapter_rank_serial;
      AppCompatTextView adapterRankSerial = ViewBindings.findChildViewById(rootView, id);
      if (adapterRankSerial == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat, even after
      // every child was found.
      return new AdapterCatchTalentBinding((LinearLayoutCompat) rootView, adapterCatchName,
          adapterRankCm, adapterRankImage, adapterRankSerial);
    }
    // getResourceName gives the full resource name of the failing id, which goes into the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
