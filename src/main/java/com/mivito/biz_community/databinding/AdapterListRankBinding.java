/*
 * Binds the adapter_list_rank layout, a LinearLayoutCompat root that must contain six named
 * children: a nested linear container, an image and four text views. inflate creates the tree and
 * hands it to bind. bind checks the children one by one in a fixed order and either returns a
 * binding holding all six or throws a NullPointerException naming the first one missing. Fields
 * are final and set once, so a binding stays tied to the view tree it was built from.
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

public final class AdapterListRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat adapterLin;

  @NonNull
  public final AppCompatTextView adapterRankAdd;

  @NonNull
  public final AppCompatTextView adapterRankCm;

  @NonNull
  public final AppCompatImageView adapterRankImage;

  @NonNull
  public final AppCompatTextView adapterRankName;

  @NonNull
  public final AppCompatTextView adapterRankSerial;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all six
   * lookups succeed.
   */
  private AdapterListRankBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat adapterLin, @NonNull AppCompatTextView adapterRankAdd,
      @NonNull AppCompatTextView adapterRankCm, @NonNull AppCompatImageView adapterRankImage,
      @NonNull AppCompatTextView adapterRankName, @NonNull AppCompatTextView adapterRankSerial) {
    this.rootView = rootView;
    this.adapterLin = adapterLin;
    this.adapterRankAdd = adapterRankAdd;
    this.adapterRankCm = adapterRankCm;
    this.adapterRankImage = adapterRankImage;
    this.adapterRankName = adapterRankName;
    this.adapterRankSerial = adapterRankSerial;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterListRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching is always deferred to the check below, so
    // the tree is fully inflated before it joins the parent.
    View root = inflater.inflate(R.layout.adapter_list_rank, parent, false);
    // With attachToParent true, parent must be non-null, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order of these blocks decides what is reported. If adapter_lin and adapter_rank_add
      // are present but adapter_rank_cm is absent, id stays R.id.adapter_rank_cm, the last three
      // lookups are skipped, and only that name appears in the exception.
      id = R.id.adapter_lin;
      LinearLayoutCompat adapterLin = ViewBindings.findChildViewById(rootView, id);
      if (adapterLin == null) {
        break missingId;
      }

      id = R.id.adapter_rank_add;
      AppCompatTextView adapterRankAdd = ViewBindings.findChildViewById(rootView, id);
      if (adapterRankAdd == null) {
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

      id = R.id.adapter_rank_name;
      AppCompatTextView adapterRankName = ViewBindings.findChildViewById(rootView, id);
      if (adapterRankName == null) {
        break missingId;
      }

      id = R.id.adapter_rank_serial;
      AppCompatTextView adapterRankSerial = ViewBindings.findChildViewById(rootView, id);
      if (adapterRankSerial == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayoutCompat; another root type fails here with
      // ClassCastException rather than the missing-view message.
      return new AdapterListRankBinding((LinearLayoutCompat) rootView, adapterLin, adapterRankAdd,
          adapterRankCm, adapterRankImage, adapterRankName, adapterRankSerial);
    }
    // Converts the failing ID to its resource name so the error is readable without looking up the
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
