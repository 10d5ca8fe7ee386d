/*
 * Binds the item_popwindow_choice layout, a ConstraintLayout root holding a single text view
 * exposed as popItemName. Both inflate overloads end in bind, which returns an instance only when
 * that text view exists.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;

public final class ItemPopwindowChoiceBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView popItemName;

  private ItemPopwindowChoiceBinding(ConstraintLayout rootView, AppCompatTextView popItemName) {
    this.rootView = rootView;
    this.popItemName = popItemName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemPopwindowChoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPopwindowChoiceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popwindow_choice, parent, false);
    // parent must be non-null here. The inflater was told not to attach, so the view is added only
    // by this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPopwindowChoiceBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.pop_item_name;
      AppCompatTextView popItemName = ViewBindings.findChildViewById(rootView, id);
      if (popItemName == null) {
        break missingId;
      }
      // The cast assumes a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new ItemPopwindowChoiceBinding((ConstraintLayout) rootView, popItemName);
    }
    // The only break happens while id is pop_item_name, so that is the only name this message can
    // carry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
