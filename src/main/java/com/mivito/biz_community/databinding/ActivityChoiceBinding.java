/*
 * Inflates or binds R.layout.activity_choice and holds thirty required views under a
 * RelativeLayout root: text and image views, linear layouts, six ClearEditText inputs, two
 * RecyclerViews, a NestedScrollView, a HeadBar and three plain Views. Both inflate overloads hand
 * the inflated root to bind, the only caller of the private constructor. bind resolves ids one by
 * one in a fixed order and stops at the first that finds nothing, throwing a NullPointerException
 * that names it; a view found with the wrong class fails with ClassCastException instead. Fields
 * are final and set once, so the binding keeps the views present at bind time.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;
import com.mivito.lib_ui.input.ClearEditText;
import com.mivito.lib_ui.title.HeadBar;

public final class ActivityChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LinearLayout, unlike the LinearLayoutCompat fields below; the view carrying this id in the
   * layout must be of this class or bind fails.
   */
  @NonNull
  public final LinearLayout choiceComplete;

  @NonNull
  public final LinearLayoutCompat choiceDefault;

  @NonNull
  public final LinearLayoutCompat choiceKk;

  @NonNull
  public final LinearLayoutCompat choiceLayout;

  @NonNull
  public final LinearLayoutCompat choiceLinear;

  @NonNull
  public final RecyclerView choiceList;

  @NonNull
  public final AppCompatTextView choiceMaterial;

  @NonNull
  public final NestedScrollView choiceOther;

  @NonNull
  public final AppCompatTextView choiceOtherFive;

  @NonNull
  public final AppCompatTextView choiceOtherFore;

  @NonNull
  public final AppCompatTextView choiceOtherName;

  @NonNull
  public final AppCompatTextView choiceOtherOne;

  @NonNull
  public final AppCompatTextView choiceOtherThree;

  @NonNull
  public final AppCompatTextView choiceOtherTwe;

  @NonNull
  public final LinearLayoutCompat choiceOtherTweLayout;

  @NonNull
  public final RecyclerView choiceRecycler;

  @NonNull
  public final AppCompatImageView choiceSeries;

  @NonNull
  public final AppCompatTextView choiceSeriesName;

  @NonNull
  public final AppCompatImageView choiceType;

  /**
   * Typed as plain ImageView, so any ImageView subclass in the layout satisfies bind.
   */
  @NonNull
  public final ImageView mLeftIv;

  @NonNull
  public final ClearEditText restAxes;

  @NonNull
  public final ClearEditText restBoat;

  @NonNull
  public final ClearEditText restBrake;

  @NonNull
  public final ClearEditText restLine;

  @NonNull
  public final ClearEditText restRatio;

  @NonNull
  public final ClearEditText restWeight;

  @NonNull
  public final HeadBar titleBar;

  /**
   * Declared as View, the one type that accepts whatever widget carries view_one, view_three or
   * view_twe.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwe;

  /**
   * Private: instances come only from bind, after every view has been found. Parameters are
   * positional, so their order must stay in step with the call in bind.
   */
  private ActivityChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout choiceComplete, @NonNull LinearLayoutCompat choiceDefault,
      @NonNull LinearLayoutCompat choiceKk, @NonNull LinearLayoutCompat choiceLayout,
      @NonNull LinearLayoutCompat choiceLinear, @NonNull RecyclerView choiceList,
      @NonNull AppCompatTextView choiceMaterial, @NonNull NestedScrollView choiceOther,
      @NonNull AppCompatTextView choiceOtherFive, @NonNull AppCompatTextView choiceOtherFore,
      @NonNull AppCompatTextView choiceOtherName, @NonNull AppCompatTextView choiceOtherOne,
      @NonNull AppCompatTextView choiceOtherThree, @NonNull AppCompatTextView choiceOtherTwe,
      @NonNull LinearLayoutCompat choiceOtherTweLayout, @NonNull RecyclerView choiceRecycler,
      @NonNull AppCompatImageView choiceSeries, @NonNull AppCompatTextView choiceSeriesName,
      @NonNull AppCompatImageView choiceType, @NonNull ImageView mLeftIv,
      @NonNull ClearEditText restAxes, @NonNull ClearEditText restBoat,
      @NonNull ClearEditText restBrake, @NonNull ClearEditText restLine,
      @NonNull ClearEditText restRatio, @NonNull ClearEditText restWeight,
      @NonNull HeadBar titleBar, @NonNull View viewOne, @NonNull View viewThree,
      @NonNull View viewTwe) {
    // Plain stores with no checks; the non-null guarantee comes from bind's lookups, not from the
    // @NonNull annotations, which are not enforced at runtime.
    this.rootView = rootView;
    this.choiceComplete = choiceComplete;
    this.choiceDefault = choiceDefault;
    this.choiceKk = choiceKk;
    this.choiceLayout = choiceLayout;
    this.choiceLinear = choiceLinear;
    this.choiceList = choiceList;
    this.choiceMaterial = choiceMaterial;
    this.choiceOther = choiceOther;
    this.choiceOtherFive = choiceOtherFive;
    this.choiceOtherFore = choiceOtherFore;
    this.choiceOtherName = choiceOtherName;
    this.choiceOtherOne = choiceOtherOne;
    this.choiceOtherThree = choiceOtherThree;
    this.choiceOtherTwe = choiceOtherTwe;
    this.choiceOtherTweLayout = choiceOtherTweLayout;
    this.choiceRecycler = choiceRecycler;
    this.choiceSeries = choiceSeries;
    this.choiceSeriesName = choiceSeriesName;
    this.choiceType = choiceType;
    this.mLeftIv = mLeftIv;
    this.restAxes = restAxes;
    this.restBoat = restBoat;
    this.restBrake = restBrake;
    this.restLine = restLine;
    this.restRatio = restRatio;
    this.restWeight = restWeight;
    this.titleBar = titleBar;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwe = viewTwe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Covariant override of ViewBinding.getRoot, letting callers use RelativeLayout methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so layout params
    // set on the root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation; passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on any already-inflated view; it must still be a RelativeLayout with all thirty
   * ids somewhere beneath it.
   */
  @NonNull
  public static ActivityChoiceBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks to the code after it, carrying the id last assigned.
    missingId: {
      // Ids are checked in this fixed order; if choice_complete and choice_kk were both missing,
      // only choice_complete would be reported.
      id = R.id.choice_complete;
      // findChildViewById looks only below the root, so the root view itself never matches any of
      // these ids.
      LinearLayout choiceComplete = ViewBindings.findChildViewById(rootView, id);
      if (choiceComplete == null) {
        break missingId;
      }

      id = R.id.choice_default;
      LinearLayoutCompat choiceDefault = ViewBindings.findChildViewById(rootView, id);
      if (choiceDefault == null) {
        break missingId;
      }

      id = R.id.choice_kk;
      LinearLayoutCompat choiceKk = ViewBindings.findChildViewById(rootView, id);
      if (choiceKk == null) {
        break missingId;
      }

      id = R.id.choice_layout;
      LinearLayoutCompat choiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (choiceLayout == null) {
        break missingId;
      }

      id = R.id.choice_linear;
      LinearLayoutCompat choiceLinear = ViewBindings.findChildViewById(rootView, id);
      if (choiceLinear == null) {
        break missingId;
      }

      id = R.id.choice_list;
      RecyclerView choiceList = ViewBindings.findChildViewById(rootView, id);
      if (choiceList == null) {
        break missingId;
      }

      id = R.id.choice_material;
      AppCompatTextView choiceMaterial = ViewBindings.findChildViewById(rootView, id);
      if (choiceMaterial == null) {
        break missingId;
      }

      id = R.id.choice_other;
      NestedScrollView choiceOther = ViewBindings.findChildViewById(rootView, id);
      if (choiceOther == null) {
        break missingId;
      }

      // Id spelling is mixed, choice_otherFive here but choice_other_name below; renaming an id in
      // the layout means renaming the constant here, or the lookup finds nothing.
      id = R.id.choice_otherFive;
      AppCompatTextView choiceOtherFive = ViewBindings.findChildViewById(rootView, id);
      if (choiceOtherFive == null) {
        break missingId;
      }

      id = R.id.choice_otherFore;
      AppCompatTextView choiceOtherFore = ViewBindings.findChildViewById(rootView, id);
      if (choiceOtherFore == null) {
        break missingId;
      }

      id = R.id.choice_other_name;
      AppCompatTextView choiceOtherName = ViewBindings.findChildViewById(rootView, id);
      if (choiceOtherName == null) {
        break missingId;
      }

      id = R.id.choice_otherOne;
      AppCompatTextView choiceOtherOne = ViewBindings.findChildViewById(rootView, id);
      if (choiceOtherOne == null) {
        break missingId;
      }

      id = R.id.choice_otherThree;
      AppCompatTextView choiceOtherThree = ViewBindings.findChildViewById(rootView, id);
      if (choiceOtherThree == null) {
        break missingId;
      }

      id = R.id.choice_otherTwe;
      AppCompatTextView choiceOtherTwe = ViewBindings.findChildViewById(rootView, id);
      if (choiceOtherTwe == null) {
        break missingId;
      }

      // A LinearLayoutCompat, not a text view, though its id shares the choice_otherTwe prefix;
      // ClassCastException follows if the two types are swapped.
      id = R.id.choice_otherTwe_layout;
      LinearLayoutCompat choiceOtherTweLayout = ViewBindings.findChildViewById(rootView, id);
      if (choiceOtherTweLayout == null) {
        break missingId;
      }

      id = R.id.choice_recycler;
      RecyclerView choiceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (choiceRecycler == null) {
        break missingId;
      }

      id = R.id.choice_series;
      AppCompatImageView choiceSeries = ViewBindings.findChildViewById(rootView, id);
      if (choiceSeries == null) {
        break missingId;
      }

      id = R.id.choice_series_name;
      AppCompatTextView choiceSeriesName = ViewBindings.findChildViewById(rootView, id);
      if (choiceSeriesName == null) {
        break missingId;
      }

      id = R.id.choice_type;
      AppCompatImageView choiceType = ViewBindings.findChildViewById(rootView, id);
      if (choiceType == null) {
        break missingId;
      }

      id = R.id.mLeftIv;
      ImageView mLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (mLeftIv == null) {
        break missingId;
      }

      // Six ClearEditText lookups follow, rest_axes through rest_weight, each required like the
      // rest.
      id = R.id.rest_axes;
      ClearEditText restAxes = ViewBindings.findChildViewById(rootView, id);
      if (restAxes == null) {
        break missingId;
      }

      id = R.id.rest_boat;
      ClearEditText restBoat = ViewBindings.findChildViewById(rootView, id);
      if (restBoat == null) {
        break missingId;
      }

      id = R.id.rest_brake;
      ClearEditText restBrake = ViewBindings.findChildViewById(rootView, id);
      if (restBrake == null) {
        break missingId;
      }

      id = R.id.rest_line;
      ClearEditText restLine = ViewBindings.findChildViewById(rootView, id);
      if (restLine == null) {
        break missingId;
      }

      id = R.id.rest_ratio;
      ClearEditText restRatio = ViewBindings.findChildViewById(rootView, id);
      if (restRatio == null) {
        break missingId;
      }

      id = R.id.rest_weight;
      ClearEditText restWeight = ViewBindings.findChildViewById(rootView, id);
      if (restWeight == null) {
        break missingId;
      }

      // title_bar and mLeftIv are looked up separately, so both must be found wherever they sit
      // beneath the root.
      id = R.id.title_bar;
      HeadBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Assigned to View, so no cast can fail here; only absence of the id stops bind.
      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_three;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.view_twe;
      View viewTwe = ViewBindings.findChildViewById(rootView, id);
      if (viewTwe == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeed. restAxes through restWeight share one type,
      // so reordering them would still compile yet put each view in the wrong field.
      return new ActivityChoiceBinding((RelativeLayout) rootView, choiceComplete, choiceDefault,
          choiceKk, choiceLayout, choiceLinear, choiceList, choiceMaterial, choiceOther,
          choiceOtherFive, choiceOtherFore, choiceOtherName, choiceOtherOne, choiceOtherThree,
          choiceOtherTwe, choiceOtherTweLayout, choiceRecycler, choiceSeries, choiceSeriesName,
          choiceType, mLeftIv, restAxes, restBoat, restBrake, restLine, restRatio, restWeight,
          titleBar, viewOne, viewThree, viewTwe);
    }
    // Reached only by a break; for example, if view_twe alone is missing, all earlier lookups pass
    // and the message ends in ":id/view_twe".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
