/*
 * Binds one item layout, adapter_bait_choice, whose root and nine children become final fields.
 * The children are two AppCompatImageViews, a nested LinearLayoutCompat and six text views. The
 * inflate methods load the layout and pass it to bind. Bind looks up the nine children in a fixed
 * order and returns a complete object, or throws with the name of the first absent id. Calling
 * bind again on the same root yields a new object referring to the same views.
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

public final class AdapterBaitChoiceBinding implements ViewBinding {
  /**
   * The root and choiceFishingLayout are both LinearLayoutCompat but are distinct views: the root
   * is what bind receives, and the other is found by id below it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * choiceDel and choiceFishingImgUrl are both AppCompatImageViews, told apart only by id.
   */
  @NonNull
  public final AppCompatImageView choiceDel;

  @NonNull
  public final AppCompatTextView choiceFishingGuideRingsNumber;

  @NonNull
  public final AppCompatImageView choiceFishingImgUrl;

  @NonNull
  public final LinearLayoutCompat choiceFishingLayout;

  @NonNull
  public final AppCompatTextView choiceFishingName;

  @NonNull
  public final AppCompatTextView choiceFishingRodLength;

  @NonNull
  public final AppCompatTextView choiceFishingRodWeight;

  @NonNull
  public final AppCompatTextView choiceFishingStrength;

  @NonNull
  public final AppCompatTextView choiceFishingTonality;

  /**
   * Takes the ten views in the order bind resolves them; several neighbouring arguments share a
   * type, so two text views passed in swapped positions would still compile but land in each
   * other's fields.
   */
  private AdapterBaitChoiceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView choiceDel,
      @NonNull AppCompatTextView choiceFishingGuideRingsNumber,
      @NonNull AppCompatImageView choiceFishingImgUrl,
      @NonNull LinearLayoutCompat choiceFishingLayout, @NonNull AppCompatTextView choiceFishingName,
      @NonNull AppCompatTextView choiceFishingRodLength,
      @NonNull AppCompatTextView choiceFishingRodWeight,
      @NonNull AppCompatTextView choiceFishingStrength,
      @NonNull AppCompatTextView choiceFishingTonality) {
    this.rootView = rootView;
    this.choiceDel = choiceDel;
    this.choiceFishingGuideRingsNumber = choiceFishingGuideRingsNumber;
    this.choiceFishingImgUrl = choiceFishingImgUrl;
    this.choiceFishingLayout = choiceFishingLayout;
    this.choiceFishingName = choiceFishingName;
    this.choiceFishingRodLength = choiceFishingRodLength;
    this.choiceFishingRodWeight = choiceFishingRodWeight;
    this.choiceFishingStrength = choiceFishingStrength;
    this.choiceFishingTonality = choiceFishingTonality;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBaitChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent given and attachToParent false, the item view gets the parent's layout
   * parameters but is left for the caller to attach.
   */
  @NonNull
  public static AdapterBaitChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because false is passed, so bind receives the item view
    // itself.
    View root = inflater.inflate(R.layout.adapter_bait_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBaitChoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With nine lookups, the reported id is the earliest missing one in this order: if both
    // choice_fishing_name and choice_fishing_tonality are absent, id stays at
    // R.id.choice_fishing_name and the message ends in id/choice_fishing_name.
    missingId: {
      id = R.id.choice_del;
      AppCompatImageView choiceDel = ViewBindings.findChildViewById(rootView, id);
      if (choiceDel == null) {
        break missingId;
      }

      id = R.id.choice_fishing_guideRingsNumber;
      AppCompatTextView choiceFishingGuideRingsNumber = ViewBindings.findChildViewById(rootView, id);
      if (choiceFishingGuideRingsNumber == null) {
        break missingId;
      }

      id = R.id.choice_fishing_imgUrl;
      AppCompatImageView choiceFishingImgUrl = ViewBindings.findChildViewById(rootView, id);
      if (choiceFishingImgUrl == null) {
        break missingId;
      }

      id = R.id.choice_fishing_layout;
      LinearLayoutCompat choiceFishingLayout = ViewBindings.findChildViewById(rootView, id);
      if (choiceFishingLayout == null) {
        break missingId;
      }

      id = R.id.choice_fishing_name;
      AppCompatTextView choiceFishingName = ViewBindings.findChildViewById(rootView, id);
      if (choiceFishingName == null) {
        break missingId;
      }

      id = R.id.choice_fishing_rodLength;
      AppCompatTextView choiceFishingRodLength = ViewBindings.findChildViewById(rootView, id);
      if (choiceFishingRodLength == null) {
        break missingId;
      }

      id = R.id.choice_fishing_rodWeight;
      AppCompatTextView choiceFishingRodWeight = ViewBindings.findChildViewById(rootView, id);
      if (choiceFishingRodWeight == null) {
        break missingId;
      }

      id = R.id.choice_fishing_strength;
      AppCompatTextView choiceFishingStrength = ViewBindings.findChildViewById(rootView, id);
      if (choiceFishingStrength == null) {
        break missingId;
      }

      id = R.id.choice_fishing_tonality;
      AppCompatTextView choiceFishingTonality = ViewBindings.findChildViewById(rootView, id);
      if (choiceFishingTonality == null) {
        break missingId;
      }

      // All nine lookups succeeded here; the arguments follow the constructor order, with the cast
      // root first.
      return new AdapterBaitChoiceBinding((LinearLayoutCompat) rootView, choiceDel,
          choiceFishingGuideRingsNumber, choiceFishingImgUrl, choiceFishingLayout, choiceFishingName,
          choiceFishingRodLength, choiceFishingRodWeight, choiceFishingStrength,
          choiceFishingTonality);
    }
    // getResourceName turns the numeric id into a readable package:type/entry string for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
