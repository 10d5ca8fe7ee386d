/*
 * Gives typed access to twenty-four views of the activity_people_r layout: twenty-three are
 * children found by ID, and one, profile, is the ConstraintLayout root itself. Both inflate
 * overloads end in bind, which can also take a tree inflated elsewhere. bind walks the children in
 * a fixed order, stops at the first one missing and throws with its resource name. Only when all
 * are present does it call the private constructor, so every field of a returned instance is
 * non-null and never reassigned.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mivito.biz_community.R;
import com.mivito.lib_ui.shadow.ShadowLayout;
import com.mivito.lib_ui.title.HeadBar;

public final class ActivityPeopleRBinding implements ViewBinding {
  /**
   * Holds the same object as profile, so getRoot and profile return one instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlLuraRecord;

  /**
   * The three Guideline fields share a type, as do the many AppCompatTextView fields, so the
   * compiler cannot catch swapped arguments; the constructor and the call in bind both keep the
   * order One, Three, Two.
   */
  @NonNull
  public final Guideline guidelineVerticalOne;

  @NonNull
  public final Guideline guidelineVerticalThree;

  @NonNull
  public final Guideline guidelineVerticalTwo;

  @NonNull
  public final HeadBar headBar;

  @NonNull
  public final ViewPager peoPager;

  @NonNull
  public final AppCompatTextView peopleDonation;

  @NonNull
  public final LinearLayoutCompat peopleLy;

  @NonNull
  public final AppCompatTextView peopleName;

  @NonNull
  public final AppCompatTextView peoplePeriods;

  @NonNull
  public final LinearLayoutCompat peopleTask;

  @NonNull
  public final AppCompatTextView peopleTime;

  /**
   * Filled from rootView rather than by an ID lookup, so it is always the layout's root and can
   * never be reported missing.
   */
  @NonNull
  public final ConstraintLayout profile;

  /**
   * ShadowLayout comes from lib_ui; like every field here it is required, so a layout without a
   * view under sl_travel_index makes bind throw.
   */
  @NonNull
  public final ShadowLayout slTravelIndex;

  @NonNull
  public final AppCompatTextView tvBestToss;

  @NonNull
  public final AppCompatTextView tvBestTossDesc;

  @NonNull
  public final AppCompatTextView tvBestTossUnit;

  @NonNull
  public final AppCompatTextView tvRange;

  /**
   * Declared as an image view, and tvRangeDesc below as a LinearLayoutCompat container, so neither
   * offers the text methods of the other tv fields.
   */
  @NonNull
  public final AppCompatImageView tvRangeDe;

  @NonNull
  public final LinearLayoutCompat tvRangeDesc;

  @NonNull
  public final AppCompatTextView tvRangeUnit;

  @NonNull
  public final AppCompatTextView tvSingleTail;

  @NonNull
  public final AppCompatTextView tvSingleTailDesc;

  @NonNull
  public final AppCompatTextView tvSingleTailUnit;

  /**
   * Private, so only bind builds instances; it stores each argument unchanged, in the order given.
   */
  private ActivityPeopleRBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlLuraRecord, @NonNull Guideline guidelineVerticalOne,
      @NonNull Guideline guidelineVerticalThree, @NonNull Guideline guidelineVerticalTwo,
      @NonNull HeadBar headBar, @NonNull ViewPager peoPager,
      @NonNull AppCompatTextView peopleDonation, @NonNull LinearLayoutCompat peopleLy,
      @NonNull AppCompatTextView peopleName, @NonNull AppCompatTextView peoplePeriods,
      @NonNull LinearLayoutCompat peopleTask, @NonNull AppCompatTextView peopleTime,
      @NonNull ConstraintLayout profile, @NonNull ShadowLayout slTravelIndex,
      @NonNull AppCompatTextView tvBestToss, @NonNull AppCompatTextView tvBestTossDesc,
      @NonNull AppCompatTextView tvBestTossUnit, @NonNull AppCompatTextView tvRange,
      @NonNull AppCompatImageView tvRangeDe, @NonNull LinearLayoutCompat tvRangeDesc,
      @NonNull AppCompatTextView tvRangeUnit, @NonNull AppCompatTextView tvSingleTail,
      @NonNull AppCompatTextView tvSingleTailDesc, @NonNull AppCompatTextView tvSingleTailUnit) {
    this.rootView = rootView;
    this.ctlLuraRecord = ctlLuraRecord;
    this.guidelineVerticalOne = guidelineVerticalOne;
    this.guidelineVerticalThree = guidelineVerticalThree;
    this.guidelineVerticalTwo = guidelineVerticalTwo;
    this.headBar = headBar;
    this.peoPager = peoPager;
    this.peopleDonation = peopleDonation;
    this.peopleLy = peopleLy;
    this.peopleName = peopleName;
    this.peoplePeriods = peoplePeriods;
    this.peopleTask = peopleTask;
    this.peopleTime = peopleTime;
    this.profile = profile;
    this.slTravelIndex = slTravelIndex;
    this.tvBestToss = tvBestToss;
    this.tvBestTossDesc = tvBestTossDesc;
    this.tvBestTossUnit = tvBestTossUnit;
    this.tvRange = tvRange;
    this.tvRangeDe = tvRangeDe;
    this.tvRangeDesc = tvRangeDesc;
    this.tvRangeUnit = tvRangeUnit;
    this.tvSingleTail = tvSingleTail;
    this.tvSingleTailDesc = tvSingleTailDesc;
    this.tvSingleTailUnit = tvSingleTailUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeopleRBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes are not turned into LayoutParams and the
    // root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build matching LayoutParams; attaching is done below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_people_r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a throw from bind leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleRBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Each lookup overwrites id and the first null ends the block, so id then names the first
    // missing view, and the views after it go unchecked.
    missingId: {
      id = R.id.ctl_lura_record;
      ConstraintLayout ctlLuraRecord = ViewBindings.findChildViewById(rootView, id);
      if (ctlLuraRecord == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_one;
      Guideline guidelineVerticalOne = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalOne == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_three;
      Guideline guidelineVerticalThree = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalThree == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_two;
      Guideline guidelineVerticalTwo = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalTwo == null) {
        break missingId;
      }

      id = R.id.headBar;
      HeadBar headBar = ViewBindings.findChildViewById(rootView, id);
      if (headBar == null) {
        break missingId;
      }

      id = R.id.peo_pager;
      ViewPager peoPager = ViewBindings.findChildViewById(rootView, id);
      if (peoPager == null) {
        break missingId;
      }

      id = R.id.people_donation;
      AppCompatTextView peopleDonation = ViewBindings.findChildViewById(rootView, id);
      if (peopleDonation == null) {
        break missingId;
      }

      id = R.id.people_ly;
      LinearLayoutCompat peopleLy = ViewBindings.findChildViewById(rootView, id);
      if (peopleLy == null) {
        break missingId;
      }

      id = R.id.people_name;
      AppCompatTextView peopleName = ViewBindings.findChildViewById(rootView, id);
      if (peopleName == null) {
        break missingId;
      }

      id = R.id.people_periods;
      AppCompatTextView peoplePeriods = ViewBindings.findChildViewById(rootView, id);
      if (peoplePeriods == null) {
        break missingId;
      }

      id = R.id.people_task;
      LinearLayoutCompat peopleTask = ViewBindings.findChildViewById(rootView, id);
      if (peopleTask == null) {
        break missingId;
      }

      id = R.id.people_time;
      AppCompatTextView peopleTime = ViewBindings.findChildViewById(rootView, id);
      if (peopleTime == null) {
        break missingId;
      }

      // Needs no lookup or null check because profile is rootView itself. The cast happens partway
      // through, so a root that is not a ConstraintLayout throws ClassCastException after the
      // first twelve children are found and before the rest are checked. id still holds
      // people_time here, which does no harm because the next lookup resets it before any break.
      ConstraintLayout profile = (ConstraintLayout) rootView;

      id = R.id.sl_travel_index;
      ShadowLayout slTravelIndex = ViewBindings.findChildViewById(rootView, id);
      if (slTravelIndex == null) {
        break missingId;
      }

      id = R.id.tv_bestToss;
      AppCompatTextView tvBestToss = ViewBindings.findChildViewById(rootView, id);
      if (tvBestToss == null) {
        break missingId;
      }

      id = R.id.tv_bestToss_desc;
      AppCompatTextView tvBestTossDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBestTossDesc == null) {
        break missingId;
      }

      id = R.id.tv_bestToss_unit;
      AppCompatTextView tvBestTossUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBestTossUnit == null) {
        break missingId;
      }

      id = R.id.tv_range;
      AppCompatTextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_range_de;
      AppCompatImageView tvRangeDe = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeDe == null) {
        break missingId;
      }

      id = R.id.tv_range_desc;
      LinearLayoutCompat tvRangeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeDesc == null) {
        break missingId;
      }

      id = R.id.tv_range_unit;
      AppCompatTextView tvRangeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeUnit == null) {
        break missingId;
      }

      id = R.id.tv_singleTail;
      AppCompatTextView tvSingleTail = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleTail == null) {
        break missingId;
      }

      id = R.id.tv_singleTail_desc;
      AppCompatTextView tvSingleTailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleTailDesc == null) {
        break missingId;
      }

      id = R.id.tv_singleTail_unit;
      AppCompatTextView tvSingleTailUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleTailUnit == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; profile carries the same reference, so
      // the object appears twice in the argument list.
      return new ActivityPeopleRBinding((ConstraintLayout) rootView, ctlLuraRecord,
          guidelineVerticalOne, guidelineVerticalThree, guidelineVerticalTwo, headBar, peoPager,
          peopleDonation, peopleLy, peopleName, peoplePeriods, peopleTask, peopleTime, profile,
          slTravelIndex, tvBestToss, tvBestTossDesc, tvBestTossUnit, tvRange, tvRangeDe,
          tvRangeDesc, tvRangeUnit, tvSingleTail, tvSingleTailDesc, tvSingleTailUnit);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_singleTail_unit view
    // gives a message ending in id/tv_singleTail_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
