/*
 * Binds the item_tab_design layout, a RelativeLayout root holding a title text view and a line
 * view. bind, reached from both inflate overloads, finds both children and throws, naming the
 * first missing id.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;

public final class ItemTabDesignBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AppCompatTextView tvTabDesignTitle;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup.
   */
  public final View vTabDesignLine;

  private ItemTabDesignBinding(RelativeLayout rootView, AppCompatTextView tvTabDesignTitle,
      View vTabDesignLine) {
    this.rootView = rootView;
    this.tvTabDesignTitle = tvTabDesignTitle;
    this.vTabDesignLine = vTabDesignLine;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemTabDesignBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTabDesignBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTabDesignBinding bind(View rootView) {
    int id;
    missingId: {
      // The title is checked before the line view, and that order decides which id appears in the
      // error when both are absent.
      id = R.id.tv_tab_design_title;
      AppCompatTextView tvTabDesignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabDesignTitle == null) {
        break missingId;
      }
      id = R.id.v_tab_design_line;
      View vTabDesignLine = ViewBindings.findChildViewById(rootView, id);
      if (vTabDesignLine == null) {
        break missingId;
      }
      // A root of any type other than RelativeLayout throws ClassCastException here.
      return new ItemTabDesignBinding((RelativeLayout) rootView, tvTabDesignTitle, vTabDesignLine);
    }
    // getResourceName gives the id's full resource name, which is more useful in the message than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
