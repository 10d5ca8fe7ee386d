/*
 * Binds the activity_details layout to typed view references. Either inflate overload inflates
 * that layout and forwards the root to bind. bind resolves nineteen required children one at a
 * time in a fixed order, then passes them all to the private constructor. The result holds final,
 * non-null fields that point into a single view tree. A missing child stops binding at the first
 * gap with an exception, so no instance with absent views can be built.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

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
import com.mivito.lib_ui.shadow.ShadowLayout;
import com.mivito.lib_ui.title.HeadBar;
import com.stx.xhb.androidx.XBanner;

public final class ActivityDetailsBinding implements ViewBinding {
  /**
   * The LinearLayoutCompat root of the layout, returned by getRoot. It is held privately so
   * callers reach it only through that method.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView detailsMaxAge;

  @NonNull
  public final AppCompatImageView detailsMaxImage;

  @NonNull
  public final AppCompatTextView detailsMaxLength;

  @NonNull
  public final LinearLayoutCompat detailsMaxLin;

  @NonNull
  public final AppCompatTextView detailsMaxLine;

  @NonNull
  public final AppCompatTextView detailsMaxName;

  @NonNull
  public final AppCompatImageView detailsMaxPhoto;

  @NonNull
  public final AppCompatTextView detailsMaxPole;

  @NonNull
  public final AppCompatTextView detailsMaxTime;

  @NonNull
  public final RecyclerView detailsRecycler;

  @NonNull
  public final RecyclerView detailsRecyclerview;

  @NonNull
  public final WebView detailsWeb;

  @NonNull
  public final XBanner deviceBanner;

  @NonNull
  public final NestedScrollView nsDetails;

  @NonNull
  public final ShadowLayout shadowDetails;

  @NonNull
  public final HeadBar titleBar;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvMore;

  /**
   * Declared as plain View, so whatever view class carries v_line in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Only assigns its arguments and checks nothing, so the non-null guarantee on each field rests
   * entirely on bind being the sole caller.
   */
  private ActivityDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView detailsMaxAge, @NonNull AppCompatImageView detailsMaxImage,
      @NonNull AppCompatTextView detailsMaxLength, @NonNull LinearLayoutCompat detailsMaxLin,
      @NonNull AppCompatTextView detailsMaxLine, @NonNull AppCompatTextView detailsMaxName,
      @NonNull AppCompatImageView detailsMaxPhoto, @NonNull AppCompatTextView detailsMaxPole,
      @NonNull AppCompatTextView detailsMaxTime, @NonNull RecyclerView detailsRecycler,
      @NonNull RecyclerView detailsRecyclerview, @NonNull WebView detailsWeb,
      @NonNull XBanner deviceBanner, @NonNull NestedScrollView nsDetails,
      @NonNull ShadowLayout shadowDetails, @NonNull HeadBar titleBar,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvMore, @NonNull View vLine) {
    this.rootView = rootView;
    this.detailsMaxAge = detailsMaxAge;
    this.detailsMaxImage = detailsMaxImage;
    this.detailsMaxLength = detailsMaxLength;
    this.detailsMaxLin = detailsMaxLin;
    this.detailsMaxLine = detailsMaxLine;
    this.detailsMaxName = detailsMaxName;
    this.detailsMaxPhoto = detailsMaxPhoto;
    this.detailsMaxPole = detailsMaxPole;
    this.detailsMaxTime = detailsMaxTime;
    this.detailsRecycler = detailsRecycler;
    this.detailsRecyclerview = detailsRecyclerview;
    this.detailsWeb = detailsWeb;
    this.deviceBanner = deviceBanner;
    this.nsDetails = nsDetails;
    this.shadowDetails = shadowDetails;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.tvMore = tvMore;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent lends its layout parameters without the
    // inflater attaching the view. Attaching by hand afterwards keeps root as the inflated view in
    // both cases. A null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id and then breaks out of the block on null. The code
    // after the block therefore always reports the first absent view in this order; for example,
    // with details_max_age and details_max_image present but details_max_length missing, the error
    // names details_max_length and no later ID is tried.
    missingId: {
      id = R.id.details_max_age;
      // findChildViewById is generic, so the view's class is checked by the assignment. A view
      // that has the right ID but a different class throws ClassCastException here instead of
      // reaching the missing-ID error.
      AppCompatTextView detailsMaxAge = ViewBindings.findChildViewById(rootView, id);
      if (detailsMaxAge == null) {
        break missingId;
      }

      id = R.id.details_max_image;
      AppCompatImageView detailsMaxImage = ViewBindings.findChildViewById(rootView, id);
      if (detailsMaxImage == null) {
        break missingId;
      }

      id = R.id.details_max_length;
      AppCompatTextView detailsMaxLength = ViewBindings.findChildViewById(rootView, id);
      if (detailsMaxLength == null) {
        break missingId;
      }

      id = R.id.details_max_lin;
      LinearLayoutCompat detailsMaxLin = ViewBindings.findChildViewById(rootView, id);
      if (detailsMaxLin == null) {
        break missingId;
      }

      id = R.id.details_max_line;
      AppCompatTextView detailsMaxLine = ViewBindings.findChildViewById(rootView, id);
      if (detailsMaxLine == null) {
        break missingId;
      }

      id = R.id.details_max_name;
      AppCompatTextView detailsMaxName = ViewBindings.findChildViewById(rootView, id);
      if (detailsMaxName == null) {
        break missingId;
      }

      id = R.id.details_max_photo;
      AppCompatImageView detailsMaxPhoto = ViewBindings.findChildViewById(rootView, id);
      if (detailsMaxPhoto == null) {
        break missingId;
      }

      id = R.id.details_max_pole;
      AppCompatTextView detailsMaxPole = ViewBindings.findChildViewById(rootView, id);
      if (detailsMaxPole == null) {
        break missingId;
      }

      id = R.id.details_max_time;
      AppCompatTextView detailsMaxTime = ViewBindings.findChildViewById(rootView, id);
      if (detailsMaxTime == null) {
        break missingId;
      }

      id = R.id.details_recycler;
      RecyclerView detailsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (detailsRecycler == null) {
        break missingId;
      }

      // details_recycler and details_recyclerview are separate IDs, and both must exist for
      // binding to succeed.
      id = R.id.details_recyclerview;
      RecyclerView detailsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (detailsRecyclerview == null) {
        break missingId;
      }

      id = R.id.details_web;
      WebView detailsWeb = ViewBindings.findChildViewById(rootView, id);
      if (detailsWeb == null) {
        break missingId;
      }

      id = R.id.device_banner;
      XBanner deviceBanner = ViewBindings.findChildViewById(rootView, id);
      if (deviceBanner == null) {
        break missingId;
      }

      id = R.id.ns_details;
      NestedScrollView nsDetails = ViewBindings.findChildViewById(rootView, id);
      if (nsDetails == null) {
        break missingId;
      }

      id = R.id.shadow_details;
      ShadowLayout shadowDetails = ViewBindings.findChildViewById(rootView, id);
      if (shadowDetails == null) {
        break missingId;
      }

      // The lookup searches only under this root, so the same title_bar ID name used in other
      // layouts cannot match a view from outside this tree.
      id = R.id.title_bar;
      HeadBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayoutCompat; any other root type
      // throws ClassCastException here.
      return new ActivityDetailsBinding((LinearLayoutCompat) rootView, detailsMaxAge,
          detailsMaxImage, detailsMaxLength, detailsMaxLin, detailsMaxLine, detailsMaxName,
          detailsMaxPhoto, detailsMaxPole, detailsMaxTime, detailsRecycler, detailsRecyclerview,
          detailsWeb, deviceBanner, nsDetails, shadowDetails, titleBar, tvDate, tvMore, vLine);
    }
    // getResourceName gives the full resource name, in the package:id/entry form, for the failed
    // ID. The unchecked NullPointerException carries that name so the gap can be traced to its
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
