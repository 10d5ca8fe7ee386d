/*
 * Binds the item_show_more layout, a platform LinearLayout root with two TextViews, hideShow and
 * showContent. Both inflate overloads delegate to bind, which returns an instance only if both
 * text views are found.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;

public final class ItemShowMoreBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView hideShow;

  public final TextView showContent;

  private ItemShowMoreBinding(LinearLayout rootView, TextView hideShow, TextView showContent) {
    this.rootView = rootView;
    this.hideShow = hideShow;
    this.showContent = showContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemShowMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemShowMoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only informs layout params. addView attaches the root when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_show_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemShowMoreBinding bind(View rootView) {
    int id;
    missingId: {
      // hide_show is looked up first, so when both views are absent the error names hide_show.
      id = R.id.hide_show;
      TextView hideShow = ViewBindings.findChildViewById(rootView, id);
      if (hideShow == null) {
        break missingId;
      }
      id = R.id.show_content;
      TextView showContent = ViewBindings.findChildViewById(rootView, id);
      if (showContent == null) {
        break missingId;
      }
      // The root must be a LinearLayout or a subclass of it, otherwise this cast throws
      // ClassCastException.
      return new ItemShowMoreBinding((LinearLayout) rootView, hideShow, showContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
