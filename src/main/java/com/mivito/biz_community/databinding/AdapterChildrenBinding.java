/*
 * Holds the views of one adapter_children layout: an image view and three text views under a
 * LinearLayoutCompat root. inflate builds the view tree and hands it to bind, and bind can also be
 * called on a root inflated elsewhere. bind looks up all four children before constructing, so a
 * binding never exists with a null field.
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

public final class AdapterChildrenBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView childrenImg;

  @NonNull
  public final AppCompatTextView childrenName;

  @NonNull
  public final AppCompatTextView childrenText;

  @NonNull
  public final AppCompatTextView childrenTime;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private AdapterChildrenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView childrenImg, @NonNull AppCompatTextView childrenName,
      @NonNull AppCompatTextView childrenText, @NonNull AppCompatTextView childrenTime) {
    this.rootView = rootView;
    this.childrenImg = childrenImg;
    this.childrenName = childrenName;
    this.childrenText = childrenText;
    this.childrenTime = childrenTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only lends layout params; a true attachToParent with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChildrenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: if children_img is missing, id
      // stays R.id.children_img and the later three lookups are skipped.
      id = R.id.children_img;
      AppCompatImageView childrenImg = ViewBindings.findChildViewById(rootView, id);
      if (childrenImg == null) {
        break missingId;
      }

      id = R.id.children_name;
      AppCompatTextView childrenName = ViewBindings.findChildViewById(rootView, id);
      if (childrenName == null) {
        break missingId;
      }

      id = R.id.children_text;
      AppCompatTextView childrenText = ViewBindings.findChildViewById(rootView, id);
      if (childrenText == null) {
        break missingId;
      }

      id = R.id.children_time;
      AppCompatTextView childrenTime = ViewBindings.findChildViewById(rootView, id);
      if (childrenTime == null) {
        break missingId;
      }

      return new AdapterChildrenBinding((LinearLayoutCompat) rootView, childrenImg, childrenName,
          childrenText, childrenTime);
    }
    // Reached only through a break, so id names the absent view, which appears as its resource
    // name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
