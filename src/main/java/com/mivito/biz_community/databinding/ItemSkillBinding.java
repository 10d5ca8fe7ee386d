/*
 * Binds the item_skill layout, a LinearLayoutCompat root with one image and three text views, to
 * typed fields. inflate builds the view and passes it to bind, and bind can also be called
 * directly on a view built elsewhere. It resolves the children in field order. It either returns a
 * complete instance or throws, naming the first id it could not find.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;

public final class ItemSkillBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatImageView itemSkillImg;

  public final AppCompatTextView itemSkillNum;

  public final AppCompatTextView itemSkillText;

  public final AppCompatTextView itemSkillTime;

  private ItemSkillBinding(LinearLayoutCompat rootView, AppCompatImageView itemSkillImg,
      AppCompatTextView itemSkillNum, AppCompatTextView itemSkillText,
      AppCompatTextView itemSkillTime) {
    this.rootView = rootView;
    this.itemSkillImg = itemSkillImg;
    this.itemSkillNum = itemSkillNum;
    this.itemSkillText = itemSkillText;
    this.itemSkillTime = itemSkillTime;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ItemSkillBinding inflate(LayoutInflater inflater) {
    // No parent means the inflated root carries only its own layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  public static ItemSkillBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent lets the inflater build the right layout params, and addView attaches afterwards.
    // So attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSkillBinding bind(View rootView) {
    int id;
    // Each id is assigned before its search, so a break from any null check leaves the missing id
    // for the message built after the block.
    missingId: {
      id = R.id.item_skill_img;
      AppCompatImageView itemSkillImg = ViewBindings.findChildViewById(rootView, id);
      if (itemSkillImg == null) {
        break missingId;
      }
      id = R.id.item_skill_num;
      AppCompatTextView itemSkillNum = ViewBindings.findChildViewById(rootView, id);
      if (itemSkillNum == null) {
        break missingId;
      }
      id = R.id.item_skill_text;
      AppCompatTextView itemSkillText = ViewBindings.findChildViewById(rootView, id);
      if (itemSkillText == null) {
        break missingId;
      }
      id = R.id.item_skill_time;
      AppCompatTextView itemSkillTime = ViewBindings.findChildViewById(rootView, id);
      if (itemSkillTime == null) {
        break missingId;
      }
      // The cast requires a LinearLayoutCompat root. Any other type throws ClassCastException once
      // all four children are found.
      return new ItemSkillBinding((LinearLayoutCompat) rootView, itemSkillImg, itemSkillNum,
          itemSkillText, itemSkillTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
