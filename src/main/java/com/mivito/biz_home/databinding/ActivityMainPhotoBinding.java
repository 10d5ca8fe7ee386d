/*
 * Binds the activity_main_photo layout, whose root is a LinearLayoutCompat holding one PhotoView.
 * inflate builds and optionally attaches the layout and then calls bind. bind either returns a
 * binding holding the photo view or throws if it is missing.
 */
package com.mivito.biz_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_home.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class ActivityMainPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PhotoView mainPhotoView;

  private ActivityMainPhotoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PhotoView mainPhotoView) {
    this.rootView = rootView;
    this.mainPhotoView = mainPhotoView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below; with attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_main_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.main_photoView;
      // The PhotoView is searched for under rootView; null means the layout has no main_photoView
      // child, and this leads to the exception below.
      PhotoView mainPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (mainPhotoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a
      // LinearLayoutCompat.
      return new ActivityMainPhotoBinding((LinearLayoutCompat) rootView, mainPhotoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
