/*
 * Binds the profile screen's layout to typed view references. inflate loads the layout resource,
 * attaches it to a parent only when asked, and hands the root to bind. bind looks up each required
 * child by id and passes all of them to the private constructor. A missing child makes bind throw
 * a NullPointerException that names that view's resource, so a partly filled binding is never
 * returned. Every field is final, so a binding is a fixed snapshot of one inflated view tree, and
 * getRoot exposes its outer ConstraintLayout.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.mivito.lib_ui.font.FontTextView;
import com.mivito.lib_ui.title.HeadBar;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind casts the same root object for both
   * this field and profile, so the two always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout ctlCommunity;

  @NonNull
  public final ConstraintLayout ctlUserInfo;

  @NonNull
  public final RecyclerView detailsRecycler;

  @NonNull
  public final HeadBar headBar;

  @NonNull
  public final AppCompatImageView ivFishAge;

  @NonNull
  public final AppCompatImageView ivFishLike;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final AppCompatImageView ivPosition;

  @NonNull
  public final LinearLayoutCompat myDynNone;

  @NonNull
  public final RecyclerView prDynamic;

  @NonNull
  public final ConstraintLayout prLuraRecord;

  /**
   * Not found by id: bind assigns the root view itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout profile;

  /**
   * A LinearLayout child found under the root by the id rootView. It is distinct from rootView_,
   * which is the outermost ConstraintLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final FontTextView tvBestToss;

  @NonNull
  public final AppCompatTextView tvBestTossDesc;

  @NonNull
  public final AppCompatTextView tvBestTossUnit;

  @NonNull
  public final AppCompatTextView tvFishAge;

  @NonNull
  public final AppCompatTextView tvFishLike;

  @NonNull
  public final AppCompatTextView tvFollow;

  @NonNull
  public final AppCompatTextView tvPosition;

  @NonNull
  public final FontTextView tvRange;

  @NonNull
  public final AppCompatTextView tvRangeDesc;

  @NonNull
  public final FontTextView tvSingleTail;

  @NonNull
  public final AppCompatTextView tvSingleTailDesc;

  @NonNull
  public final AppCompatTextView tvSummary;

  @NonNull
  public final AppCompatImageView userAvatar;

  @NonNull
  public final Guideline verticalOne;

  @NonNull
  public final Guideline verticalThree;

  @NonNull
  public final Guideline verticalTwo;

  /**
   * Private, so instances come only from bind, which has already checked every argument. The
   * arguments are positional and several share a type, so their order must match the call in bind
   * exactly; note that verticalThree comes before verticalTwo.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout ctlCommunity, @NonNull ConstraintLayout ctlUserInfo,
      @NonNull RecyclerView detailsRecycler, @NonNull HeadBar headBar,
      @NonNull AppCompatImageView ivFishAge, @NonNull AppCompatImageView ivFishLike,
      @NonNull AppCompatImageView ivGender, @NonNull AppCompatImageView ivPosition,
      @NonNull LinearLayoutCompat myDynNone, @NonNull RecyclerView prDynamic,
      @NonNull ConstraintLayout prLuraRecord, @NonNull ConstraintLayout profile,
      @NonNull LinearLayout rootView, @NonNull AppCompatTextView tvAccount,
      @NonNull FontTextView tvBestToss, @NonNull AppCompatTextView tvBestTossDesc,
      @NonNull AppCompatTextView tvBestTossUnit, @NonNull AppCompatTextView tvFishAge,
      @NonNull AppCompatTextView tvFishLike, @NonNull AppCompatTextView tvFollow,
      @NonNull AppCompatTextView tvPosition, @NonNull FontTextView tvRange,
      @NonNull AppCompatTextView tvRangeDesc, @NonNull FontTextView tvSingleTail,
      @NonNull AppCompatTextView tvSingleTailDesc, @NonNull AppCompatTextView tvSummary,
      @NonNull AppCompatImageView userAvatar, @NonNull Guideline verticalOne,
      @NonNull Guideline verticalThree, @NonNull Guideline verticalTwo) {
    this.rootView_ = rootView_;
    this.ctlCommunity = ctlCommunity;
    this.ctlUserInfo = ctlUserInfo;
    this.detailsRecycler = detailsRecycler;
    this.headBar = headBar;
    this.ivFishAge = ivFishAge;
    this.ivFishLike = ivFishLike;
    this.ivGender = ivGender;
    this.ivPosition = ivPosition;
    this.myDynNone = myDynNone;
    this.prDynamic = prDynamic;
    this.prLuraRecord = prLuraRecord;
    this.profile = profile;
    this.rootView = rootView;
    this.tvAccount = tvAccount;
    this.tvBestToss = tvBestToss;
    this.tvBestTossDesc = tvBestTossDesc;
    this.tvBestTossUnit = tvBestTossUnit;
    this.tvFishAge = tvFishAge;
    this.tvFishLike = tvFishLike;
    this.tvFollow = tvFollow;
    this.tvPosition = tvPosition;
    this.tvRange = tvRange;
    this.tvRangeDesc = tvRangeDesc;
    this.tvSingleTail = tvSingleTail;
    this.tvSingleTailDesc = tvSingleTailDesc;
    this.tvSummary = tvSummary;
    this.userAvatar = userAvatar;
    this.verticalOne = verticalOne;
    this.verticalThree = verticalThree;
    this.verticalTwo = verticalTwo;
  }

  /**
   * Satisfies ViewBinding by returning the outer ConstraintLayout, the one view a caller must
   * place on screen to show the whole layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root receives no parent-derived layout params and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params suited to
    // that parent while leaving the view detached. Attaching is then done explicitly, so both the
    // attach and non-attach paths reach the same bind call.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Tries the required ids in a fixed order, each through ViewBindings.findChildViewById under
   * rootView, and the first null leaves the labeled block. Each found view is assigned to a typed
   * local, so a view of the wrong class under a given id fails with ClassCastException. The root
   * must also be a ConstraintLayout for the casts below to succeed.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The labeled block works as a forward jump. Every break lands just after it with id still
    // holding the lookup that failed, and the block can only end by breaking or by the return at
    // its end.
    missingId: {
      id = R.id.ctl_community;
      ConstraintLayout ctlCommunity = ViewBindings.findChildViewById(rootView, id);
      if (ctlCommunity == null) {
        break missingId;
      }

      id = R.id.ctl_userInfo;
      ConstraintLayout ctlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (ctlUserInfo == null) {
        break missingId;
      }

      id = R.id.details_recycler;
      RecyclerView detailsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (detailsRecycler == null) {
        break missingId;
      }

      id = R.id.headBar;
      HeadBar headBar = ViewBindings.findChildViewById(rootView, id);
      if (headBar == null) {
        break missingId;
      }

      id = R.id.iv_fishAge;
      AppCompatImageView ivFishAge = ViewBindings.findChildViewById(rootView, id);
      if (ivFishAge == null) {
        break missingId;
      }

      id = R.id.iv_fishLike;
      AppCompatImageView ivFishLike = ViewBindings.findChildViewById(rootView, id);
      if (ivFishLike == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      AppCompatImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_position;
      AppCompatImageView ivPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.my_dyn_none;
      LinearLayoutCompat myDynNone = ViewBindings.findChildViewById(rootView, id);
      if (myDynNone == null) {
        break missingId;
      }

      id = R.id.pr_dynamic;
      RecyclerView prDynamic = ViewBindings.findChildViewById(rootView, id);
      if (prDynamic == null) {
        break missingId;
      }

      id = R.id.pr_lura_record;
      ConstraintLayout prLuraRecord = ViewBindings.findChildViewById(rootView, id);
      if (prLuraRecord == null) {
        break missingId;
      }

      // The root stands for the profile view, so it is cast instead of searched for. A root of any
      // other class fails here, after the eleven lookups above and before the ones below.
      ConstraintLayout profile = (ConstraintLayout) rootView;

      // The local is named rootView1 because the parameter already uses the name rootView. This is
      // the child LinearLayout that ends up in the rootView field.
      id = R.id.rootView;
      LinearLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.tv_account;
      AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_bestToss;
      FontTextView tvBestToss = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_fishAge;
      AppCompatTextView tvFishAge = ViewBindings.findChildViewById(rootView, id);
      if (tvFishAge == null) {
        break missingId;
      }

      id = R.id.tv_fishLike;
      AppCompatTextView tvFishLike = ViewBindings.findChildViewById(rootView, id);
      if (tvFishLike == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      AppCompatTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_position;
      AppCompatTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_range;
      FontTextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_range_desc;
      AppCompatTextView tvRangeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeDesc == null) {
        break missingId;
      }

      id = R.id.tv_singleTail;
      FontTextView tvSingleTail = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleTail == null) {
        break missingId;
      }

      id = R.id.tv_singleTail_desc;
      AppCompatTextView tvSingleTailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleTailDesc == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      AppCompatTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      AppCompatImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.vertical_one;
      Guideline verticalOne = ViewBindings.findChildViewById(rootView, id);
      if (verticalOne == null) {
        break missingId;
      }

      id = R.id.vertical_three;
      Guideline verticalThree = ViewBindings.findChildViewById(rootView, id);
      if (verticalThree == null) {
        break missingId;
      }

      id = R.id.vertical_two;
      Guideline verticalTwo = ViewBindings.findChildViewById(rootView, id);
      if (verticalTwo == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded. The root is cast again for rootView_, so
      // rootView_ and profile get the same object.
      return new ActivityProfileBinding((ConstraintLayout) rootView, ctlCommunity, ctlUserInfo,
          detailsRecycler, headBar, ivFishAge, ivFishLike, ivGender, ivPosition, myDynNone,
          prDynamic, prLuraRecord, profile, rootView1, tvAccount, tvBestToss, tvBestTossDesc,
          tvBestTossUnit, tvFishAge, tvFishLike, tvFollow, tvPosition, tvRange, tvRangeDesc,
          tvSingleTail, tvSingleTailDesc, tvSummary, userAvatar, verticalOne, verticalThree,
          verticalTwo);
    }
    // Example: if tv_follow is absent, every earlier id was found, id still holds R.id.tv_follow,
    // and getResourceName turns it into its package:id/tv_follow form for the message. Ids after
    // it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than building a binding with null fields, keeps the @NonNull promise
    // on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
