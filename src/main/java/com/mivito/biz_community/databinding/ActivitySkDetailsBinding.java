/*
 * Gives the detail screen a single object holding its root and six child views, including a
 * WebView and three text views. The inflate path loads activity_sk_details, optionally adds it to
 * a parent, and calls bind. Bind can also be used on a tree that was inflated elsewhere. A missing
 * child makes bind throw NullPointerException with the resource name, so no field is null in a
 * constructed object.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;
import com.mivito.lib_ui.title.HeadBar;

public final class ActivitySkDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat detailLin;

  @NonNull
  public final AppCompatTextView detailName;

  @NonNull
  public final AppCompatTextView detailTime;

  @NonNull
  public final AppCompatTextView detailVisits;

  /**
   * Bind only finds this WebView; nothing in this class configures it or loads content into it.
   */
  @NonNull
  public final WebView detailWeb;

  @NonNull
  public final HeadBar titleBar;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private ActivitySkDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat detailLin, @NonNull AppCompatTextView detailName,
      @NonNull AppCompatTextView detailTime, @NonNull AppCompatTextView detailVisits,
      @NonNull WebView detailWeb, @NonNull HeadBar titleBar) {
    this.rootView = rootView;
    this.detailLin = detailLin;
    this.detailName = detailName;
    this.detailTime = detailTime;
    this.detailVisits = detailVisits;
    this.detailWeb = detailWeb;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not forwarded; with false, the inflater returns the layout's own root rather
    // than parent, and bind needs that root to search below it and to cast it.
    View root = inflater.inflate(R.layout.activity_sk_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.detail_lin;
      LinearLayoutCompat detailLin = ViewBindings.findChildViewById(rootView, id);
      if (detailLin == null) {
        break missingId;
      }

      id = R.id.detail_name;
      AppCompatTextView detailName = ViewBindings.findChildViewById(rootView, id);
      if (detailName == null) {
        break missingId;
      }

      id = R.id.detail_time;
      AppCompatTextView detailTime = ViewBindings.findChildViewById(rootView, id);
      if (detailTime == null) {
        break missingId;
      }

      id = R.id.detail_visits;
      AppCompatTextView detailVisits = ViewBindings.findChildViewById(rootView, id);
      if (detailVisits == null) {
        break missingId;
      }

      id = R.id.detail_web;
      WebView detailWeb = ViewBindings.findChildViewById(rootView, id);
      if (detailWeb == null) {
        break missingId;
      }

      id = R.id.title_bar;
      HeadBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivitySkDetailsBinding((ConstraintLayout) rootView, detailLin, detailName,
          detailTime, detailVisits, detailWeb, titleBar);
    }
    // Builds the message from the stored id, for example com.mivito.biz_community:id/detail_web,
    // which tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
