/*
 * Holds typed references to the views of the activity_equ_details layout so callers can use them
 * without looking each one up by id. Both inflate overloads inflate that layout and pass the
 * result to bind. bind finds every required child by id, in a fixed order, and then calls the
 * private constructor, which stores each view in a final field. If any one view is absent, bind
 * throws and no binding is created. An instance has no state beyond these references, and getRoot
 * hands back the same root view that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;
import com.mivito.lib_ui.title.HeadBar;

/**
 * An instance exists only once every listed child has been found, so every public field is
 * non-null for the whole life of the binding.
 */
public final class ActivityEquDetailsBinding implements ViewBinding {
  /**
   * This is the view that was passed to bind, cast to LinearLayoutCompat, and it is returned as is
   * by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each field's name is its layout id in camelCase, so detail_bait_img becomes detailBaitImg;
   * renaming an id in the layout renames the field and breaks every caller that uses the old name.
   */
  @NonNull
  public final AppCompatImageView detailBaitImg;

  @NonNull
  public final LinearLayoutCompat detailBaitLayout;

  @NonNull
  public final AppCompatTextView detailBaitOther;

  @NonNull
  public final RecyclerView detailBaitRe;

  @NonNull
  public final AppCompatTextView detailBaitText;

  /**
   * The detail_line_* views run from here to detailLineWireNumber and follow the same id-to-field
   * naming, with the id's own capitals kept, as in detail_line_fishingLineName.
   */
  @NonNull
  public final AppCompatTextView detailLineClematis;

  @NonNull
  public final AppCompatTextView detailLineFishingLineName;

  @NonNull
  public final AppCompatImageView detailLineImgUrl;

  @NonNull
  public final LinearLayoutCompat detailLineLayout;

  @NonNull
  public final AppCompatTextView detailLineMaterialTexture;

  @NonNull
  public final AppCompatTextView detailLineWireNumber;

  /**
   * This is the second RecyclerView in the layout; bind checks for it right after the
   * detail_line_* views.
   */
  @NonNull
  public final RecyclerView detailOtherRe;

  /**
   * The details_front_* views use a "details" prefix, not "detail", so their ids differ from the
   * detail_line_* ones even where the suffixes match, as with clematis and wireNumber.
   */
  @NonNull
  public final AppCompatTextView detailsFrontClematis;

  @NonNull
  public final AppCompatTextView detailsFrontFishingLineName;

  @NonNull
  public final AppCompatImageView detailsFrontImgUrl;

  @NonNull
  public final LinearLayoutCompat detailsFrontLayout;

  @NonNull
  public final AppCompatTextView detailsFrontMaterialTexture;

  @NonNull
  public final AppCompatTextView detailsFrontWireNumber;

  /**
   * The new_details_boat_* views come first, then the other new_details_* views; bind checks for
   * them in this same order.
   */
  @NonNull
  public final AppCompatTextView newDetailsBoatAxes;

  @NonNull
  public final AppCompatTextView newDetailsBoatBrake;

  @NonNull
  public final AppCompatTextView newDetailsBoatCapacity;

  @NonNull
  public final AppCompatImageView newDetailsBoatImage;

  @NonNull
  public final LinearLayoutCompat newDetailsBoatLy;

  @NonNull
  public final AppCompatTextView newDetailsBoatName;

  @NonNull
  public final AppCompatTextView newDetailsBoatRatio;

  @NonNull
  public final AppCompatTextView newDetailsBoatWeight;

  @NonNull
  public final AppCompatTextView newDetailsGuideRingsNumber;

  @NonNull
  public final AppCompatImageView newDetailsImgUrl;

  @NonNull
  public final LinearLayoutCompat newDetailsLayout;

  @NonNull
  public final AppCompatTextView newDetailsName;

  @NonNull
  public final AppCompatTextView newDetailsRodLength;

  @NonNull
  public final AppCompatTextView newDetailsRodWeight;

  @NonNull
  public final AppCompatTextView newDetailsStrength;

  @NonNull
  public final AppCompatTextView newDetailsTonality;

  /**
   * HeadBar is a custom view from lib_ui, found by the same lookup as the platform and AppCompat
   * widgets.
   */
  @NonNull
  public final HeadBar titleBar;

