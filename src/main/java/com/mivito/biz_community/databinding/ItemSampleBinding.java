/*
 * Binds the item_sample layout, a ConstraintLayout root with an image, two text views and a
 * ShadowLayout, to public final fields. Every instance passes through bind, whether it starts from
 * inflate or from a view handed in directly. bind locates the four children in field order and
 * throws on the first one missing, so holders of an instance can read all four fields without null
 * checks.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;
import com.mivito.lib_ui.shadow.ShadowLayout;

public final class ItemSampleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView itemSampleImg;

  public final AppCompatTextView itemSampleName;

  public final AppCompatTextView itemSampleTxt;

  public final ShadowLayout slAdapterSample;

  private ItemSampleBinding(ConstraintLayout rootView, AppCompatImageView itemSampleImg,
      AppCompatTextView itemSampleName, AppCompatTextView itemSampleTxt,
      ShadowLayout slAdapterSample) {
    this.rootView = rootView;
    this.itemSampleImg = itemSampleImg;
    this.itemSampleName = itemSampleName;
    this.itemSampleTxt = itemSampleTxt;
    this.slAdapterSample = slAdapterSample;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSampleBinding inflate(LayoutInflater inflater) {
    // Detached inflation: there is no parent, no layout params come from one, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static ItemSampleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater. This way bind always receives
    // the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSampleBinding bind(View rootView) {
    int id;
    // Setting id before each search means a break leaves the failing id in place. For example, if
    // only item_sample_txt is missing, the first two lookups succeed, id becomes
    // R.id.item_sample_txt, and that name ends the message.
    missingId: {
      id = R.id.item_sample_img;
      AppCompatImageView itemSampleImg = ViewBindings.findChildViewById(rootView, id);
      if (itemSampleImg == null) {
        break missingId;
      }
      id = R.id.item_sample_name;
      AppCompatTextView itemSampleName = ViewBindings.findChildViewById(rootView, id);
      if (itemSampleName == null) {
        break missingId;
      }
      id = R.id.item_sample_txt;
      AppCompatTextView itemSampleTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemSampleTxt == null) {
        break missingId;
      }
      id = R.id.sl_adapter_sample;
      ShadowLayout slAdapterSample = ViewBindings.findChildViewById(rootView, id);
      if (slAdapterSample == null) {
        break missingId;
      }
      // A root of any type other than ConstraintLayout throws ClassCastException here.
      return new ItemSampleBinding((ConstraintLayout) rootView, itemSampleImg, itemSampleName,
          itemSampleTxt, slAdapterSample);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
