/*
 * Binds the item_published_grida layout: a RelativeLayout root with an image view and a separate
 * delete-button image. inflate creates the view and hands it to bind, which requires both children
 * and otherwise throws, naming the missing id.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;

public final class ItemPublishedGridaBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Declared as AppCompatImageView, while ivImage is a plain ImageView. The declared types must
   * match the views in the layout, or bind fails with ClassCastException.
   */
  public final AppCompatImageView btDel;

  public final ImageView ivImage;

  private ItemPublishedGridaBinding(RelativeLayout rootView, AppCompatImageView btDel,
      ImageView ivImage) {
    this.rootView = rootView;
    this.btDel = btDel;
    this.ivImage = ivImage;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemPublishedGridaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPublishedGridaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_published_grida, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPublishedGridaBinding bind(View rootView) {
    int id;
    missingId: {
      // bt_del is checked before iv_image, so when both are absent the error names bt_del.
      id = R.id.bt_del;
      AppCompatImageView btDel = ViewBindings.findChildViewById(rootView, id);
      if (btDel == null) {
        break missingId;
      }
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }
      // A root that is not a RelativeLayout throws ClassCastException here, after both lookups
      // have succeeded.
      return new ItemPublishedGridaBinding((RelativeLayout) rootView, btDel, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
