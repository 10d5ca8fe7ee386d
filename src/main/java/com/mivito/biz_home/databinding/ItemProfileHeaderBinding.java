/*
 * Gives typed access to the views in the item_profile_header layout, so callers can reach each
 * child without looking it up by id each time. The inflate overloads build the view tree from that
 * layout and may attach it to a parent. They then pass the root to bind, which looks up every
 * required child in a fixed order. bind constructs the binding only when every lookup succeeds;
 * otherwise it throws, naming the first id it could not find. A binding holds only final
 * references and never changes the views it holds.
 */
package com.mivito.biz_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_home.R;
import com.mivito.lib_ui.font.FontTextView;

/**
 * Instances come only from bind, because the constructor is private. A successfully built binding
 * therefore has every field set to a view that was found under the root.
 */
public final class ItemProfileHeaderBinding implements ViewBinding {
  /**
   * The root of the inflated layout, kept private and exposed through getRoot. This is the view a
   * caller adds to a hierarchy or returns as an item view.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout ctlCommunity;

  public final ConstraintLayout ctlEquip;

  public final ConstraintLayout ctlUserInfo;

  /**
   * Both guidelines are required lookups in bind just like the visible views, so removing either
   * from the layout makes binding fail.
   */
  public final Guideline guidelineVerticalLeft;

  public final Guideline guidelineVerticalRight;

  public final AppCompatImageView ivEquip;

  public final AppCompatImageView ivFishAge;

  public final AppCompatImageView ivFishLike;

  /**
   * Declared as ImageView, unlike the other image fields, so only ImageView methods are reachable
   * through it without a cast.
   */
  public final ImageView ivFishLikeMore;

  public final AppCompatImageView ivGender;

  public final AppCompatImageView ivMsg;

  public final AppCompatImageView ivPosition;

  public final AppCompatImageView ivSetting;

  public final LinearLayout llFans;

  public final LinearLayout llFishAge;

  public final LinearLayout llFishCatch;

  public final LinearLayout llFishLike;

  public final LinearLayout llFollow;

  public final LinearLayout llPosition;

  public final LinearLayout llUserInfo;

  public final AppCompatTextView tvAccount;

  /**
   * tvDeviceLibrary, tvFans, tvFishCatch and tvFollow use FontTextView from
   * com.mivito.lib_ui.font, while the other text fields use AppCompatTextView. Changing a view's
   * class in the XML means changing the matching field type here too.
   */
  public final FontTextView tvDeviceLibrary;

  public final AppCompatTextView tvDeviceLibraryDesc;

  public final AppCompatTextView tvDeviceLibraryUnit;

  public final FontTextView tvFans;

  public final AppCompatTextView tvFansDesc;

  public final AppCompatTextView tvFishAge;

  public final FontTextView tvFishCatch;

  public final AppCompatTextView tvFishCatchDesc;

  public final AppCompatTextView tvFishLike;

  public final FontTextView tvFollow;

  public final AppCompatTextView tvFollowDesc;

  public final AppCompatTextView tvProfileEdit;

  public final AppCompatTextView tvProvince;

  public final AppCompatTextView tvSummary;

  public final AppCompatImageView userAvatar;

  /**
   * vBottom and vRedPoint are typed as plain View, so any view class in the layout satisfies their
   * lookups, and only View operations such as visibility are available through them.
   */
  public final View vBottom;

  public final View vRedPoint;

  public final AppCompatImageView vRightArrow;

