/*
 * Inflates or binds R.layout.activity_big_photo, whose LinearLayoutCompat root is exposed twice,
 * as getRoot and as bigPhotoLin, alongside one required PhotoView child found by id.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class ActivityBigPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat bigPhotoLin;

  @NonNull
  public final PhotoView bigPhotoview;

  private ActivityBigPhotoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bigPhotoLin, @NonNull PhotoView bigPhotoview) {
    this.rootView = rootView;
    this.bigPhotoLin = bigPhotoLin;
    this.bigPhotoview = bigPhotoview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the optional parent only provides layout params; addView runs only
    // when attachToParent is true and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_big_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigPhotoBinding bind(@NonNull View rootView) {
    // The root itself is bigPhotoLin, so no lookup is needed; a root of any other type throws
    // ClassCastException here.
    LinearLayoutCompat bigPhotoLin = (LinearLayoutCompat) rootView;

    int id = R.id.big_photoview;
    PhotoView bigPhotoview = ViewBindings.findChildViewById(rootView, id);
    // With a single lookup there is no labeled block: the missing id is reported at once, as
    // "Missing required view with ID: " followed by the package:id/big_photoview name.
    if (bigPhotoview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityBigPhotoBinding((LinearLayoutCompat) rootView, bigPhotoLin, bigPhotoview);
  }
}
