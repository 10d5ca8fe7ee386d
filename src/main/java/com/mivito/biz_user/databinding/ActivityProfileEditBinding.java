/*
 * Connects the activity_profile_edit layout, whose root is a LinearLayoutCompat, to 22 typed view
 * references. inflate() builds the view tree and hands it to bind(). bind() checks every required
 * ID in a fixed order and constructs the binding only when all are present. Otherwise it throws
 * with the resource name of the first absent view. The fields fall into RelativeLayout rows (rl*),
 * arrow image views (ivRightArrow*), text views (tv*), the avatar image, the summary editor and
 * the header bar, all reachable once getRoot() has been placed on screen.
 */
package com.mivito.biz_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_user.R;
import com.mivito.lib_ui.title.HeadBar;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The constructor is private and only bind() calls it, after all 22 lookups have succeeded, so
 * none of these final fields is ever null.
 */
public final class ActivityProfileEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etSummary;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivRightArrowAvatar;

  @NonNull
  public final ImageView ivRightArrowFishAge;

  @NonNull
  public final ImageView ivRightArrowFishLike;

  @NonNull
  public final ImageView ivRightArrowGender;

  @NonNull
  public final ImageView ivRightArrowNickName;

  @NonNull
  public final ImageView ivRightArrowPosition;

  @NonNull
  public final RelativeLayout rlAvatarItem;

  @NonNull
  public final RelativeLayout rlFishAgeItem;

  @NonNull
  public final RelativeLayout rlFishLikeItem;

  @NonNull
  public final RelativeLayout rlGenderItem;

  @NonNull
  public final RelativeLayout rlNickNameItem;

  @NonNull
  public final RelativeLayout rlPositionItem;

  @NonNull
  public final RelativeLayout rlSummaryItem;

  @NonNull
  public final HeadBar titleBar;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvFishAge;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvProvince;

  @NonNull
  public final AppCompatTextView tvTextCount;

  private ActivityProfileEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etSummary, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivRightArrowAvatar, @NonNull ImageView ivRightArrowFishAge,
      @NonNull ImageView ivRightArrowFishLike, @NonNull ImageView ivRightArrowGender,
      @NonNull ImageView ivRightArrowNickName, @NonNull ImageView ivRightArrowPosition,
      @NonNull RelativeLayout rlAvatarItem, @NonNull RelativeLayout rlFishAgeItem,
      @NonNull RelativeLayout rlFishLikeItem, @NonNull RelativeLayout rlGenderItem,
      @NonNull RelativeLayout rlNickNameItem, @NonNull RelativeLayout rlPositionItem,
      @NonNull RelativeLayout rlSummaryItem, @NonNull HeadBar titleBar,
      @NonNull AppCompatTextView tvCity, @NonNull AppCompatTextView tvFishAge,
      @NonNull AppCompatTextView tvGender, @NonNull AppCompatTextView tvNickName,
      @NonNull AppCompatTextView tvProvince, @NonNull AppCompatTextView tvTextCount) {
    this.rootView = rootView;
    this.etSummary = etSummary;
    this.ivAvatar = ivAvatar;
    this.ivRightArrowAvatar = ivRightArrowAvatar;
    this.ivRightArrowFishAge = ivRightArrowFishAge;
    this.ivRightArrowFishLike = ivRightArrowFishLike;
    this.ivRightArrowGender = ivRightArrowGender;
    this.ivRightArrowNickName = ivRightArrowNickName;
    this.ivRightArrowPosition = ivRightArrowPosition;
    this.rlAvatarItem = rlAvatarItem;
    this.rlFishAgeItem = rlFishAgeItem;
    this.rlFishLikeItem = rlFishLikeItem;
    this.rlGenderItem = rlGenderItem;
    this.rlNickNameItem = rlNickNameItem;
    this.rlPositionItem = rlPositionItem;
    this.rlSummaryItem = rlSummaryItem;
    this.titleBar = titleBar;
    this.tvCity = tvCity;
    this.tvFishAge = tvFishAge;
    this.tvGender = tvGender;
    this.tvNickName = tvNickName;
    this.tvProvince = tvProvince;
    this.tvTextCount = tvTextCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent.
    // The caller has to add getRoot() to a hierarchy itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so parent only supplies layout params. The addView
    // call below does the attaching, and it requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileEditBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and can be
    // turned into a resource name for the error.
    int id;
    // The lookups run in alphabetical ID order and stop at the first miss. If et_summary and
    // iv_avatar exist but iv_right_arrow_avatar is absent, the remaining 19 lookups never run and
    // the message names iv_right_arrow_avatar, even if later views are missing too.
    missingId: {
      id = R.id.et_summary;
      AppCompatEditText etSummary = ViewBindings.findChildViewById(rootView, id);
      if (etSummary == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_avatar;
      ImageView ivRightArrowAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowAvatar == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_fishAge;
      ImageView ivRightArrowFishAge = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowFishAge == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_fishLike;
      ImageView ivRightArrowFishLike = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowFishLike == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_gender;
      ImageView ivRightArrowGender = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowGender == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_nickName;
      ImageView ivRightArrowNickName = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowNickName == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_position;
      ImageView ivRightArrowPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowPosition == null) {
        break missingId;
      }

      id = R.id.rl_avatar_item;
      RelativeLayout rlAvatarItem = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatarItem == null) {
        break missingId;
      }

      id = R.id.rl_fishAge_item;
      RelativeLayout rlFishAgeItem = ViewBindings.findChildViewById(rootView, id);
      if (rlFishAgeItem == null) {
        break missingId;
      }

      id = R.id.rl_fishLike_item;
      RelativeLayout rlFishLikeItem = ViewBindings.findChildViewById(rootView, id);
      if (rlFishLikeItem == null) {
        break missingId;
      }

      id = R.id.rl_gender_item;
      RelativeLayout rlGenderItem = ViewBindings.findChildViewById(rootView, id);
      if (rlGenderItem == null) {
        break missingId;
      }

      id = R.id.rl_nickName_item;
      RelativeLayout rlNickNameItem = ViewBindings.findChildViewById(rootView, id);
      if (rlNickNameItem == null) {
        break missingId;
      }

      id = R.id.rl_position_item;
      RelativeLayout rlPositionItem = ViewBindings.findChildViewById(rootView, id);
      if (rlPositionItem == null) {
        break missingId;
      }

      id = R.id.rl_summary_item;
      RelativeLayout rlSummaryItem = ViewBindings.findChildViewById(rootView, id);
      if (rlSummaryItem == null) {
        break missingId;
      }

      // title_bar must be a HeadBar in this layout. ActivityResetPwdBinding resolves the same ID
      // to a FrameLayout in its own layout, so the view type behind this ID depends on the layout.
      id = R.id.title_bar;
      HeadBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_city;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_fishAge;
      AppCompatTextView tvFishAge = ViewBindings.findChildViewById(rootView, id);
      if (tvFishAge == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      AppCompatTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_province;
      AppCompatTextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      AppCompatTextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCount == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast requires the layout's root to
      // be a LinearLayoutCompat; otherwise a ClassCastException is thrown instead of the
      // missing-view error.
      return new ActivityProfileEditBinding((LinearLayoutCompat) rootView, etSummary, ivAvatar,
          ivRightArrowAvatar, ivRightArrowFishAge, ivRightArrowFishLike, ivRightArrowGender,
          ivRightArrowNickName, ivRightArrowPosition, rlAvatarItem, rlFishAgeItem, rlFishLikeItem,
          rlGenderItem, rlNickNameItem, rlPositionItem, rlSummaryItem, titleBar, tvCity, tvFishAge,
          tvGender, tvNickName, tvProvince, tvTextCount);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // shows a readable resource reference instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
