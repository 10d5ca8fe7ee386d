/*
 * Holds typed references to every view of the activity_spot_edit layout, so an activity can reach
 * its form fields, titles and rows without repeated lookups. An instance comes from inflate, which
 * builds the view tree and hands it to bind, or from bind alone on a tree that is already
 * inflated. bind resolves all 44 required child ids one at a time, in a fixed order. It constructs
 * the binding only when every id is found; otherwise it throws a NullPointerException naming the
 * first id that was absent. The object keeps no other state, and its fields never change after
 * construction.
 */
package com.mivito.biz_spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_spot.R;

/**
 * Each instance belongs to one inflated view tree. The references are fixed when it is built, so a
 * freshly inflated copy of the layout needs a new binding from inflate or bind.
 */
public final class ActivitySpotEditBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. bind casts the passed view to ConstraintLayout,
   * so this must be the layout's top element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionBack;

  @NonNull
  public final TextView actionSubmit;

  @NonNull
  public final AppCompatEditText etBaitLimit;

  @NonNull
  public final AppCompatEditText etBusinessTime;

  @NonNull
  public final AppCompatEditText etFishType;

  @NonNull
  public final AppCompatEditText etOther;

  @NonNull
  public final AppCompatEditText etRodLimit;

  @NonNull
  public final AppCompatEditText etSpotContact;

  @NonNull
  public final AppCompatEditText etSpotContactNumber;

  @NonNull
  public final AppCompatEditText etSpotName;

  @NonNull
  public final AppCompatEditText etSpotPrice;

  @NonNull
  public final AppCompatEditText etSpotRemark;

  /**
   * A ConstraintLayout Group is a helper, not a container: setting its visibility or elevation
   * applies to every view it references, so toggling this one changes several sibling views at
   * once.
   */
  @NonNull
  public final Group groupSpot;

  @NonNull
  public final ImageView ivSpotLocation;

  /**
   * The two radio buttons are bound on their own as well as through rgSpotType, so a caller can
   * check or set a single button directly.
   */
  @NonNull
  public final RadioButton rbSpot;

  @NonNull
  public final RadioButton rbSpotWild;

  @NonNull
  public final RadioGroup rgSpotType;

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
  public final TextView tvBaitLimitTitle;

  @NonNull
  public final TextView tvBusinessTimeTitle;

  @NonNull
  public final TextView tvFishTypeTitle;

  @NonNull
  public final TextView tvOtherTitle;

  @NonNull
  public final TextView tvRodLimitTitle;

  @NonNull
  public final TextView tvSpotAddress;

  @NonNull
  public final TextView tvSpotContactNumberTitle;

  @NonNull
  public final TextView tvSpotContactTitle;

  @NonNull
  public final TextView tvSpotLocationTitle;

  @NonNull
  public final TextView tvSpotNameTitle;

  @NonNull
  public final TextView tvSpotPriceTitle;

  @NonNull
  public final TextView tvSpotRemarkTitle;

  @NonNull
  public final TextView tvSpotTypeTitle;

  @NonNull
  public final AppCompatTextView tvTextCount;

  @NonNull
  public final AppCompatTextView tvTitleName;

  /**
   * Private, so bind is the only way to obtain an instance, and every field is resolved and
   * non-null before the object exists. Many parameters share a type, so the argument order in bind
   * must match this list exactly; swapping two EditTexts would still compile but wire the wrong
   * view.
   */
  private ActivitySpotEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionBack, @NonNull TextView actionSubmit,
      @NonNull AppCompatEditText etBaitLimit, @NonNull AppCompatEditText etBusinessTime,
      @NonNull AppCompatEditText etFishType, @NonNull AppCompatEditText etOther,
      @NonNull AppCompatEditText etRodLimit, @NonNull AppCompatEditText etSpotContact,
      @NonNull AppCompatEditText etSpotContactNumber, @NonNull AppCompatEditText etSpotName,
      @NonNull AppCompatEditText etSpotPrice, @NonNull AppCompatEditText etSpotRemark,
      @NonNull Group groupSpot, @NonNull ImageView ivSpotLocation, @NonNull RadioButton rbSpot,
      @NonNull RadioButton rbSpotWild, @NonNull RadioGroup rgSpotType,
      @NonNull RelativeLayout rlBaitLimit, @NonNull RelativeLayout rlBusinessTime,
      @NonNull RelativeLayout rlFishType, @NonNull RelativeLayout rlRodLimit,
      @NonNull RelativeLayout rlSpotContact, @NonNull RelativeLayout rlSpotContactNumber,
      @NonNull RelativeLayout rlSpotLocation, @NonNull RelativeLayout rlSpotName,
      @NonNull RelativeLayout rlSpotPrice, @NonNull RelativeLayout rlSpotRemark,
      @NonNull RelativeLayout rlSpotType, @NonNull FrameLayout titleBar,
      @NonNull TextView tvBaitLimitTitle, @NonNull TextView tvBusinessTimeTitle,
      @NonNull TextView tvFishTypeTitle, @NonNull TextView tvOtherTitle,
      @NonNull TextView tvRodLimitTitle, @NonNull TextView tvSpotAddress,
      @NonNull TextView tvSpotContactNumberTitle, @NonNull TextView tvSpotContactTitle,
      @NonNull TextView tvSpotLocationTitle, @NonNull TextView tvSpotNameTitle,
      @NonNull TextView tvSpotPriceTitle, @NonNull TextView tvSpotRemarkTitle,
      @NonNull TextView tvSpotTypeTitle, @NonNull AppCompatTextView tvTextCount,
      @NonNull AppCompatTextView tvTitleName) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.actionSubmit = actionSubmit;
    this.etBaitLimit = etBaitLimit;
    this.etBusinessTime = etBusinessTime;
    this.etFishType = etFishType;
    this.etOther = etOther;
    this.etRodLimit = etRodLimit;
    this.etSpotContact = etSpotContact;
    this.etSpotContactNumber = etSpotContactNumber;
    this.etSpotName = etSpotName;
    this.etSpotPrice = etSpotPrice;
    this.etSpotRemark = etSpotRemark;
    this.groupSpot = groupSpot;
    this.ivSpotLocation = ivSpotLocation;
    this.rbSpot = rbSpot;
    this.rbSpotWild = rbSpotWild;
    this.rgSpotType = rgSpotType;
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
    this.tvBaitLimitTitle = tvBaitLimitTitle;
    this.tvBusinessTimeTitle = tvBusinessTimeTitle;
    this.tvFishTypeTitle = tvFishTypeTitle;
    this.tvOtherTitle = tvOtherTitle;
    this.tvRodLimitTitle = tvRodLimitTitle;
    this.tvSpotAddress = tvSpotAddress;
    this.tvSpotContactNumberTitle = tvSpotContactNumberTitle;
    this.tvSpotContactTitle = tvSpotContactTitle;
    this.tvSpotLocationTitle = tvSpotLocationTitle;
    this.tvSpotNameTitle = tvSpotNameTitle;
    this.tvSpotPriceTitle = tvSpotPriceTitle;
    this.tvSpotRemarkTitle = tvSpotRemarkTitle;
    this.tvSpotTypeTitle = tvSpotTypeTitle;
    this.tvTextCount = tvTextCount;
    this.tvTitleName = tvTitleName;
  }

  /**
   * Satisfies ViewBinding by returning the same view that was given to bind, typed as
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpotEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no container layout params, and
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  /**
   * Use this overload to inflate into a container; the resulting binding is identical to the one
   * from bind on the same tree.
   */
  @NonNull
  public static ActivitySpotEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and never the
    // parent, which is what bind needs. A non-null parent is still passed so that it can supply
    // fitting layout params.
    View root = inflater.inflate(R.layout.activity_spot_edit, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, root may already have been added to parent, so a failed binding can leave
    // the view attached.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, not only one from inflate. All 44 lookups must
   * succeed, and rootView must then be the layout's ConstraintLayout, or the cast in the return
   * fails with ClassCastException.
   */
  @NonNull
  public static ActivitySpotEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block gives the method a single failure exit. Each failed lookup breaks out with
    // id still holding the id it searched for, and success returns from inside the block, so the
    // code after it runs only on failure.
    missingId: {
      // id is assigned before each lookup, so its value at a break is always the missing view's
      // id; new views added to the layout must follow the same pattern.
      id = R.id.action_back;
      // findChildViewById searches below rootView and returns null, rather than throwing, when no
      // view has the id. The result is cast to the local's type on assignment, so a view of
      // another class under this id throws ClassCastException instead of being reported as
      // missing.
      AppCompatImageView actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.action_submit;
      TextView actionSubmit = ViewBindings.findChildViewById(rootView, id);
      if (actionSubmit == null) {
        break missingId;
      }

      id = R.id.et_bait_limit;
      AppCompatEditText etBaitLimit = ViewBindings.findChildViewById(rootView, id);
      if (etBaitLimit == null) {
        break missingId;
      }

      id = R.id.et_business_time;
      AppCompatEditText etBusinessTime = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessTime == null) {
        break missingId;
      }

      id = R.id.et_fish_type;
      AppCompatEditText etFishType = ViewBindings.findChildViewById(rootView, id);
      if (etFishType == null) {
        break missingId;
      }

      id = R.id.et_other;
      AppCompatEditText etOther = ViewBindings.findChildViewById(rootView, id);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.et_rod_limit;
      AppCompatEditText etRodLimit = ViewBindings.findChildViewById(rootView, id);
      if (etRodLimit == null) {
        break missingId;
      }

      id = R.id.et_spot_contact;
      AppCompatEditText etSpotContact = ViewBindings.findChildViewById(rootView, id);
      if (etSpotContact == null) {
        break missingId;
      }

      id = R.id.et_spot_contact_number;
      AppCompatEditText etSpotContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (etSpotContactNumber == null) {
        break missingId;
      }

      id = R.id.et_spot_name;
      AppCompatEditText etSpotName = ViewBindings.findChildViewById(rootView, id);
      if (etSpotName == null) {
        break missingId;
      }

      id = R.id.et_spot_price;
      AppCompatEditText etSpotPrice = ViewBindings.findChildViewById(rootView, id);
      if (etSpotPrice == null) {
        break missingId;
      }

      id = R.id.et_spot_remark;
      AppCompatEditText etSpotRemark = ViewBindings.findChildViewById(rootView, id);
      if (etSpotRemark == null) {
        break missingId;
      }

      // A Group draws nothing, but it is itself a View in the hierarchy, so it is found like any
      // other child.
      id = R.id.group_spot;
      Group groupSpot = ViewBindings.findChildViewById(rootView, id);
      if (groupSpot == null) {
        break missingId;
      }

      id = R.id.iv_spot_location;
      ImageView ivSpotLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivSpotLocation == null) {
        break missingId;
      }

      id = R.id.rb_spot;
      RadioButton rbSpot = ViewBindings.findChildViewById(rootView, id);
      if (rbSpot == null) {
        break missingId;
      }

      id = R.id.rb_spot_wild;
      RadioButton rbSpotWild = ViewBindings.findChildViewById(rootView, id);
      if (rbSpotWild == null) {
        break missingId;
      }

      id = R.id.rg_spot_type;
      RadioGroup rgSpotType = ViewBindings.findChildViewById(rootView, id);
      if (rgSpotType == null) {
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

      id = R.id.tv_bait_limit_title;
      TextView tvBaitLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaitLimitTitle == null) {
        break missingId;
      }

      id = R.id.tv_business_time_title;
      TextView tvBusinessTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessTimeTitle == null) {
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

      id = R.id.tv_spot_name_title;
      TextView tvSpotNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_spot_price_title;
      TextView tvSpotPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_spot_remark_title;
      TextView tvSpotRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotRemarkTitle == null) {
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

      // Last lookup. The order of checks decides only which id is reported when several are
      // missing: with both et_spot_name and tv_titleName absent, the message names et_spot_name
      // because its check runs first.
      id = R.id.tv_titleName;
      AppCompatTextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Reached only after all 44 lookups succeed. Arguments are positional and follow the
      // constructor's parameter order, and the root cast is the final point where this method can
      // fail.
      return new ActivitySpotEditBinding((ConstraintLayout) rootView, actionBack, actionSubmit,
          etBaitLimit, etBusinessTime, etFishType, etOther, etRodLimit, etSpotContact,
          etSpotContactNumber, etSpotName, etSpotPrice, etSpotRemark, groupSpot, ivSpotLocation,
          rbSpot, rbSpotWild, rgSpotType, rlBaitLimit, rlBusinessTime, rlFishType, rlRodLimit,
          rlSpotContact, rlSpotContactNumber, rlSpotLocation, rlSpotName, rlSpotPrice, rlSpotRemark,
          rlSpotType, titleBar, tvBaitLimitTitle, tvBusinessTimeTitle, tvFishTypeTitle,
          tvOtherTitle, tvRodLimitTitle, tvSpotAddress, tvSpotContactNumberTitle, tvSpotContactTitle,
          tvSpotLocationTitle, tvSpotNameTitle, tvSpotPriceTitle, tvSpotRemarkTitle, tvSpotTypeTitle,
          tvTextCount, tvTitleName);
    }
    // getResourceName turns the integer id into a name of the form package:type/entry. For
    // example, an absent et_spot_price gives a name ending in :id/et_spot_price, which is far
    // easier to trace than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so callers see it as a null failure. The
    // name is never null here, because getResourceName throws Resources.NotFoundException for an
    // unknown id rather than returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
