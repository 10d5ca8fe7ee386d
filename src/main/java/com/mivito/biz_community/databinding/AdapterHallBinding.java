/*
 * Wraps the adapter_hall layout so callers reach its nine named child views through typed final
 * fields instead of repeated lookups. Either inflate overload builds the view tree and passes it
 * to bind. bind finds each child by ID and stops at the first missing one with a
 * NullPointerException that names it; otherwise it builds the instance through the private
 * constructor. That constructor is reachable only from bind, so every field of a returned binding
 * points at a view that was found under the root.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;
import com.mivito.lib_ui.shadow.ShadowLayout;

public final class AdapterHallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView adapterHallAge;

  @NonNull
  public final AppCompatImageView adapterHallImage;

  @NonNull
  public final AppCompatImageView adapterHallImageN;

  @NonNull
  public final AppCompatTextView adapterHallLength;

  @NonNull
  public final LinearLayoutCompat adapterHallLin;

  @NonNull
  public final AppCompatTextView adapterHallName;

  @NonNull
  public final AppCompatImageView adapterHallPhoto;

  @NonNull
  public final AppCompatTextView adapterHallRanking;

  @NonNull
  public final ShadowLayout slTravelIndex;

  private AdapterHallBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView adapterHallAge, @NonNull AppCompatImageView adapterHallImage,
      @NonNull AppCompatImageView adapterHallImageN, @NonNull AppCompatTextView adapterHallLength,
      @NonNull LinearLayoutCompat adapterHallLin, @NonNull AppCompatTextView adapterHallName,
      @NonNull AppCompatImageView adapterHallPhoto, @NonNull AppCompatTextView adapterHallRanking,
      @NonNull ShadowLayout slTravelIndex) {
    this.rootView = rootView;
    this.adapterHallAge = adapterHallAge;
    this.adapterHallImage = adapterHallImage;
    this.adapterHallImageN = adapterHallImageN;
    this.adapterHallLength = adapterHallLength;
    this.adapterHallLin = adapterHallLin;
    this.adapterHallName = adapterHallName;
    this.adapterHallPhoto = adapterHallPhoto;
    this.adapterHallRanking = adapterHallRanking;
    this.slTravelIndex = slTravelIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build the root's layout params. Attaching is always passed
    // as false and done separately below, so the tree is complete before it is added anywhere.
    View root = inflater.inflate(R.layout.adapter_hall, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens whether or not the root was attached, so the returned fields work the same
    // in both cases.
    return bind(root);
  }

  @NonNull
  public static AdapterHallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below, with id
    // still holding the ID that could not be found.
    missingId: {
      id = R.id.adapter_hall_age;
      // Lookups run in this fixed order and stop at the first absence. If adapter_hall_age is
      // found but adapter_hall_image is not, id ends as R.id.adapter_hall_image, the remaining
      // seven IDs are never checked, and the exception names only that one.
      AppCompatTextView adapterHallAge = ViewBindings.findChildViewById(rootView, id);
      if (adapterHallAge == null) {
        break missingId;
      }

      id = R.id.adapter_hall_image;
      AppCompatImageView adapterHallImage = ViewBindings.findChildViewById(rootView, id);
      if (adapterHallImage == null) {
        break missingId;
      }

      id = R.id.adapter_hall_imageN;
      AppCompatImageView adapterHallImageN = ViewBindings.findChildViewById(rootView, id);
      if (adapterHallImageN == null) {
        break missingId;
      }

      id = R.id.adapter_hall_length;
      AppCompatTextView adapterHallLength = ViewBindings.findChildViewById(rootView, id);
      if (adapterHallLength == null) {
        break missingId;
      }

      id = R.id.adapter_hall_lin;
      LinearLayoutCompat adapterHallLin = ViewBindings.findChildViewById(rootView, id);
      if (adapterHallLin == null) {
        break missingId;
      }

      id = R.id.adapter_hall_name;
      AppCompatTextView adapterHallName = ViewBindings.findChildViewById(rootView, id);
      if (adapterHallName == null) {
        break missingId;
      }

      id = R.id.adapter_hall_photo;
      AppCompatImageView adapterHallPhoto = ViewBindings.findChildViewById(rootView, id);
      if (adapterHallPhoto == null) {
        break missingId;
      }

      id = R.id.adapter_hall_ranking;
      AppCompatTextView adapterHallRanking = ViewBindings.findChildViewById(rootView, id);
      if (adapterHallRanking == null) {
        break missingId;
      }

      id = R.id.sl_travel_index;
      ShadowLayout slTravelIndex = ViewBindings.findChildViewById(rootView, id);
      if (slTravelIndex == null) {
        break missingId;
      }

      return new AdapterHallBinding((RelativeLayout) rootView, adapterHallAge, adapterHallImage,
          adapterHallImageN, adapterHallLength, adapterHallLin, adapterHallName, adapterHallPhoto,
          adapterHallRanking, slTravelIndex);
    }
    // Turns the numeric ID into its resource name, so the message shows which view is absent
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
