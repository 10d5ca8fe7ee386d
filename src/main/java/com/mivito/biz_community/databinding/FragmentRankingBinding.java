/*
 * Holds typed references to the views of the fragment_ranking layout, whose root is a
 * LinearLayoutCompat. The inflate overloads build the view tree from R.layout.fragment_ranking and
 * pass it to bind. bind looks up each of the 24 child views by resource id in a fixed order and
 * hands them, with the cast root, to the private constructor. If any lookup returns null, bind
 * stops at that view and throws a NullPointerException naming its id, so an instance exists only
 * when every field is non-null. Each field is final and set once in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;

public final class FragmentRankingBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was given to bind, cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout ctlLuraRecord;

  @NonNull
  public final Guideline guidelineVerticalOne;

  @NonNull
  public final Guideline guidelineVerticalThree;

  @NonNull
  public final Guideline guidelineVerticalTwo;

  @NonNull
  public final AppCompatTextView peopleDonation;

  @NonNull
  public final AppCompatTextView rankingAdd;

  @NonNull
  public final AppCompatTextView rankingFish;

  @NonNull
  public final AppCompatTextView rankingMonth;

  @NonNull
  public final AppCompatTextView rankingOneAdd;

  @NonNull
  public final RecyclerView rankingRecycler;

  @NonNull
  public final AppCompatTextView rankingTweAdd;

  @NonNull
  public final AppCompatTextView rankingWeek;

  @NonNull
  public final AppCompatTextView rankingYear;

  @NonNull
  public final AppCompatImageView tvBestToss;

  @NonNull
  public final AppCompatTextView tvBestTossDesc;

  @NonNull
  public final AppCompatTextView tvBestTossUnit;

  @NonNull
  public final AppCompatImageView tvRange;

  @NonNull
  public final AppCompatTextView tvRangeCm;

  @NonNull
  public final AppCompatImageView tvRangeDe;

  @NonNull
  public final LinearLayoutCompat tvRangeDesc;

  @NonNull
  public final AppCompatTextView tvRangeUnit;

  @NonNull
  public final AppCompatImageView tvSingleTail;

  @NonNull
  public final AppCompatTextView tvSingleTailDesc;

  @NonNull
  public final AppCompatTextView tvSingleTailUnit;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * it just stores each reference.
   */
  private FragmentRankingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout ctlLuraRecord, @NonNull Guideline guidelineVerticalOne,
      @NonNull Guideline guidelineVerticalThree, @NonNull Guideline guidelineVerticalTwo,
      @NonNull AppCompatTextView peopleDonation, @NonNull AppCompatTextView rankingAdd,
      @NonNull AppCompatTextView rankingFish, @NonNull AppCompatTextView rankingMonth,
      @NonNull AppCompatTextView rankingOneAdd, @NonNull RecyclerView rankingRecycler,
      @NonNull AppCompatTextView rankingTweAdd, @NonNull AppCompatTextView rankingWeek,
      @NonNull AppCompatTextView rankingYear, @NonNull AppCompatImageView tvBestToss,
      @NonNull AppCompatTextView tvBestTossDesc, @NonNull AppCompatTextView tvBestTossUnit,
      @NonNull AppCompatImageView tvRange, @NonNull AppCompatTextView tvRangeCm,
      @NonNull AppCompatImageView tvRangeDe, @NonNull LinearLayoutCompat tvRangeDesc,
      @NonNull AppCompatTextView tvRangeUnit, @NonNull AppCompatImageView tvSingleTail,
      @NonNull AppCompatTextView tvSingleTailDesc, @NonNull AppCompatTextView tvSingleTailUnit) {
    this.rootView = rootView;
    this.ctlLuraRecord = ctlLuraRecord;
    this.guidelineVerticalOne = guidelineVerticalOne;
    this.guidelineVerticalThree = guidelineVerticalThree;
    this.guidelineVerticalTwo = guidelineVerticalTwo;
    this.peopleDonation = peopleDonation;
    this.rankingAdd = rankingAdd;
    this.rankingFish = rankingFish;
    this.rankingMonth = rankingMonth;
    this.rankingOneAdd = rankingOneAdd;
    this.rankingRecycler = rankingRecycler;
    this.rankingTweAdd = rankingTweAdd;
    this.rankingWeek = rankingWeek;
    this.rankingYear = rankingYear;
    this.tvBestToss = tvBestToss;
    this.tvBestTossDesc = tvBestTossDesc;
    this.tvBestTossUnit = tvBestTossUnit;
    this.tvRange = tvRange;
    this.tvRangeCm = tvRangeCm;
    this.tvRangeDe = tvRangeDe;
    this.tvRangeDesc = tvRangeDesc;
    this.tvRangeUnit = tvRangeUnit;
    this.tvSingleTail = tvSingleTail;
    this.tvSingleTailDesc = tvSingleTailDesc;
    this.tvSingleTailUnit = tvSingleTailUnit;
  }

  /**
   * Returns the view the binding was built from; after inflate this is the newly inflated root,
   * attached to parent only when attachToParent was true.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and the view stays detached; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater make layout params for the root
    // from the parent's type without adding it; the add happens below only on request.
    View root = inflater.inflate(R.layout.fragment_ranking, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required id is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Walks the required ids in the order below. The first null lookup breaks out of the labeled
   * block, so later views are never searched and the exception names only that first one.
   */
  @NonNull
  public static FragmentRankingBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the exception below.
    int id;
    // The block is left either by the return at its end or by a break, so reaching the code after
    // it always means a lookup failed.
    missingId: {
      id = R.id.ctl_lura_record;
      // Found views are kept in locals and handed to the constructor together, so a partly filled
      // binding is never built.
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

      id = R.id.people_donation;
      AppCompatTextView peopleDonation = ViewBindings.findChildViewById(rootView, id);
      if (peopleDonation == null) {
        break missingId;
      }

      id = R.id.ranking_add;
      AppCompatTextView rankingAdd = ViewBindings.findChildViewById(rootView, id);
      if (rankingAdd == null) {
        break missingId;
      }

      id = R.id.ranking_fish;
      AppCompatTextView rankingFish = ViewBindings.findChildViewById(rootView, id);
      if (rankingFish == null) {
        break missingId;
      }

      id = R.id.ranking_month;
      AppCompatTextView rankingMonth = ViewBindings.findChildViewById(rootView, id);
      if (rankingMonth == null) {
        break missingId;
      }

      id = R.id.ranking_one_add;
      AppCompatTextView rankingOneAdd = ViewBindings.findChildViewById(rootView, id);
      if (rankingOneAdd == null) {
        break missingId;
      }

      id = R.id.ranking_recycler;
      RecyclerView rankingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rankingRecycler == null) {
        break missingId;
      }

      id = R.id.ranking_twe_add;
      AppCompatTextView rankingTweAdd = ViewBindings.findChildViewById(rootView, id);
      if (rankingTweAdd == null) {
        break missingId;
      }

      id = R.id.ranking_week;
      AppCompatTextView rankingWeek = ViewBindings.findChildViewById(rootView, id);
      if (rankingWeek == null) {
        break missingId;
      }

      id = R.id.ranking_year;
      AppCompatTextView rankingYear = ViewBindings.findChildViewById(rootView, id);
      if (rankingYear == null) {
        break missingId;
      }

      id = R.id.tv_bestToss;
      AppCompatImageView tvBestToss = ViewBindings.findChildViewById(rootView, id);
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
      AppCompatImageView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_range_cm;
      AppCompatTextView tvRangeCm = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeCm == null) {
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
      AppCompatImageView tvSingleTail = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast here rather than looked up, and only after all 24 lookups succeed. A root
      // that is not a LinearLayoutCompat fails with ClassCastException at this point.
      return new FragmentRankingBinding((LinearLayoutCompat) rootView, ctlLuraRecord,
          guidelineVerticalOne, guidelineVerticalThree, guidelineVerticalTwo, peopleDonation,
          rankingAdd, rankingFish, rankingMonth, rankingOneAdd, rankingRecycler, rankingTweAdd,
          rankingWeek, rankingYear, tvBestToss, tvBestTossDesc, tvBestTossUnit, tvRange, tvRangeCm,
          tvRangeDe, tvRangeDesc, tvRangeUnit, tvSingleTail, tvSingleTailDesc, tvSingleTailUnit);
    }
    // Example: if the layout lacks tv_range_cm, id still holds R.id.tv_range_cm after the break.
    // getResourceName turns it into a name of the form package:id/tv_range_cm, and the message
    // reads "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers relying on the @NonNull result never
    // receive null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
