/*
 * Gives typed, non-null references to the 57 child views of the activity_new layout, whose root is
 * a ConstraintLayout, so callers need not look views up by id themselves. Control runs from
 * inflate to bind to the private constructor. inflate turns R.layout.activity_new into a view
 * tree. bind finds every required child by its R.id value and hands them all to the constructor,
 * which stores them in public final fields. bind fails fast with a NullPointerException naming the
 * first id it cannot find, so a returned binding always has every field set. The object holds no
 * other state and does not change after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;
import com.mivito.lib_ui.input.ClearEditText;
import com.mivito.lib_ui.title.HeadBar;

/**
 * Implements ViewBinding so that code written against any binding can reach the root through
 * getRoot. Instances come only from bind, either directly or by way of inflate, because the
 * constructor is private.
 */
public final class ActivityNewBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed through getRoot with the narrower
   * ConstraintLayout type, and bind obtains it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and is set once by the constructor to a view that bind found
   * under the root. bind never passes null, so callers may use these fields without null checks.
   */
  @NonNull
  public final AppCompatTextView newAddBoat;

  @NonNull
  public final AppCompatTextView newBait;

  /**
   * The LinearLayoutCompat fields are containers found by id like the rest, so callers get direct
   * access to their visibility and children without a second lookup.
   */
  @NonNull
  public final LinearLayoutCompat newBaitLy;

  @NonNull
  public final LinearLayoutCompat newBoatLy;

  /**
   * The two RecyclerView fields are only located here. No adapter or layout manager is attached,
   * so whoever owns the binding must set those before the lists can show anything.
   */
  @NonNull
  public final RecyclerView newChoice;

  @NonNull
  public final RecyclerView newCustom;

  @NonNull
  public final AppCompatTextView newEquBait;

  @NonNull
  public final AppCompatTextView newEquBoat;

  @NonNull
  public final AppCompatTextView newEquName;

  @NonNull
  public final AppCompatTextView newEquOther;

  @NonNull
  public final AppCompatTextView newEquRod;

  @NonNull
  public final AppCompatTextView newFishing;

  @NonNull
  public final AppCompatTextView newFishingBoat;

  @NonNull
  public final AppCompatTextView newFishingBoatAxes;

  @NonNull
  public final AppCompatTextView newFishingBoatBrake;

  @NonNull
  public final AppCompatTextView newFishingBoatCapacity;

  @NonNull
  public final AppCompatImageView newFishingBoatImage;

  @NonNull
  public final LinearLayoutCompat newFishingBoatLy;

  @NonNull
  public final AppCompatTextView newFishingBoatName;

  @NonNull
  public final AppCompatTextView newFishingBoatRatio;

  @NonNull
  public final AppCompatTextView newFishingBoatWeight;

  @NonNull
  public final AppCompatTextView newFishingGuideRingsNumber;

  @NonNull
  public final AppCompatImageView newFishingImgUrl;

  @NonNull
  public final LinearLayoutCompat newFishingLayout;

  @NonNull
  public final AppCompatTextView newFishingLine;

  @NonNull
  public final LinearLayoutCompat newFishingLy;

  @NonNull
  public final AppCompatTextView newFishingName;

  @NonNull
  public final AppCompatImageView newFishingRight;

  @NonNull
  public final AppCompatTextView newFishingRodLength;

  @NonNull
  public final AppCompatTextView newFishingRodWeight;

  @NonNull
  public final AppCompatTextView newFishingStrength;

  @NonNull
  public final AppCompatTextView newFishingTonality;

  @NonNull
  public final LinearLayoutCompat newFrondLy;

  @NonNull
  public final AppCompatTextView newFrontClematis;

  @NonNull
  public final AppCompatTextView newFrontFishingLineName;

  @NonNull
  public final AppCompatImageView newFrontImgUrl;

  @NonNull
  public final LinearLayoutCompat newFrontLayout;

  @NonNull
  public final AppCompatTextView newFrontMaterialTexture;

  @NonNull
  public final AppCompatTextView newFrontWire;

  @NonNull
  public final AppCompatTextView newFrontWireNumber;

  @NonNull
  public final AppCompatTextView newLineClematis;

  @NonNull
  public final AppCompatTextView newLineFishingLineName;

  @NonNull
  public final AppCompatImageView newLineImgUrl;

  @NonNull
  public final LinearLayoutCompat newLineLayout;

  @NonNull
  public final AppCompatTextView newLineMaterialTexture;

  @NonNull
  public final AppCompatTextView newLineWireNumber;

  @NonNull
  public final LinearLayoutCompat newOtherLy;

  /**
   * Typed as ClearEditText from com.mivito.lib_ui.input, so the layout must declare that class or
   * a subclass under new_qeu_edit; otherwise the typed assignment in bind throws.
   */
  @NonNull
  public final ClearEditText newQeuEdit;

  @NonNull
  public final LinearLayoutCompat newRodLy;

  /**
   * Typed as HeadBar from com.mivito.lib_ui.title and looked up by R.id.title_bar, which is the
   * one id here without the new_ or view_ prefix.
   */
  @NonNull
  public final HeadBar titleBar;

  /**
   * The seven view* fields are held as plain View, so only View methods such as visibility, layout
   * params and listeners are available on them without a cast.
   */
  @NonNull
  public final View viewFive;

  @NonNull
  public final View viewFore;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewSeven;

  @NonNull
  public final View viewSix;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwe;

  /**
   * Private so that only bind can build a binding, which means every argument has already passed a
   * null check. It stores references and does not inflate, look up or alter any view.
   */
  private ActivityNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView newAddBoat, @NonNull AppCompatTextView newBait,
      @NonNull LinearLayoutCompat newBaitLy, @NonNull LinearLayoutCompat newBoatLy,
      @NonNull RecyclerView newChoice, @NonNull RecyclerView newCustom,
      @NonNull AppCompatTextView newEquBait, @NonNull AppCompatTextView newEquBoat,
      @NonNull AppCompatTextView newEquName, @NonNull AppCompatTextView newEquOther,
      @NonNull AppCompatTextView newEquRod, @NonNull AppCompatTextView newFishing,
      @NonNull AppCompatTextView newFishingBoat, @NonNull AppCompatTextView newFishingBoatAxes,
      @NonNull AppCompatTextView newFishingBoatBrake,
      @NonNull AppCompatTextView newFishingBoatCapacity,
      @NonNull AppCompatImageView newFishingBoatImage,
      @NonNull LinearLayoutCompat newFishingBoatLy, @NonNull AppCompatTextView newFishingBoatName,
      @NonNull AppCompatTextView newFishingBoatRatio,
      @NonNull AppCompatTextView newFishingBoatWeight,
      @NonNull AppCompatTextView newFishingGuideRingsNumber,
      @NonNull AppCompatImageView newFishingImgUrl,
      @NonNull LinearLayoutCompat newFishingLayout, @NonNull AppCompatTextView newFishingLine,
      @NonNull LinearLayoutCompat newFishingLy, @NonNull AppCompatTextView newFishingName,
      @NonNull AppCompatImageView newFishingRight, @NonNull AppCompatTextView newFishingRodLength,
      @NonNull AppCompatTextView newFishingRodWeight,
      @NonNull AppCompatTextView newFishingStrength,
      @NonNull AppCompatTextView newFishingTonality, @NonNull LinearLayoutCompat newFrondLy,
      @NonNull AppCompatTextView newFrontClematis,
      @NonNull AppCompatTextView newFrontFishingLineName,
      @NonNull AppCompatImageView newFrontImgUrl, @NonNull LinearLayoutCompat newFrontLayout,
      @NonNull AppCompatTextView newFrontMaterialTexture,
      @NonNull AppCompatTextView newFrontWire, @NonNull AppCompatTextView newFrontWireNumber,
      @NonNull AppCompatTextView newLineClematis,
      @NonNull AppCompatTextView newLineFishingLineName, @NonNull AppCompatImageView newLineImgUrl,
      @NonNull LinearLayoutCompat newLineLayout,
      @NonNull AppCompatTextView newLineMaterialTexture,
      @NonNull AppCompatTextView newLineWireNumber, @NonNull LinearLayoutCompat newOtherLy,
      @NonNull ClearEditText newQeuEdit, @NonNull LinearLayoutCompat newRodLy,
      @NonNull HeadBar titleBar, @NonNull View viewFive, @NonNull View viewFore,
      @NonNull View viewOne, @NonNull View viewSeven, @NonNull View viewSix,
      @NonNull View viewThree, @NonNull View viewTwe) {
    // These are plain assignments in parameter order. The argument list at the call in bind must
    // match this parameter list exactly, because many adjacent parameters share a type and a
    // swapped pair would compile but bind the wrong view.
    this.rootView = rootView;
    this.newAddBoat = newAddBoat;
    this.newBait = newBait;
    this.newBaitLy = newBaitLy;
    this.newBoatLy = newBoatLy;
    this.newChoice = newChoice;
    this.newCustom = newCustom;
    this.newEquBait = newEquBait;
    this.newEquBoat = newEquBoat;
    this.newEquName = newEquName;
    this.newEquOther = newEquOther;
    this.newEquRod = newEquRod;
    this.newFishing = newFishing;
    this.newFishingBoat = newFishingBoat;
    this.newFishingBoatAxes = newFishingBoatAxes;
    this.newFishingBoatBrake = newFishingBoatBrake;
    this.newFishingBoatCapacity = newFishingBoatCapacity;
    this.newFishingBoatImage = newFishingBoatImage;
    this.newFishingBoatLy = newFishingBoatLy;
    this.newFishingBoatName = newFishingBoatName;
    this.newFishingBoatRatio = newFishingBoatRatio;
    this.newFishingBoatWeight = newFishingBoatWeight;
    this.newFishingGuideRingsNumber = newFishingGuideRingsNumber;
    this.newFishingImgUrl = newFishingImgUrl;
    this.newFishingLayout = newFishingLayout;
    this.newFishingLine = newFishingLine;
    this.newFishingLy = newFishingLy;
    this.newFishingName = newFishingName;
    this.newFishingRight = newFishingRight;
    this.newFishingRodLength = newFishingRodLength;
    this.newFishingRodWeight = newFishingRodWeight;
    this.newFishingStrength = newFishingStrength;
    this.newFishingTonality = newFishingTonality;
    this.newFrondLy = newFrondLy;
    this.newFrontClematis = newFrontClematis;
    this.newFrontFishingLineName = newFrontFishingLineName;
    this.newFrontImgUrl = newFrontImgUrl;
    this.newFrontLayout = newFrontLayout;
    this.newFrontMaterialTexture = newFrontMaterialTexture;
    this.newFrontWire = newFrontWire;
    this.newFrontWireNumber = newFrontWireNumber;
    this.newLineClematis = newLineClematis;
    this.newLineFishingLineName = newLineFishingLineName;
    this.newLineImgUrl = newLineImgUrl;
    this.newLineLayout = newLineLayout;
    this.newLineMaterialTexture = newLineMaterialTexture;
    this.newLineWireNumber = newLineWireNumber;
    this.newOtherLy = newOtherLy;
    this.newQeuEdit = newQeuEdit;
    this.newRodLy = newRodLy;
    this.titleBar = titleBar;
    this.viewFive = viewFive;
    this.viewFore = viewFore;
    this.viewOne = viewOne;
    this.viewSeven = viewSeven;
    this.viewSix = viewSix;
    this.viewThree = viewThree;
    this.viewTwe = viewTwe;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, which is the view to hand to
   * setContentView or to add to a parent. The covariant return type spares callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The tree is built with no parent, so the root's
   * layout_* attributes are not resolved against a container and nothing is attached; the caller
   * must place the root itself, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the tree for R.layout.activity_new and binds it. When parent is given, it supplies the
   * root's layout params even if attachToParent is false. Passing true for attachToParent requires
   * a non-null parent, since parent.addView is then called on it.
   */
  @NonNull
  public static ActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent. If it were true, root would be the parent and the ConstraintLayout cast in bind
    // would apply to the wrong view.
    View root = inflater.inflate(R.layout.activity_new, parent, false);
    // Attaching afterwards with addView keeps the params computed from parent during inflation.
    // When attachToParent is false, adding the root is left to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    // A required child missing from the inflated layout surfaces here as the NullPointerException
    // from bind, and by then the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Checks each of the 57 required ids in a fixed order and returns a binding over rootView only
   * if every one is present. rootView must be a ConstraintLayout, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message then reports.
    int id;
    // Labeled block used as an early exit. Any failed lookup runs break missingId, which skips
    // every remaining check and the return and lands on the error path after the block. The view
    // locals are scoped to the block, so that path cannot touch them.
    missingId: {
      id = R.id.new_add_boat;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // The result is cast to the declared local type at the assignment, so a view of the wrong
      // class throws ClassCastException rather than reaching the missing-id path.
      AppCompatTextView newAddBoat = ViewBindings.findChildViewById(rootView, id);
      if (newAddBoat == null) {
        break missingId;
      }

      id = R.id.new_bait;
      AppCompatTextView newBait = ViewBindings.findChildViewById(rootView, id);
      // Example: if the layout lacks new_bait, id has just been set to R.id.new_bait, so this test
      // breaks out and the message ends in id/new_bait. The new_add_boat view, checked first, was
      // found but is simply discarded.
      if (newBait == null) {
        break missingId;
      }

      id = R.id.new_bait_ly;
      LinearLayoutCompat newBaitLy = ViewBindings.findChildViewById(rootView, id);
      if (newBaitLy == null) {
        break missingId;
      }

      id = R.id.new_boat_ly;
      LinearLayoutCompat newBoatLy = ViewBindings.findChildViewById(rootView, id);
      if (newBoatLy == null) {
        break missingId;
      }

      id = R.id.new_choice;
      RecyclerView newChoice = ViewBindings.findChildViewById(rootView, id);
      if (newChoice == null) {
        break missingId;
      }

      id = R.id.new_custom;
      RecyclerView newCustom = ViewBindings.findChildViewById(rootView, id);
      if (newCustom == null) {
        break missingId;
      }

      id = R.id.new_equ_bait;
      AppCompatTextView newEquBait = ViewBindings.findChildViewById(rootView, id);
      if (newEquBait == null) {
        break missingId;
      }

      id = R.id.new_equ_boat;
      AppCompatTextView newEquBoat = ViewBindings.findChildViewById(rootView, id);
      if (newEquBoat == null) {
        break missingId;
      }

      id = R.id.new_equ_name;
      AppCompatTextView newEquName = ViewBindings.findChildViewById(rootView, id);
      if (newEquName == null) {
        break missingId;
      }

      id = R.id.new_equ_other;
      AppCompatTextView newEquOther = ViewBindings.findChildViewById(rootView, id);
      if (newEquOther == null) {
        break missingId;
      }

      id = R.id.new_equ_rod;
      AppCompatTextView newEquRod = ViewBindings.findChildViewById(rootView, id);
      if (newEquRod == null) {
        break missingId;
      }

      id = R.id.new_fishing;
      AppCompatTextView newFishing = ViewBindings.findChildViewById(rootView, id);
      if (newFishing == null) {
        break missingId;
      }

      id = R.id.new_fishing_boat;
      AppCompatTextView newFishingBoat = ViewBindings.findChildViewById(rootView, id);
      if (newFishingBoat == null) {
        break missingId;
      }

      id = R.id.new_fishing_boat_axes;
      AppCompatTextView newFishingBoatAxes = ViewBindings.findChildViewById(rootView, id);
      if (newFishingBoatAxes == null) {
        break missingId;
      }

      id = R.id.new_fishing_boat_brake;
      AppCompatTextView newFishingBoatBrake = ViewBindings.findChildViewById(rootView, id);
      if (newFishingBoatBrake == null) {
        break missingId;
      }

      id = R.id.new_fishing_boat_capacity;
      AppCompatTextView newFishingBoatCapacity = ViewBindings.findChildViewById(rootView, id);
      if (newFishingBoatCapacity == null) {
        break missingId;
      }

      id = R.id.new_fishing_boat_image;
      AppCompatImageView newFishingBoatImage = ViewBindings.findChildViewById(rootView, id);
      if (newFishingBoatImage == null) {
        break missingId;
      }

      id = R.id.new_fishing_boat_ly;
      LinearLayoutCompat newFishingBoatLy = ViewBindings.findChildViewById(rootView, id);
      if (newFishingBoatLy == null) {
        break missingId;
      }

      id = R.id.new_fishing_boat_name;
      AppCompatTextView newFishingBoatName = ViewBindings.findChildViewById(rootView, id);
      if (newFishingBoatName == null) {
        break missingId;
      }

      id = R.id.new_fishing_boat_ratio;
      AppCompatTextView newFishingBoatRatio = ViewBindings.findChildViewById(rootView, id);
      if (newFishingBoatRatio == null) {
        break missingId;
      }

      id = R.id.new_fishing_boat_weight;
      AppCompatTextView newFishingBoatWeight = ViewBindings.findChildViewById(rootView, id);
      if (newFishingBoatWeight == null) {
        break missingId;
      }

      id = R.id.new_fishing_guideRingsNumber;
      AppCompatTextView newFishingGuideRingsNumber = ViewBindings.findChildViewById(rootView, id);
      if (newFishingGuideRingsNumber == null) {
        break missingId;
      }

      id = R.id.new_fishing_imgUrl;
      AppCompatImageView newFishingImgUrl = ViewBindings.findChildViewById(rootView, id);
      if (newFishingImgUrl == null) {
        break missingId;
      }

      id = R.id.new_fishing_layout;
      LinearLayoutCompat newFishingLayout = ViewBindings.findChildViewById(rootView, id);
      if (newFishingLayout == null) {
        break missingId;
      }

      id = R.id.new_fishing_line;
      AppCompatTextView newFishingLine = ViewBindings.findChildViewById(rootView, id);
      if (newFishingLine == null) {
        break missingId;
      }

      id = R.id.new_fishing_ly;
      LinearLayoutCompat newFishingLy = ViewBindings.findChildViewById(rootView, id);
      if (newFishingLy == null) {
        break missingId;
      }

      id = R.id.new_fishing_name;
      AppCompatTextView newFishingName = ViewBindings.findChildViewById(rootView, id);
      if (newFishingName == null) {
        break missingId;
      }

      id = R.id.new_fishing_right;
      AppCompatImageView newFishingRight = ViewBindings.findChildViewById(rootView, id);
      if (newFishingRight == null) {
        break missingId;
      }

      id = R.id.new_fishing_rodLength;
      AppCompatTextView newFishingRodLength = ViewBindings.findChildViewById(rootView, id);
      if (newFishingRodLength == null) {
        break missingId;
      }

      id = R.id.new_fishing_rodWeight;
      AppCompatTextView newFishingRodWeight = ViewBindings.findChildViewById(rootView, id);
      if (newFishingRodWeight == null) {
        break missingId;
      }

      id = R.id.new_fishing_strength;
      AppCompatTextView newFishingStrength = ViewBindings.findChildViewById(rootView, id);
      if (newFishingStrength == null) {
        break missingId;
      }

      id = R.id.new_fishing_tonality;
      AppCompatTextView newFishingTonality = ViewBindings.findChildViewById(rootView, id);
      if (newFishingTonality == null) {
        break missingId;
      }

      id = R.id.new_frond_ly;
      LinearLayoutCompat newFrondLy = ViewBindings.findChildViewById(rootView, id);
      if (newFrondLy == null) {
        break missingId;
      }

      id = R.id.new_front_clematis;
      AppCompatTextView newFrontClematis = ViewBindings.findChildViewById(rootView, id);
      if (newFrontClematis == null) {
        break missingId;
      }

      id = R.id.new_front_fishingLineName;
      AppCompatTextView newFrontFishingLineName = ViewBindings.findChildViewById(rootView, id);
      if (newFrontFishingLineName == null) {
        break missingId;
      }

      id = R.id.new_front_imgUrl;
      AppCompatImageView newFrontImgUrl = ViewBindings.findChildViewById(rootView, id);
      if (newFrontImgUrl == null) {
        break missingId;
      }

      id = R.id.new_front_layout;
      LinearLayoutCompat newFrontLayout = ViewBindings.findChildViewById(rootView, id);
      if (newFrontLayout == null) {
        break missingId;
      }

      id = R.id.new_front_materialTexture;
      AppCompatTextView newFrontMaterialTexture = ViewBindings.findChildViewById(rootView, id);
      if (newFrontMaterialTexture == null) {
        break missingId;
      }

      id = R.id.new_front_wire;
      AppCompatTextView newFrontWire = ViewBindings.findChildViewById(rootView, id);
      if (newFrontWire == null) {
        break missingId;
      }

      id = R.id.new_front_wireNumber;
      AppCompatTextView newFrontWireNumber = ViewBindings.findChildViewById(rootView, id);
      if (newFrontWireNumber == null) {
        break missingId;
      }

      id = R.id.new_line_clematis;
      AppCompatTextView newLineClematis = ViewBindings.findChildViewById(rootView, id);
      if (newLineClematis == null) {
        break missingId;
      }

      id = R.id.new_line_fishingLineName;
      AppCompatTextView newLineFishingLineName = ViewBindings.findChildViewById(rootView, id);
      if (newLineFishingLineName == null) {
        break missingId;
      }

      id = R.id.new_line_imgUrl;
      AppCompatImageView newLineImgUrl = ViewBindings.findChildViewById(rootView, id);
      if (newLineImgUrl == null) {
        break missingId;
      }

      id = R.id.new_line_layout;
      LinearLayoutCompat newLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (newLineLayout == null) {
        break missingId;
      }

      id = R.id.new_line_materialTexture;
      AppCompatTextView newLineMaterialTexture = ViewBindings.findChildViewById(rootView, id);
      if (newLineMaterialTexture == null) {
        break missingId;
      }

      id = R.id.new_line_wireNumber;
      AppCompatTextView newLineWireNumber = ViewBindings.findChildViewById(rootView, id);
      if (newLineWireNumber == null) {
        break missingId;
      }

      id = R.id.new_other_ly;
      LinearLayoutCompat newOtherLy = ViewBindings.findChildViewById(rootView, id);
      if (newOtherLy == null) {
        break missingId;
      }

      id = R.id.new_qeu_edit;
      ClearEditText newQeuEdit = ViewBindings.findChildViewById(rootView, id);
      if (newQeuEdit == null) {
        break missingId;
      }

      id = R.id.new_rod_ly;
      LinearLayoutCompat newRodLy = ViewBindings.findChildViewById(rootView, id);
      if (newRodLy == null) {
        break missingId;
      }

      id = R.id.title_bar;
      HeadBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Plain View lookups accept any view class, so these seven checks can fail only on a missing
      // id, never on type.
      id = R.id.view_five;
      View viewFive = ViewBindings.findChildViewById(rootView, id);
      if (viewFive == null) {
        break missingId;
      }

      id = R.id.view_fore;
      View viewFore = ViewBindings.findChildViewById(rootView, id);
      if (viewFore == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_seven;
      View viewSeven = ViewBindings.findChildViewById(rootView, id);
      if (viewSeven == null) {
        break missingId;
      }

      id = R.id.view_six;
      View viewSix = ViewBindings.findChildViewById(rootView, id);
      if (viewSix == null) {
        break missingId;
      }

      id = R.id.view_three;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means all 57 lookups succeeded in this
      // order, and when several ids are missing, only the earliest in this sequence is named.
      id = R.id.view_twe;
      View viewTwe = ViewBindings.findChildViewById(rootView, id);
      if (viewTwe == null) {
        break missingId;
      }

      // Only reached when no break fired, so every argument is non-null. The cast to
      // ConstraintLayout is the only check made on the root's own class.
      return new ActivityNewBinding((ConstraintLayout) rootView, newAddBoat, newBait, newBaitLy,
          newBoatLy, newChoice, newCustom, newEquBait, newEquBoat, newEquName, newEquOther,
          newEquRod, newFishing, newFishingBoat, newFishingBoatAxes, newFishingBoatBrake,
          newFishingBoatCapacity, newFishingBoatImage, newFishingBoatLy, newFishingBoatName,
          newFishingBoatRatio, newFishingBoatWeight, newFishingGuideRingsNumber, newFishingImgUrl,
          newFishingLayout, newFishingLine, newFishingLy, newFishingName, newFishingRight,
          newFishingRodLength, newFishingRodWeight, newFishingStrength, newFishingTonality,
          newFrondLy, newFrontClematis, newFrontFishingLineName, newFrontImgUrl, newFrontLayout,
          newFrontMaterialTexture, newFrontWire, newFrontWireNumber, newLineClematis,
          newLineFishingLineName, newLineImgUrl, newLineLayout, newLineMaterialTexture,
          newLineWireNumber, newOtherLy, newQeuEdit, newRodLy, titleBar, viewFive, viewFore,
          viewOne, viewSeven, viewSix, viewThree, viewTwe);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name of the
    // form package:id/entry, so the message names the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a layout that lacks a required view. It is not caught here,
    // so it reaches the caller of bind or inflate and no binding object is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
