/*
 * Binds the item_pop_choice layout, whose LinearLayoutCompat root also serves as the
 * homePopupLayout field, together with its RecyclerView child. Both inflate overloads route
 * through bind, which casts the root first and then requires the recycler to be present.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;

public final class ItemPopChoiceBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final LinearLayoutCompat homePopupLayout;

  public final RecyclerView popChoiceRecycler;

  private ItemPopChoiceBinding(LinearLayoutCompat rootView, LinearLayoutCompat homePopupLayout,
      RecyclerView popChoiceRecycler) {
    this.rootView = rootView;
    this.homePopupLayout = homePopupLayout;
    this.popChoiceRecycler = popChoiceRecycler;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ItemPopChoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPopChoiceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pop_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPopChoiceBinding bind(View rootView) {
    // The root is cast before any lookup, so a root of the wrong type fails with
    // ClassCastException before the recycler check. This same object becomes homePopupLayout,
    // which is therefore never looked up by id.
    LinearLayoutCompat rootView_ = (LinearLayoutCompat) rootView;
    int id;
    missingId: {
      id = R.id.pop_choice_recycler;
      RecyclerView popChoiceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (popChoiceRecycler == null) {
        break missingId;
      }
      // rootView and rootView_ are the same object, so getRoot() and homePopupLayout return one
      // view.
      return new ItemPopChoiceBinding((LinearLayoutCompat) rootView, rootView_, popChoiceRecycler);
    }
    // Only the pop_choice_recycler check can break to this point, so the message always names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
