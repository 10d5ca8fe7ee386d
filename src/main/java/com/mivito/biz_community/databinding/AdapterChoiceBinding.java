/*
 * Binds the adapter_choice layout, whose root is a ShadowLayout rather than a LinearLayoutCompat
 * and holds one image view and one text view. The inflate overloads end in bind, which checks both
 * children in order before building the binding.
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

public final class AdapterChoiceBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final AppCompatImageView choiceImage;

  @NonNull
  public final AppCompatTextView choiceText;

  private AdapterChoiceBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatImageView choiceImage, @NonNull AppCompatTextView choiceText) {
    this.rootView = rootView;
    this.choiceImage = choiceImage;
    this.choiceText = choiceText;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false uses parent for layout params only; attaching is the
    // explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If choice_image is found but choice_text is not, id holds R.id.choice_text at the break
      // and the message names it.
      id = R.id.choice_image;
      AppCompatImageView choiceImage = ViewBindings.findChildViewById(rootView, id);
      if (choiceImage == null) {
        break missingId;
      }

      id = R.id.choice_text;
      AppCompatTextView choiceText = ViewBindings.findChildViewById(rootView, id);
      if (choiceText == null) {
        break missingId;
      }

      return new AdapterChoiceBinding((ShadowLayout) rootView, choiceImage, choiceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
