/*
 * Wraps the activity_glass_battery_manage layout and exposes its root ConstraintLayout and nine
 * child views as final, non-null fields. Callers either use inflate, which inflates the layout and
 * hands the result to bind, or call bind on a root view that is already inflated. bind looks up
 * each child id in the order the fields are declared and builds the object only when every lookup
 * succeeds. If any lookup fails, it throws instead, naming the first id it could not find. The
 * constructor is private, so bind is the only way to get an instance.
 */
package com.mivito.biz_fish_glass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_fish_glass.R;
import com.mivito.lib_ui.font.FontTextView;
import com.mivito.lib_ui.switchview.IOSSwitchButton;
import com.mivito.lib_ui.title.HeadBar;

public final class ActivityGlassBatteryManageBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which narrows the View return type of ViewBinding
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView autoBootTitle;

  @NonNull
  public final AppCompatTextView autoCloseTimeTitle;

  @NonNull
  public final ConstraintLayout ctlAutoBootItem;

  @NonNull
  public final ConstraintLayout ctlAutoCloseTimeItem;

  @NonNull
  public final AppCompatImageView ivRightArrowCloseTime;

  @NonNull
  public final IOSSwitchButton swAutoPowerOff;

  @NonNull
  public final HeadBar titleBar;

  @NonNull
  public final FontTextView tvCloseTime;

  @NonNull
  public final AppCompatTextView tvCloseTimeUnit;

  /**
   * Receives only views that bind has already checked for null, so every public field is set once
   * and never holds null.
   */
  private ActivityGlassBatteryManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView autoBootTitle, @NonNull AppCompatTextView autoCloseTimeTitle,
      @NonNull ConstraintLayout ctlAutoBootItem, @NonNull ConstraintLayout ctlAutoCloseTimeItem,
      @NonNull AppCompatImageView ivRightArrowCloseTime, @NonNull IOSSwitchButton swAutoPowerOff,
      @NonNull HeadBar titleBar, @NonNull FontTextView tvCloseTime,
      @NonNull AppCompatTextView tvCloseTimeUnit) {
    this.rootView = rootView;
    this.autoBootTitle = autoBootTitle;
    this.autoCloseTimeTitle = autoCloseTimeTitle;
    this.ctlAutoBootItem = ctlAutoBootItem;
    this.ctlAutoCloseTimeItem = ctlAutoCloseTimeItem;
    this.ivRightArrowCloseTime = ivRightArrowCloseTime;
    this.swAutoPowerOff = swAutoPowerOff;
    this.titleBar = titleBar;
    this.tvCloseTime = tvCloseTime;
    this.tvCloseTimeUnit = tvCloseTimeUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlassBatteryManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlassBatteryManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still lets LayoutInflater build
    // matching layout params, and attaching, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.activity_glass_battery_manage, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Inflation and lookup share one path, so a layout that lacks one of the ids fails here with
    // the exception from bind.
    return bind(root);
  }

  @NonNull
  public static ActivityGlassBatteryManageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // The labeled block has one failure exit: every null lookup breaks out to the throw after it.
    // The only normal way out is the return that builds the binding.
    missingId: {
      id = R.id.auto_boot_title;
      // findChildViewById searches the views below rootView. Because lookups run in field order,
      // if both title_bar and tv_close_time are absent, the error names title_bar.
      AppCompatTextView autoBootTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoBootTitle == null) {
        break missingId;
      }

      id = R.id.auto_close_time_title;
      AppCompatTextView autoCloseTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoCloseTimeTitle == null) {
        break missingId;
      }

      id = R.id.ctl_auto_boot_item;
      ConstraintLayout ctlAutoBootItem = ViewBindings.findChildViewById(rootView, id);
      if (ctlAutoBootItem == null) {
        break missingId;
      }

      id = R.id.ctl_auto_close_time_item;
      ConstraintLayout ctlAutoCloseTimeItem = ViewBindings.findChildViewById(rootView, id);
      if (ctlAutoCloseTimeItem == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_close_time;
      AppCompatImageView ivRightArrowCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowCloseTime == null) {
        break missingId;
      }

      id = R.id.sw_auto_power_off;
      IOSSwitchButton swAutoPowerOff = ViewBindings.findChildViewById(rootView, id);
      if (swAutoPowerOff == null) {
        break missingId;
      }

      id = R.id.title_bar;
      HeadBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_close_time;
      FontTextView tvCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTime == null) {
        break missingId;
      }

      id = R.id.tv_close_time_unit;
      AppCompatTextView tvCloseTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTimeUnit == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a ConstraintLayout. Any other root type fails
      // here with ClassCastException, even if every child was found.
      return new ActivityGlassBatteryManageBinding((ConstraintLayout) rootView, autoBootTitle,
          autoCloseTimeTitle, ctlAutoBootItem, ctlAutoCloseTimeItem, ivRightArrowCloseTime,
          swAutoPowerOff, titleBar, tvCloseTime, tvCloseTimeUnit);
    }
    // Reached only through a break, so id still holds the lookup that returned null.
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
