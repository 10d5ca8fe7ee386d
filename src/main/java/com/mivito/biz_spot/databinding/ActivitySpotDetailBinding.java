/*
 * Binds the views of the activity_spot_detail layout to typed final fields, so a screen can reach
 * each one without doing its own lookups. A caller either inflates the layout with one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root straight to bind.
 * bind resolves all 47 child ids in a fixed order and builds the binding only once every one is
 * found, so a returned instance never holds a null field. If any id is absent it throws a
 * NullPointerException naming the first missing resource rather than returning a partial binding.
 * The object keeps no other state and never touches the views after storing them.
 */
package com.mivito.biz_spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.mivito.biz_spot.R;

/**
 * The constructor is private, so instances come only from bind. That means every public field was
 * checked for null before the object existed.
 */
public final class ActivitySpotDetailBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to ConstraintLayout. It is exposed only through
   * getRoot, and every bound field is a view found below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are final and read directly by callers. Each is assigned once in the constructor
   * and never reassigned, so a binding always points at the views of the single layout it was
   * built from.
   */
  @NonNull
  public final AppCompatImageView actionBack;

  @NonNull
  public final AppCompatButton actionDeleteSpot;

  @NonNull
  public final ImageView actionLocation;

  @NonNull
  public final AppCompatButton actionPublicSpot;

  @NonNull
  public final TextView actionSpotEdit;

  /**
   * The binding attaches no listeners to this edit text. Reading or watching its text is left to
   * the caller.
   */
  @NonNull
  public final AppCompatEditText etOther;

  /**
   * A ConstraintLayout Group: changing its visibility also applies to the views it references in
   * the layout. Those views are not listed anywhere in this class.
   */
  @NonNull
  public final Group groupSpot;

  /**
   * A Guideline only positions constraints and draws nothing. It is still a required lookup in
   * bind, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Only the reference is held. Nothing in this class forwards lifecycle calls or saved state to
   * the map view, so the owning screen has to do that itself.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Views inside this scroll view are bound directly by their own ids, so callers never need to go
   * through it to reach them.
   */
  @NonNull
  public final NestedScrollView nsvSpotCondition;

  @NonNull
  public final RelativeLayout rlBaitLimit;

  @NonNull
  public final RelativeLayout rlBusinessTime;

  @NonNull
  public final RelativeLayout rlFishType;

  @NonNull
  public final RelativeLayout rlRodLimit;

  @NonNull
  public final RelativeLayout rlSpotContact;

  @NonNull
  public final RelativeLayout rlSpotContactNumber;

  @NonNull
  public final RelativeLayout rlSpotLocation;

  @NonNull
  public final RelativeLayout rlSpotName;

  @NonNull
  public final RelativeLayout rlSpotPrice;

  @NonNull
  public final RelativeLayout rlSpotRemark;

  @NonNull
  public final RelativeLayout rlSpotType;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tvBaitLimit;

  @NonNull
  public final TextView tvBaitLimitTitle;

  @NonNull
  public final TextView tvBusinessTime;

  @NonNull
  public final TextView tvBusinessTimeTitle;

  @NonNull
  public final TextView tvFishType;

  @NonNull
  public final TextView tvFishTypeTitle;

  @NonNull
  public final TextView tvOtherTitle;

  @NonNull
  public final TextView tvRodLimit;

  @NonNull
  public final TextView tvRodLimitTitle;

  @NonNull
  public final TextView tvSpotAddress;

  @NonNull
  public final TextView tvSpotContact;

  @NonNull
  public final TextView tvSpotContactNumber;

  @NonNull
  public final TextView tvSpotContactNumberTitle;

  @NonNull
  public final TextView tvSpotContactTitle;

  @NonNull
  public final TextView tvSpotLocationTitle;

  @NonNull
  public final TextView tvSpotName;

  @NonNull
  public final TextView tvSpotNameTitle;

  @NonNull
  public final TextView tvSpotPrice;

  @NonNull
  public final TextView tvSpotPriceTitle;

  @NonNull
  public final TextView tvSpotRemark;

  @NonNull
  public final TextView tvSpotRemarkTitle;

  @NonNull
  public final TextView tvSpotType;

  @NonNull
  public final TextView tvSpotTypeTitle;

  @NonNull
  public final AppCompatTextView tvTextCount;

  @NonNull
  public final AppCompatTextView tvTitleName;

  /**
   * Parameters come in the same order as the field declarations and the lookups in bind. Because
   * long runs of them share the TextView type, swapping two arguments would compile and silently
   * bind the wrong views.
   */
  private ActivitySpotDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionBack, @NonNull AppCompatButton actionDeleteSpot,
      @NonNull ImageView actionLocation, @NonNull AppCompatButton actionPublicSpot,
      @NonNull TextView actionSpotEdit, @NonNull AppCompatEditText etOther, @NonNull Group groupSpot,
      @NonNull Guideline guideline, @NonNull MapView mapView,
      @NonNull NestedScrollView nsvSpotCondition, @NonNull RelativeLayout rlBaitLimit,
      @NonNull RelativeLayout rlBusinessTime, @NonNull RelativeLayout rlFishType,
      @NonNull RelativeLayout rlRodLimit, @NonNull RelativeLayout rlSpotContact,
      @NonNull RelativeLayout rlSpotContactNumber, @NonNull RelativeLayout rlSpotLocation,
      @NonNull RelativeLayout rlSpotName, @NonNull RelativeLayout rlSpotPrice,
      @NonNull RelativeLayout rlSpotRemark, @NonNull RelativeLayout rlSpotType,
      @NonNull FrameLayout titleBar, @NonNull TextView tvBaitLimit,
      @NonNull TextView tvBaitLimitTitle, @NonNull TextView tvBusinessTime,
      @NonNull TextView tvBusinessTimeTitle, @NonNull TextView tvFishType,
      @NonNull TextView tvFishTypeTitle, @NonNull TextView tvOtherTitle, @NonNull TextView tvRodLimit,
      @NonNull TextView tvRodLimitTitle, @NonNull TextView tvSpotAddress,
      @NonNull TextView tvSpotContact, @NonNull TextView tvSpotContactNumber,
      @NonNull TextView tvSpotContactNumberTitle, @NonNull TextView tvSpotContactTitle,
      @NonNull TextView tvSpotLocationTitle, @NonNull TextView tvSpotName,
      @NonNull TextView tvSpotNameTitle, @NonNull TextView tvSpotPrice,
      @NonNull TextView tvSpotPriceTitle, @NonNull TextView tvSpotRemark,
      @NonNull TextView tvSpotRemarkTitle, @NonNull TextView tvSpotType,
      @NonNull TextView tvSpotTypeTitle, @NonNull AppCompatTextView tvTextCount,
      @NonNull AppCompatTextView tvTitleName) {
    // Plain assignments with no checks; the non-null guarantee comes from bind, not from this
    // constructor.
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.actionDeleteSpot = actionDeleteSpot;
    this.actionLocation = actionLocation;
    this.actionPublicSpot = actionPublicSpot;
    this.actionSpotEdit = actionSpotEdit;
    this.etOther = etOther;
    this.groupSpot = groupSpot;
    this.guideline = guideline;
    this.mapView = mapView;
    this.nsvSpotCondition = nsvSpotCondition;
    this.rlBaitLimit = rlBaitLimit;
    this.rlBusinessTime = rlBusinessTime;
    this.rlFishType = rlFishType;
    this.rlRodLimit = rlRodLimit;
    this.rlSpotContact = rlSpotContact;
    this.rlSpotContactNumber = rlSpotContactNumber;
    this.rlSpotLocation = rlSpotLocation;
    this.rlSpotName = rlSpotName;
    this.rlSpotPrice = rlSpotPrice;
    this.rlSpotRemark = rlSpotRemark;
    this.rlSpotType = rlSpotType;
    this.titleBar = titleBar;
    this.tvBaitLimit = tvBaitLimit;
    this.tvBaitLimitTitle = tvBaitLimitTitle;
    this.tvBusinessTime = tvBusinessTime;
    this.tvBusinessTimeTitle = tvBusinessTimeTitle;
    this.tvFishType = tvFishType;
    this.tvFishTypeTitle = tvFishTypeTitle;
    this.tvOtherTitle = tvOtherTitle;
    this.tvRodLimit = tvRodLimit;
    this.tvRodLimitTitle = tvRodLimitTitle;
    this.tvSpotAddress = tvSpotAddress;
    this.tvSpotContact = tvSpotContact;
    this.tvSpotContactNumber = tvSpotContactNumber;
    this.tvSpotContactNumberTitle = tvSpotContactNumberTitle;
    this.tvSpotContactTitle = tvSpotContactTitle;
    this.tvSpotLocationTitle = tvSpotLocationTitle;
    this.tvSpotName = tvSpotName;
    this.tvSpotNameTitle = tvSpotNameTitle;
    this.tvSpotPrice = tvSpotPrice;
    this.tvSpotPriceTitle = tvSpotPriceTitle;
    this.tvSpotRemark = tvSpotRemark;
    this.tvSpotRemarkTitle = tvSpotRemarkTitle;
    this.tvSpotType = tvSpotType;
    this.tvSpotTypeTitle = tvSpotTypeTitle;
    this.tvTextCount = tvTextCount;
    this.tvTitleName = tvTitleName;
  }

  /**
   * Meets the ViewBinding contract with the narrower ConstraintLayout return type. This is the
   * view to hand to a window or container, and all bound fields are its descendants.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For when there is no container yet: the root gets no layout params from a parent and is
   * attached to nothing.
   */
  @NonNull
  public static ActivitySpotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Because attachToParent is false, the null parent is never dereferenced on this path.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it only supplies layout params during inflation; attaching is a separate
   * step taken afterwards.
   */
  @NonNull
  public static ActivitySpotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here. With true, LayoutInflater would return the parent instead
    // of the layout root, and bind would then try to cast the parent and search the wrong tree.
    View root = inflater.inflate(R.layout.activity_spot_detail, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent, because parent is
    // dereferenced right here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. rootView must be a ConstraintLayout, or
   * the cast in the final constructor call fails.
   */
  @NonNull
  public static ActivitySpotDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is overwritten before each lookup so that, on a break, it still holds the failing id.
      // For example, if action_back is found but action_delete_spot is not, id equals
      // R.id.action_delete_spot when control leaves the block.
      id = R.id.action_back;
      // The lookup is generic and returns null when no view with this id is found. A view that is
      // found but has another class fails with ClassCastException on assignment instead, so each
      // field type must match the layout element.
      AppCompatImageView actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.action_delete_spot;
      AppCompatButton actionDeleteSpot = ViewBindings.findChildViewById(rootView, id);
      if (actionDeleteSpot == null) {
        break missingId;
      }

      id = R.id.action_location;
      ImageView actionLocation = ViewBindings.findChildViewById(rootView, id);
      if (actionLocation == null) {
        break missingId;
      }

      id = R.id.action_public_spot;
      AppCompatButton actionPublicSpot = ViewBindings.findChildViewById(rootView, id);
      if (actionPublicSpot == null) {
        break missingId;
      }

      id = R.id.action_spot_edit;
      TextView actionSpotEdit = ViewBindings.findChildViewById(rootView, id);
      if (actionSpotEdit == null) {
        break missingId;
      }

      id = R.id.et_other;
      AppCompatEditText etOther = ViewBindings.findChildViewById(rootView, id);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.group_spot;
      Group groupSpot = ViewBindings.findChildViewById(rootView, id);
      if (groupSpot == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Like every check here, a failure stops the remaining lookups. For example, a layout
      // lacking both the map and the scroll view reports only the map's id.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.nsv_spot_condition;
      NestedScrollView nsvSpotCondition = ViewBindings.findChildViewById(rootView, id);
      if (nsvSpotCondition == null) {
        break missingId;
      }

      id = R.id.rl_bait_limit;
      RelativeLayout rlBaitLimit = ViewBindings.findChildViewById(rootView, id);
      if (rlBaitLimit == null) {
        break missingId;
      }

      id = R.id.rl_business_time;
      RelativeLayout rlBusinessTime = ViewBindings.findChildViewById(rootView, id);
      if (rlBusinessTime == null) {
        break missingId;
      }

      id = R.id.rl_fish_type;
      RelativeLayout rlFishType = ViewBindings.findChildViewById(rootView, id);
      if (rlFishType == null) {
        break missingId;
      }

      id = R.id.rl_rod_limit;
      RelativeLayout rlRodLimit = ViewBindings.findChildViewById(rootView, id);
      if (rlRodLimit == null) {
        break missingId;
      }

      id = R.id.rl_spot_contact;
      RelativeLayout rlSpotContact = ViewBindings.findChildViewById(rootView, id);
      if (rlSpotContact == null) {
        break missingId;
      }

      id = R.id.rl_spot_contact_number;
      RelativeLayout rlSpotContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlSpotContactNumber == null) {
        break missingId;
      }

      id = R.id.rl_spot_location;
      RelativeLayout rlSpotLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlSpotLocation == null) {
        break missingId;
      }

      id = R.id.rl_spot_name;
      RelativeLayout rlSpotName = ViewBindings.findChildViewById(rootView, id);
      if (rlSpotName == null) {
        break missingId;
      }

      id = R.id.rl_spot_price;
      RelativeLayout rlSpotPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlSpotPrice == null) {
        break missingId;
      }

      id = R.id.rl_spot_remark;
      RelativeLayout rlSpotRemark = ViewBindings.findChildViewById(rootView, id);
      if (rlSpotRemark == null) {
        break missingId;
      }

      id = R.id.rl_spot_type;
      RelativeLayout rlSpotType = ViewBindings.findChildViewById(rootView, id);
      if (rlSpotType == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bait_limit;
      TextView tvBaitLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvBaitLimit == null) {
        break missingId;
      }

      id = R.id.tv_bait_limit_title;
      TextView tvBaitLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaitLimitTitle == null) {
        break missingId;
      }

      id = R.id.tv_business_time;
      TextView tvBusinessTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessTime == null) {
        break missingId;
      }

      id = R.id.tv_business_time_title;
      TextView tvBusinessTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_fish_type;
      TextView tvFishType = ViewBindings.findChildViewById(rootView, id);
      if (tvFishType == null) {
        break missingId;
      }

      id = R.id.tv_fish_type_title;
      TextView tvFishTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFishTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_other_title;
      TextView tvOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTitle == null) {
        break missingId;
      }

      id = R.id.tv_rod_limit;
      TextView tvRodLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvRodLimit == null) {
        break missingId;
      }

      id = R.id.tv_rod_limit_title;
      TextView tvRodLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRodLimitTitle == null) {
        break missingId;
      }

      id = R.id.tv_spot_address;
      TextView tvSpotAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotAddress == null) {
        break missingId;
      }

      id = R.id.tv_spot_contact;
      TextView tvSpotContact = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotContact == null) {
        break missingId;
      }

      id = R.id.tv_spot_contact_number;
      TextView tvSpotContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotContactNumber == null) {
        break missingId;
      }

      id = R.id.tv_spot_contact_number_title;
      TextView tvSpotContactNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotContactNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_spot_contact_title;
      TextView tvSpotContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotContactTitle == null) {
        break missingId;
      }

      id = R.id.tv_spot_location_title;
      TextView tvSpotLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_spot_name;
      TextView tvSpotName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotName == null) {
        break missingId;
      }

      id = R.id.tv_spot_name_title;
      TextView tvSpotNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_spot_price;
      TextView tvSpotPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotPrice == null) {
        break missingId;
      }

      id = R.id.tv_spot_price_title;
      TextView tvSpotPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_spot_remark;
      TextView tvSpotRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotRemark == null) {
        break missingId;
      }

      id = R.id.tv_spot_remark_title;
      TextView tvSpotRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_spot_type;
      TextView tvSpotType = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotType == null) {
        break missingId;
      }

      id = R.id.tv_spot_type_title;
      TextView tvSpotTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      AppCompatTextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCount == null) {
        break missingId;
      }

      // This is the last lookup. Once past it every local is known to be non-null, which is what
      // lets the constructor's non-null parameters hold.
      id = R.id.tv_titleName;
      AppCompatTextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The root's type is checked only here. A root of another class passes every lookup and then
      // fails with ClassCastException rather than the missing-view message.
      return new ActivitySpotDetailBinding((ConstraintLayout) rootView, actionBack, actionDeleteSpot,
          actionLocation, actionPublicSpot, actionSpotEdit, etOther, groupSpot, guideline, mapView,
          nsvSpotCondition, rlBaitLimit, rlBusinessTime, rlFishType, rlRodLimit, rlSpotContact,
          rlSpotContactNumber, rlSpotLocation, rlSpotName, rlSpotPrice, rlSpotRemark, rlSpotType,
          titleBar, tvBaitLimit, tvBaitLimitTitle, tvBusinessTime, tvBusinessTimeTitle, tvFishType,
          tvFishTypeTitle, tvOtherTitle, tvRodLimit, tvRodLimitTitle, tvSpotAddress, tvSpotContact,
          tvSpotContactNumber, tvSpotContactNumberTitle, tvSpotContactTitle, tvSpotLocationTitle,
          tvSpotName, tvSpotNameTitle, tvSpotPrice, tvSpotPriceTitle, tvSpotRemark,
          tvSpotRemarkTitle, tvSpotType, tvSpotTypeTitle, tvTextCount, tvTitleName);
    }
    // Reached only through a break. getResourceName turns the failing integer into its
    // package:type/entry name, so the message names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so code that wants to handle it must
    // catch that type. No partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