  /**
   * The constructor is private, so bind is the only way to build an instance; it assigns each
   * argument to its field once and does no checks of its own.
   */
  private ActivityEquDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView detailBaitImg, @NonNull LinearLayoutCompat detailBaitLayout,
      @NonNull AppCompatTextView detailBaitOther, @NonNull RecyclerView detailBaitRe,
      @NonNull AppCompatTextView detailBaitText, @NonNull AppCompatTextView detailLineClematis,
      @NonNull AppCompatTextView detailLineFishingLineName,
      @NonNull AppCompatImageView detailLineImgUrl, @NonNull LinearLayoutCompat detailLineLayout,
      @NonNull AppCompatTextView detailLineMaterialTexture,
      @NonNull AppCompatTextView detailLineWireNumber, @NonNull RecyclerView detailOtherRe,
      @NonNull AppCompatTextView detailsFrontClematis,
      @NonNull AppCompatTextView detailsFrontFishingLineName,
      @NonNull AppCompatImageView detailsFrontImgUrl,
      @NonNull LinearLayoutCompat detailsFrontLayout,
      @NonNull AppCompatTextView detailsFrontMaterialTexture,
      @NonNull AppCompatTextView detailsFrontWireNumber, @NonNull AppCompatTextView newDetailsBoatAxes,
      @NonNull AppCompatTextView newDetailsBoatBrake,
      @NonNull AppCompatTextView newDetailsBoatCapacity,
      @NonNull AppCompatImageView newDetailsBoatImage,
      @NonNull LinearLayoutCompat newDetailsBoatLy, @NonNull AppCompatTextView newDetailsBoatName,
      @NonNull AppCompatTextView newDetailsBoatRatio,
      @NonNull AppCompatTextView newDetailsBoatWeight,
      @NonNull AppCompatTextView newDetailsGuideRingsNumber,
      @NonNull AppCompatImageView newDetailsImgUrl, @NonNull LinearLayoutCompat newDetailsLayout,
      @NonNull AppCompatTextView newDetailsName, @NonNull AppCompatTextView newDetailsRodLength,
      @NonNull AppCompatTextView newDetailsRodWeight,
      @NonNull AppCompatTextView newDetailsStrength,
      @NonNull AppCompatTextView newDetailsTonality, @NonNull HeadBar titleBar) {
    this.rootView = rootView;
    this.detailBaitImg = detailBaitImg;
    this.detailBaitLayout = detailBaitLayout;
    this.detailBaitOther = detailBaitOther;
    this.detailBaitRe = detailBaitRe;
    this.detailBaitText = detailBaitText;
    this.detailLineClematis = detailLineClematis;
    this.detailLineFishingLineName = detailLineFishingLineName;
    this.detailLineImgUrl = detailLineImgUrl;
    this.detailLineLayout = detailLineLayout;
    this.detailLineMaterialTexture = detailLineMaterialTexture;
    this.detailLineWireNumber = detailLineWireNumber;
    this.detailOtherRe = detailOtherRe;
    this.detailsFrontClematis = detailsFrontClematis;
    this.detailsFrontFishingLineName = detailsFrontFishingLineName;
    this.detailsFrontImgUrl = detailsFrontImgUrl;
    this.detailsFrontLayout = detailsFrontLayout;
    this.detailsFrontMaterialTexture = detailsFrontMaterialTexture;
    this.detailsFrontWireNumber = detailsFrontWireNumber;
    this.newDetailsBoatAxes = newDetailsBoatAxes;
    this.newDetailsBoatBrake = newDetailsBoatBrake;
    this.newDetailsBoatCapacity = newDetailsBoatCapacity;
    this.newDetailsBoatImage = newDetailsBoatImage;
    this.newDetailsBoatLy = newDetailsBoatLy;
    this.newDetailsBoatName = newDetailsBoatName;
    this.newDetailsBoatRatio = newDetailsBoatRatio;
    this.newDetailsBoatWeight = newDetailsBoatWeight;
    this.newDetailsGuideRingsNumber = newDetailsGuideRingsNumber;
    this.newDetailsImgUrl = newDetailsImgUrl;
    this.newDetailsLayout = newDetailsLayout;
    this.newDetailsName = newDetailsName;
    this.newDetailsRodLength = newDetailsRodLength;
    this.newDetailsRodWeight = newDetailsRodWeight;
    this.newDetailsStrength = newDetailsStrength;
    this.newDetailsTonality = newDetailsTonality;
    this.titleBar = titleBar;
  }

  /**
   * The return type narrows ViewBinding's View to LinearLayoutCompat, so callers get the
   * layout-specific root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent and does not attach, so the root's layout params are not
   * generated from any container.
   */
  @NonNull
  public static ActivityEquDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned View the layout's own root; with true, LayoutInflater
    // would return the parent instead, and bind would then run on the wrong view.
    View root = inflater.inflate(R.layout.activity_equ_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, the missing-view check in bind applies the same way.
    return bind(root);
  }

  /**
   * For a root that is not a ViewGroup, no children can be found, so the first lookup already
   * fails and the method throws for detail_bait_img.
   */
  @NonNull
  public static ActivityEquDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each successful lookup falls through to the next; a null result breaks out of the labelled
    // block, skips the constructor call, and reaches the throw with id still holding the id that
    // failed.
    missingId: {
      // The id is written before each lookup so that, on failure, it names the view just sought
      // and not the previous one.
      id = R.id.detail_bait_img;
      // findChildViewById searches the root's descendants, so a view with this id counts only if
      // it lies inside the root.
      AppCompatImageView detailBaitImg = ViewBindings.findChildViewById(rootView, id);
      if (detailBaitImg == null) {
        break missingId;
      }

      id = R.id.detail_bait_layout;
      LinearLayoutCompat detailBaitLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailBaitLayout == null) {
        break missingId;
      }

      id = R.id.detail_bait_other;
      AppCompatTextView detailBaitOther = ViewBindings.findChildViewById(rootView, id);
      if (detailBaitOther == null) {
        break missingId;
      }

      id = R.id.detail_bait_re;
      RecyclerView detailBaitRe = ViewBindings.findChildViewById(rootView, id);
      if (detailBaitRe == null) {
        break missingId;
      }

      id = R.id.detail_bait_text;
      AppCompatTextView detailBaitText = ViewBindings.findChildViewById(rootView, id);
      if (detailBaitText == null) {
        break missingId;
      }

      id = R.id.detail_line_clematis;
      AppCompatTextView detailLineClematis = ViewBindings.findChildViewById(rootView, id);
      if (detailLineClematis == null) {
        break missingId;
      }

      // Resource ids keep their mixed case, so the constant is R.id.detail_line_fishingLineName,
      // not an all-lowercase form.
      id = R.id.detail_line_fishingLineName;
      AppCompatTextView detailLineFishingLineName = ViewBindings.findChildViewById(rootView, id);
      if (detailLineFishingLineName == null) {
        break missingId;
      }

      id = R.id.detail_line_imgUrl;
      AppCompatImageView detailLineImgUrl = ViewBindings.findChildViewById(rootView, id);
      if (detailLineImgUrl == null) {
        break missingId;
      }

      id = R.id.detail_line_layout;
      LinearLayoutCompat detailLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLineLayout == null) {
        break missingId;
      }

      id = R.id.detail_line_materialTexture;
      AppCompatTextView detailLineMaterialTexture = ViewBindings.findChildViewById(rootView, id);
      if (detailLineMaterialTexture == null) {
        break missingId;
      }

      id = R.id.detail_line_wireNumber;
      AppCompatTextView detailLineWireNumber = ViewBindings.findChildViewById(rootView, id);
      if (detailLineWireNumber == null) {
        break missingId;
      }

      // For example, if detail_other_re is missing, every earlier check has passed, the block
      // breaks here, and the error names detail_other_re.
      id = R.id.detail_other_re;
      RecyclerView detailOtherRe = ViewBindings.findChildViewById(rootView, id);
      if (detailOtherRe == null) {
        break missingId;
      }

      id = R.id.details_front_clematis;
      AppCompatTextView detailsFrontClematis = ViewBindings.findChildViewById(rootView, id);
      if (detailsFrontClematis == null) {
        break missingId;
      }

      id = R.id.details_front_fishingLineName;
      AppCompatTextView detailsFrontFishingLineName = ViewBindings.findChildViewById(rootView, id);
      if (detailsFrontFishingLineName == null) {
        break missingId;
      }

      id = R.id.details_front_imgUrl;
      AppCompatImageView detailsFrontImgUrl = ViewBindings.findChildViewById(rootView, id);
      if (detailsFrontImgUrl == null) {
        break missingId;
      }

      id = R.id.details_front_layout;
      LinearLayoutCompat detailsFrontLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsFrontLayout == null) {
        break missingId;
      }

      id = R.id.details_front_materialTexture;
      AppCompatTextView detailsFrontMaterialTexture = ViewBindings.findChildViewById(rootView, id);
      if (detailsFrontMaterialTexture == null) {
        break missingId;
      }

      id = R.id.details_front_wireNumber;
      AppCompatTextView detailsFrontWireNumber = ViewBindings.findChildViewById(rootView, id);
      if (detailsFrontWireNumber == null) {
        break missingId;
      }

      id = R.id.new_details_boat_axes;
      AppCompatTextView newDetailsBoatAxes = ViewBindings.findChildViewById(rootView, id);
      if (newDetailsBoatAxes == null) {
        break missingId;
      }

      id = R.id.new_details_boat_brake;
      AppCompatTextView newDetailsBoatBrake = ViewBindings.findChildViewById(rootView, id);
      if (newDetailsBoatBrake == null) {
        break missingId;
      }

      id = R.id.new_details_boat_capacity;
      AppCompatTextView newDetailsBoatCapacity = ViewBindings.findChildViewById(rootView, id);
      if (newDetailsBoatCapacity == null) {
        break missingId;
      }

      id = R.id.new_details_boat_image;
      AppCompatImageView newDetailsBoatImage = ViewBindings.findChildViewById(rootView, id);
      if (newDetailsBoatImage == null) {
        break missingId;
      }

      id = R.id.new_details_boat_ly;
      LinearLayoutCompat newDetailsBoatLy = ViewBindings.findChildViewById(rootView, id);
      if (newDetailsBoatLy == null) {
        break missingId;
      }

      id = R.id.new_details_boat_name;
      AppCompatTextView newDetailsBoatName = ViewBindings.findChildViewById(rootView, id);
      if (newDetailsBoatName == null) {
        break missingId;
      }

      id = R.id.new_details_boat_ratio;
      AppCompatTextView newDetailsBoatRatio = ViewBindings.findChildViewById(rootView, id);
      if (newDetailsBoatRatio == null) {
        break missingId;
      }

      id = R.id.new_details_boat_weight;
      AppCompatTextView newDetailsBoatWeight = ViewBindings.findChildViewById(rootView, id);
      if (newDetailsBoatWeight == null) {
        break missingId;
      }

      id = R.id.new_details_guideRingsNumber;
      AppCompatTextView newDetailsGuideRingsNumber = ViewBindings.findChildViewById(rootView, id);
      if (newDetailsGuideRingsNumber == null) {
        break missingId;
      }

      id = R.id.new_details_imgUrl;
      AppCompatImageView newDetailsImgUrl = ViewBindings.findChildViewById(rootView, id);
      if (newDetailsImgUrl == null) {
        break missingId;
      }

      id = R.id.new_details_layout;
      LinearLayoutCompat newDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (newDetailsLayout == null) {
        break missingId;
      }

      id = R.id.new_details_name;
      AppCompatTextView newDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (newDetailsName == null) {
        break missingId;
      }

      id = R.id.new_details_rodLength;
      AppCompatTextView newDetailsRodLength = ViewBindings.findChildViewById(rootView, id);
      if (newDetailsRodLength == null) {
        break missingId;
      }

      id = R.id.new_details_rodWeight;
      AppCompatTextView newDetailsRodWeight = ViewBindings.findChildViewById(rootView, id);
      if (newDetailsRodWeight == null) {
        break missingId;
      }

      id = R.id.new_details_strength;
      AppCompatTextView newDetailsStrength = ViewBindings.findChildViewById(rootView, id);
      if (newDetailsStrength == null) {
        break missingId;
      }

      id = R.id.new_details_tonality;
      AppCompatTextView newDetailsTonality = ViewBindings.findChildViewById(rootView, id);
      if (newDetailsTonality == null) {
        break missingId;
      }

      // R.id.title_bar is the same constant used by the equipment layout's binding; each lookup is
      // confined to its own root, so the two layouts do not clash.
      id = R.id.title_bar;
      HeadBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayoutCompat throws
      // ClassCastException here, after every child has been found.
      return new ActivityEquDetailsBinding((LinearLayoutCompat) rootView, detailBaitImg,
          detailBaitLayout, detailBaitOther, detailBaitRe, detailBaitText, detailLineClematis,
          detailLineFishingLineName, detailLineImgUrl, detailLineLayout, detailLineMaterialTexture,
          detailLineWireNumber, detailOtherRe, detailsFrontClematis, detailsFrontFishingLineName,
          detailsFrontImgUrl, detailsFrontLayout, detailsFrontMaterialTexture,
          detailsFrontWireNumber, newDetailsBoatAxes, newDetailsBoatBrake, newDetailsBoatCapacity,
          newDetailsBoatImage, newDetailsBoatLy, newDetailsBoatName, newDetailsBoatRatio,
          newDetailsBoatWeight, newDetailsGuideRingsNumber, newDetailsImgUrl, newDetailsLayout,
          newDetailsName, newDetailsRodLength, newDetailsRodWeight, newDetailsStrength,
          newDetailsTonality, titleBar);
    }
    // getResourceName returns the full "package:id/entry" form, so a missing detail_bait_layout
    // reports an entry of detail_bait_layout after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the resource name, not a null return, so
    // callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