  /**
   * Stores the references without checking them. The non-null guarantee comes entirely from bind,
   * which calls this only after every lookup has returned a view.
   */
  private ItemProfileHeaderBinding(ConstraintLayout rootView, ConstraintLayout ctlCommunity,
      ConstraintLayout ctlEquip, ConstraintLayout ctlUserInfo, Guideline guidelineVerticalLeft,
      Guideline guidelineVerticalRight, AppCompatImageView ivEquip, AppCompatImageView ivFishAge,
      AppCompatImageView ivFishLike, ImageView ivFishLikeMore, AppCompatImageView ivGender,
      AppCompatImageView ivMsg, AppCompatImageView ivPosition, AppCompatImageView ivSetting,
      LinearLayout llFans, LinearLayout llFishAge, LinearLayout llFishCatch, LinearLayout llFishLike,
      LinearLayout llFollow, LinearLayout llPosition, LinearLayout llUserInfo,
      AppCompatTextView tvAccount, FontTextView tvDeviceLibrary,
      AppCompatTextView tvDeviceLibraryDesc, AppCompatTextView tvDeviceLibraryUnit,
      FontTextView tvFans, AppCompatTextView tvFansDesc, AppCompatTextView tvFishAge,
      FontTextView tvFishCatch, AppCompatTextView tvFishCatchDesc, AppCompatTextView tvFishLike,
      FontTextView tvFollow, AppCompatTextView tvFollowDesc, AppCompatTextView tvProfileEdit,
      AppCompatTextView tvProvince, AppCompatTextView tvSummary, AppCompatImageView userAvatar,
      View vBottom, View vRedPoint, AppCompatImageView vRightArrow) {
    this.rootView = rootView;
    this.ctlCommunity = ctlCommunity;
    this.ctlEquip = ctlEquip;
    this.ctlUserInfo = ctlUserInfo;
    this.guidelineVerticalLeft = guidelineVerticalLeft;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.ivEquip = ivEquip;
    this.ivFishAge = ivFishAge;
    this.ivFishLike = ivFishLike;
    this.ivFishLikeMore = ivFishLikeMore;
    this.ivGender = ivGender;
    this.ivMsg = ivMsg;
    this.ivPosition = ivPosition;
    this.ivSetting = ivSetting;
    this.llFans = llFans;
    this.llFishAge = llFishAge;
    this.llFishCatch = llFishCatch;
    this.llFishLike = llFishLike;
    this.llFollow = llFollow;
    this.llPosition = llPosition;
    this.llUserInfo = llUserInfo;
    this.tvAccount = tvAccount;
    this.tvDeviceLibrary = tvDeviceLibrary;
    this.tvDeviceLibraryDesc = tvDeviceLibraryDesc;
    this.tvDeviceLibraryUnit = tvDeviceLibraryUnit;
    this.tvFans = tvFans;
    this.tvFansDesc = tvFansDesc;
    this.tvFishAge = tvFishAge;
    this.tvFishCatch = tvFishCatch;
    this.tvFishCatchDesc = tvFishCatchDesc;
    this.tvFishLike = tvFishLike;
    this.tvFollow = tvFollow;
    this.tvFollowDesc = tvFollowDesc;
    this.tvProfileEdit = tvProfileEdit;
    this.tvProvince = tvProvince;
    this.tvSummary = tvSummary;
    this.userAvatar = userAvatar;
    this.vBottom = vBottom;
    this.vRedPoint = vRedPoint;
    this.vRightArrow = vRightArrow;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. LayoutInflater then has no parent to build layout
   * params from, so the root's layout_ attributes in the XML are not applied until the caller adds
   * the view somewhere.
   */
  public static ItemProfileHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, it still lets LayoutInflater create layout params for the root, even
   * if attachToParent is false.
   */
  public static ItemProfileHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachment off. LayoutInflater returns the parent rather than the new
    // root when it attaches, and bind must receive the layout root.
    View root = inflater.inflate(R.layout.item_profile_header, parent, false);
    // The view is added here instead. If attachToParent is true while parent is null, this call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a failed lookup throws with the view already added
    // to the parent.
    return bind(root);
  }

  /**
   * Works on a view inflated from this layout by any means, not only one produced by inflate.
   * Lookups run in the declared order, and the first missing id ends the search, even if later ids
   * are also missing.
   */
  public static ItemProfileHeaderBinding bind(View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Every failed check breaks out of this labeled block with id still holding the id that
    // failed. The success path returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.ctl_community;
      // findChildViewById searches below rootView and returns null when the id is not found. Its
      // generic result is cast to the declared variable type, so a view of the wrong class in the
      // layout fails here with ClassCastException rather than producing a null.
      ConstraintLayout ctlCommunity = ViewBindings.findChildViewById(rootView, id);
      if (ctlCommunity == null) {
        break missingId;
      }

      id = R.id.ctl_equip;
      ConstraintLayout ctlEquip = ViewBindings.findChildViewById(rootView, id);
      if (ctlEquip == null) {
        break missingId;
      }

      id = R.id.ctl_userInfo;
      ConstraintLayout ctlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (ctlUserInfo == null) {
        break missingId;
      }

      // Layout-only helpers are checked with the same strictness as visible views.
      id = R.id.guideline_vertical_left;
      Guideline guidelineVerticalLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalLeft == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_right;
      Guideline guidelineVerticalRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalRight == null) {
        break missingId;
      }

