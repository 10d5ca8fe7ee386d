/*
 * Wraps the inflated activity_hall layout and holds a typed, final reference to each of its views
 * that carries an id. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated root to bind directly. bind looks up every
 * view in a fixed order and only then calls the private constructor, so an instance exists only
 * when every lookup has succeeded. The fields never change after construction and point at the
 * same view objects that live in the layout tree.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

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
import com.mivito.lib_ui.title.HeadBar;

/**
 * Implements ViewBinding so getRoot hands back the layout's top-level ConstraintLayout; the other
 * views are reached through the public fields below.
 */
public final class ActivityHallBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once in the constructor from the matching lookup in bind, so
   * none is null on a built instance.
   */
  @NonNull
  public final ConstraintLayout ctlLuraRecord;

  @NonNull
  public final RecyclerView fishRecycler;

  /**
   * The three guidelines are bound like any other view even though a Guideline only positions its
   * neighbours inside the ConstraintLayout.
   */
  @NonNull
  public final Guideline guidelineVerticalOne;

  @NonNull
  public final Guideline guidelineVerticalThree;

  @NonNull
  public final Guideline guidelineVerticalTwo;

  @NonNull
  public final AppCompatTextView hallBestHistory;

  @NonNull
  public final LinearLayoutCompat hallCatchOne;

  @NonNull
  public final LinearLayoutCompat hallCatchTwe;

  @NonNull
  public final AppCompatTextView hallFishType;

  @NonNull
  public final FrameLayout hallFrame;

  @NonNull
  public final LinearLayoutCompat hallLinear;

  @NonNull
  public final AppCompatTextView hallRanking;

  @NonNull
  public final LinearLayoutCompat hallRankingTop;

  /**
   * hallTopImg is a plain ImageView while the other image fields are AppCompatImageView; the
   * layout must declare that class or a subclass of it for the id, or the lookup in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final ImageView hallTopImg;

  @NonNull
  public final AppCompatTextView hallTopTalent;

  /**
   * Bound as a plain View, so only View methods are available without a cast; the same holds for
   * hallViewBottom and the three indicator fields.
   */
  @NonNull
  public final View hallView;

  @NonNull
  public final View hallViewBottom;

  @NonNull
  public final View indicatorBestHistory;

  @NonNull
  public final View indicatorHallSpot;

  @NonNull
  public final View indicatorTopTalent;

  @NonNull
  public final AppCompatTextView peopleDonation;

  @NonNull
  public final AppCompatTextView rankingAdd;

  @NonNull
  public final AppCompatTextView rankingFish;

  @NonNull
  public final AppCompatTextView rankingMonth;

  @NonNull
  public final AppCompatTextView rankingMonthly;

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

  /**
   * HeadBar comes from the lib_ui module; bind requires a view of this type under the id
   * title_bar.
   */
  @NonNull
  public final HeadBar titleBar;

  /**
   * tvBestToss, tvRange, tvRangeDe and tvSingleTail are image views despite the tv prefix, so text
   * methods are not available on them.
   */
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

  /**
   * tvRangeDesc is a LinearLayoutCompat container, not a text view, unlike tvBestTossDesc and
   * tvSingleTailDesc.
   */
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
   * Private, so bind is the only way to build an instance; the argument order must match the order
   * in which bind passes the looked-up views, and two arguments of the same type in swapped places
   * would still compile.
   */
  private ActivityHallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlLuraRecord, @NonNull RecyclerView fishRecycler,
      @NonNull Guideline guidelineVerticalOne, @NonNull Guideline guidelineVerticalThree,
      @NonNull Guideline guidelineVerticalTwo, @NonNull AppCompatTextView hallBestHistory,
      @NonNull LinearLayoutCompat hallCatchOne, @NonNull LinearLayoutCompat hallCatchTwe,
      @NonNull AppCompatTextView hallFishType, @NonNull FrameLayout hallFrame,
      @NonNull LinearLayoutCompat hallLinear, @NonNull AppCompatTextView hallRanking,
      @NonNull LinearLayoutCompat hallRankingTop, @NonNull ImageView hallTopImg,
      @NonNull AppCompatTextView hallTopTalent, @NonNull View hallView,
      @NonNull View hallViewBottom, @NonNull View indicatorBestHistory,
      @NonNull View indicatorHallSpot, @NonNull View indicatorTopTalent,
      @NonNull AppCompatTextView peopleDonation, @NonNull AppCompatTextView rankingAdd,
      @NonNull AppCompatTextView rankingFish, @NonNull AppCompatTextView rankingMonth,
      @NonNull AppCompatTextView rankingMonthly, @NonNull AppCompatTextView rankingOneAdd,
      @NonNull RecyclerView rankingRecycler, @NonNull AppCompatTextView rankingTweAdd,
      @NonNull AppCompatTextView rankingWeek, @NonNull AppCompatTextView rankingYear,
      @NonNull HeadBar titleBar, @NonNull AppCompatImageView tvBestToss,
      @NonNull AppCompatTextView tvBestTossDesc, @NonNull AppCompatTextView tvBestTossUnit,
      @NonNull AppCompatImageView tvRange, @NonNull AppCompatTextView tvRangeCm,
      @NonNull AppCompatImageView tvRangeDe, @NonNull LinearLayoutCompat tvRangeDesc,
      @NonNull AppCompatTextView tvRangeUnit, @NonNull AppCompatImageView tvSingleTail,
      @NonNull AppCompatTextView tvSingleTailDesc, @NonNull AppCompatTextView tvSingleTailUnit) {
    // Plain field assignments with no checks; the non-null guarantee comes from bind having
    // rejected any missing view before this runs.
    this.rootView = rootView;
    this.ctlLuraRecord = ctlLuraRecord;
    this.fishRecycler = fishRecycler;
    this.guidelineVerticalOne = guidelineVerticalOne;
    this.guidelineVerticalThree = guidelineVerticalThree;
    this.guidelineVerticalTwo = guidelineVerticalTwo;
    this.hallBestHistory = hallBestHistory;
    this.hallCatchOne = hallCatchOne;
    this.hallCatchTwe = hallCatchTwe;
    this.hallFishType = hallFishType;
    this.hallFrame = hallFrame;
    this.hallLinear = hallLinear;
    this.hallRanking = hallRanking;
    this.hallRankingTop = hallRankingTop;
    this.hallTopImg = hallTopImg;
    this.hallTopTalent = hallTopTalent;
    this.hallView = hallView;
    this.hallViewBottom = hallViewBottom;
    this.indicatorBestHistory = indicatorBestHistory;
    this.indicatorHallSpot = indicatorHallSpot;
    this.indicatorTopTalent = indicatorTopTalent;
    this.peopleDonation = peopleDonation;
    this.rankingAdd = rankingAdd;
    this.rankingFish = rankingFish;
    this.rankingMonth = rankingMonth;
    this.rankingMonthly = rankingMonthly;
    this.rankingOneAdd = rankingOneAdd;
    this.rankingRecycler = rankingRecycler;
    this.rankingTweAdd = rankingTweAdd;
    this.rankingWeek = rankingWeek;
    this.rankingYear = rankingYear;
    this.titleBar = titleBar;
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
   * Returns the root passed to bind, which holds every other bound view beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no container to build
   * LayoutParams from and nothing is attached.
   */
  @NonNull
  public static ActivityHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the view is added through
   * parent.addView.
   */
  @NonNull
  public static ActivityHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned View is the layout's own root rather
    // than the parent; passing parent still lets the inflater build the root's LayoutParams from
    // it.
    View root = inflater.inflate(R.layout.activity_hall, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout root, which bind needs
    // to cast to ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // A view missing from the inflated tree makes bind throw here, after the root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the expected ids, not only one inflated by this class;
   * rootView itself must be a ConstraintLayout or the cast before construction throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityHallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that was not
    // found; lookups run in the fixed order below, so only the first missing view is reported even
    // if several are absent.
    missingId: {
      // Each lookup returns a generic type that Java checks on assignment, so a view with this id
      // but of an unrelated class throws ClassCastException instead of reaching the null check.
      id = R.id.ctl_lura_record;
      ConstraintLayout ctlLuraRecord = ViewBindings.findChildViewById(rootView, id);
      if (ctlLuraRecord == null) {
        break missingId;
      }

      id = R.id.fish_recycler;
      RecyclerView fishRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fishRecycler == null) {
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

      id = R.id.hall_best_history;
      AppCompatTextView hallBestHistory = ViewBindings.findChildViewById(rootView, id);
      if (hallBestHistory == null) {
        break missingId;
      }

      id = R.id.hall_catch_one;
      LinearLayoutCompat hallCatchOne = ViewBindings.findChildViewById(rootView, id);
      if (hallCatchOne == null) {
        break missingId;
      }

      id = R.id.hall_catch_twe;
      LinearLayoutCompat hallCatchTwe = ViewBindings.findChildViewById(rootView, id);
      if (hallCatchTwe == null) {
        break missingId;
      }

      id = R.id.hall_fish_type;
      AppCompatTextView hallFishType = ViewBindings.findChildViewById(rootView, id);
      if (hallFishType == null) {
        break missingId;
      }

      // Example: if every lookup up to hall_fish_type finds its view but hall_frame is absent, the
      // block breaks here with id equal to R.id.hall_frame, and the remaining lookups never run.
      id = R.id.hall_frame;
      FrameLayout hallFrame = ViewBindings.findChildViewById(rootView, id);
      if (hallFrame == null) {
        break missingId;
      }

      id = R.id.hall_linear;
      LinearLayoutCompat hallLinear = ViewBindings.findChildViewById(rootView, id);
      if (hallLinear == null) {
        break missingId;
      }

      id = R.id.hall_ranking;
      AppCompatTextView hallRanking = ViewBindings.findChildViewById(rootView, id);
      if (hallRanking == null) {
        break missingId;
      }

      id = R.id.hall_ranking_top;
      LinearLayoutCompat hallRankingTop = ViewBindings.findChildViewById(rootView, id);
      if (hallRankingTop == null) {
        break missingId;
      }

      id = R.id.hall_top_img;
      ImageView hallTopImg = ViewBindings.findChildViewById(rootView, id);
      if (hallTopImg == null) {
        break missingId;
      }

      id = R.id.hall_top_talent;
      AppCompatTextView hallTopTalent = ViewBindings.findChildViewById(rootView, id);
      if (hallTopTalent == null) {
        break missingId;
      }

      id = R.id.hall_view;
      View hallView = ViewBindings.findChildViewById(rootView, id);
      if (hallView == null) {
        break missingId;
      }

      id = R.id.hall_view_bottom;
      View hallViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (hallViewBottom == null) {
        break missingId;
      }

      id = R.id.indicator_best_history;
      View indicatorBestHistory = ViewBindings.findChildViewById(rootView, id);
      if (indicatorBestHistory == null) {
        break missingId;
      }

      id = R.id.indicator_hall_spot;
      View indicatorHallSpot = ViewBindings.findChildViewById(rootView, id);
      if (indicatorHallSpot == null) {
        break missingId;
      }

      id = R.id.indicator_top_talent;
      View indicatorTopTalent = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTopTalent == null) {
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

      id = R.id.ranking_monthly;
      AppCompatTextView rankingMonthly = ViewBindings.findChildViewById(rootView, id);
      if (rankingMonthly == null) {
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

      // Ids are resolved only within the tree under rootView, so the same title_bar id name used
      // by another layout does not clash here.
      id = R.id.title_bar;
      HeadBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // From here the id names mix camel case and underscores, as in tv_bestToss; each R.id name
      // must match the layout exactly for this code to compile.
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

      // Reached only when all forty-two lookups found a view; the cast of rootView happens here,
      // after the lookups, so a wrong root type is reported only once every child id is present.
      return new ActivityHallBinding((ConstraintLayout) rootView, ctlLuraRecord, fishRecycler,
          guidelineVerticalOne, guidelineVerticalThree, guidelineVerticalTwo, hallBestHistory,
          hallCatchOne, hallCatchTwe, hallFishType, hallFrame, hallLinear, hallRanking,
          hallRankingTop, hallTopImg, hallTopTalent, hallView, hallViewBottom,
          indicatorBestHistory, indicatorHallSpot, indicatorTopTalent, peopleDonation, rankingAdd,
          rankingFish, rankingMonth, rankingMonthly, rankingOneAdd, rankingRecycler, rankingTweAdd,
          rankingWeek, rankingYear, titleBar, tvBestToss, tvBestTossDesc, tvBestTossUnit, tvRange,
          tvRangeCm, tvRangeDe, tvRangeDesc, tvRangeUnit, tvSingleTail, tvSingleTailDesc,
          tvSingleTailUnit);
    }
    // getResourceName turns the numeric id into its package-qualified name, in the form
    // package:id/entry, so the message names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any instance exists, so no binding with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
