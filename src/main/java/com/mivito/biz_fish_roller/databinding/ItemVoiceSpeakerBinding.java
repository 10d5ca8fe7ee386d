/*
 * Binds the item_voice_speaker layout, a ConstraintLayout root holding an ImageView and a text
 * view, into one holder object. Both inflate overloads inflate the layout detached, optionally add
 * it to the parent, and pass the root to bind. bind resolves the two children by ID and fails with
 * a NullPointerException naming the first one missing.
 */
package com.mivito.biz_fish_roller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_fish_roller.R;

public final class ItemVoiceSpeakerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final AppCompatTextView tvSpeakerSelect;

  private ItemVoiceSpeakerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelect,
      @NonNull AppCompatTextView tvSpeakerSelect) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvSpeakerSelect = tvSpeakerSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the layout take its layout parameters from parent while still
    // returning the item root, so bind always receives that root.
    View root = inflater.inflate(R.layout.item_voice_speaker, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceSpeakerBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    // iv_select is checked first, so if both children are absent the message names iv_select.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_speaker_select;
      AppCompatTextView tvSpeakerSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeakerSelect == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemVoiceSpeakerBinding((ConstraintLayout) rootView, ivSelect, tvSpeakerSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