      id = R.id.iv_equip;
      AppCompatImageView ivEquip = ViewBindings.findChildViewById(rootView, id);
      if (ivEquip == null) {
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

      // Ids mix camelCase and snake_case (iv_fishLike just above, iv_fish_like_more here). Each R
      // constant must match the XML name exactly, so a rename in the layout needs the same rename
      // here.
      id = R.id.iv_fish_like_more;
      ImageView ivFishLikeMore = ViewBindings.findChildViewById(rootView, id);
      if (ivFishLikeMore == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      AppCompatImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      AppCompatImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_position;
      AppCompatImageView ivPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_fish_age;
      LinearLayout llFishAge = ViewBindings.findChildViewById(rootView, id);
      if (llFishAge == null) {
        break missingId;
      }

      id = R.id.ll_fish_catch;
      LinearLayout llFishCatch = ViewBindings.findChildViewById(rootView, id);
      if (llFishCatch == null) {
        break missingId;
      }

      id = R.id.ll_fish_like;
      LinearLayout llFishLike = ViewBindings.findChildViewById(rootView, id);
      if (llFishLike == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_position;
      LinearLayout llPosition = ViewBindings.findChildViewById(rootView, id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.ll_userInfo;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_account;
      AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_device_library;
      FontTextView tvDeviceLibrary = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceLibrary == null) {
        break missingId;
      }

      id = R.id.tv_device_library_desc;
      AppCompatTextView tvDeviceLibraryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceLibraryDesc == null) {
        break missingId;
      }

      id = R.id.tv_device_library_unit;
      AppCompatTextView tvDeviceLibraryUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceLibraryUnit == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      FontTextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_fans_desc;
      AppCompatTextView tvFansDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFansDesc == null) {
        break missingId;
      }

      id = R.id.tv_fishAge;
      AppCompatTextView tvFishAge = ViewBindings.findChildViewById(rootView, id);
      if (tvFishAge == null) {
        break missingId;
      }

      id = R.id.tv_fish_catch;
      FontTextView tvFishCatch = ViewBindings.findChildViewById(rootView, id);
      if (tvFishCatch == null) {
        break missingId;
      }

      id = R.id.tv_fish_catch_desc;
      AppCompatTextView tvFishCatchDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFishCatchDesc == null) {
        break missingId;
      }

      id = R.id.tv_fishLike;
      AppCompatTextView tvFishLike = ViewBindings.findChildViewById(rootView, id);
      if (tvFishLike == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      FontTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_desc;
      AppCompatTextView tvFollowDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowDesc == null) {
        break missingId;
      }

      id = R.id.tv_profileEdit;
      AppCompatTextView tvProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEdit == null) {
        break missingId;
      }

      id = R.id.tv_province;
      AppCompatTextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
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

      // A plain View variable, so this check only needs some view with this id to exist, whatever
      // its class.
      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_red_point;
      View vRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (vRedPoint == null) {
        break missingId;
      }

      id = R.id.v_right_arrow;
      AppCompatImageView vRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (vRightArrow == null) {
        break missingId;
      }

      // Reached only when all forty child lookups succeeded. The root cast happens last, so a root
      // that is not a ConstraintLayout fails with ClassCastException only after every child was
      // found.
      return new ItemProfileHeaderBinding((ConstraintLayout) rootView, ctlCommunity, ctlEquip,
          ctlUserInfo, guidelineVerticalLeft, guidelineVerticalRight, ivEquip, ivFishAge, ivFishLike,
          ivFishLikeMore, ivGender, ivMsg, ivPosition, ivSetting, llFans, llFishAge, llFishCatch,
          llFishLike, llFollow, llPosition, llUserInfo, tvAccount, tvDeviceLibrary,
          tvDeviceLibraryDesc, tvDeviceLibraryUnit, tvFans, tvFansDesc, tvFishAge, tvFishCatch,
          tvFishCatchDesc, tvFishLike, tvFollow, tvFollowDesc, tvProfileEdit, tvProvince, tvSummary,
          userAvatar, vBottom, vRedPoint, vRightArrow);
    }
    // Turns the numeric id into its resource name for the message. For example, a missing user
    // avatar yields a name ending in id/user_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly bound object, so callers never see a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
