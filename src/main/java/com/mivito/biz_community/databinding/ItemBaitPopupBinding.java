/*
 * Binds the item_bait_popup layout, whose LinearLayoutCompat root also serves as homePopupLayout,
 * together with two text views inside it. inflate builds the tree and calls bind. bind looks up
 * home_popup_sleep and then home_popup_tock, and throws a NullPointerException naming the first
 * one that is missing.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;

public final class ItemBaitPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the same object as rootView: bind casts the root for both, so no id lookup is needed
   * for it.
   */
  @NonNull
  public final LinearLayoutCompat homePopupLayout;

  @NonNull
  public final AppCompatTextView homePopupSleep;

  @NonNull
  public final AppCompatTextView homePopupTock;

  private ItemBaitPopupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat homePopupLayout, @NonNull AppCompatTextView homePopupSleep,
      @NonNull AppCompatTextView homePopupTock) {
    this.rootView = rootView;
    this.homePopupLayout = homePopupLayout;
    this.homePopupSleep = homePopupSleep;
    this.homePopupTock = homePopupTock;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaitPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaitPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bait_popup, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaitPopupBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; when a break leaves the block it is the id of the
    // missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing id could be reported.
      LinearLayoutCompat homePopupLayout = (LinearLayoutCompat) rootView;

      id = R.id.home_popup_sleep;
      AppCompatTextView homePopupSleep = ViewBindings.findChildViewById(rootView, id);
      if (homePopupSleep == null) {
        break missingId;
      }

      id = R.id.home_popup_tock;
      AppCompatTextView homePopupTock = ViewBindings.findChildViewById(rootView, id);
      if (homePopupTock == null) {
        break missingId;
      }

      return new ItemBaitPopupBinding((LinearLayoutCompat) rootView, homePopupLayout,
          homePopupSleep, homePopupTock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
