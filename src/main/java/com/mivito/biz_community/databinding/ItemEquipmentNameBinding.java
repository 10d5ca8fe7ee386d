/*
 * Binds the item_equipment_name layout: a LinearLayoutCompat root holding one text view,
 * equipment_name. inflate builds the tree and calls bind. bind looks that id up and throws a
 * NullPointerException naming it if it is absent; otherwise it casts the root and stores both
 * views.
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

public final class ItemEquipmentNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView equipmentName;

  private ItemEquipmentNameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView equipmentName) {
    this.rootView = rootView;
    this.equipmentName = equipmentName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipmentNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_equipment_name, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentNameBinding bind(@NonNull View rootView) {
    // Set to the id under lookup, so the code after the block can name it in the exception.
    int id;
    missingId: {
      id = R.id.equipment_name;
      AppCompatTextView equipmentName = ViewBindings.findChildViewById(rootView, id);
      if (equipmentName == null) {
        break missingId;
      }

      // The root is cast only after the child has been found, so a missing equipment_name is
      // reported before a wrong root type.
      return new ItemEquipmentNameBinding((LinearLayoutCompat) rootView, equipmentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
