/*
 * Holds typed references to the seven required child views of the activity_equipment layout, whose
 * root is a RelativeLayout. The inflate overloads inflate that layout and pass the root to bind.
 * bind finds each child by id in a fixed order and throws, naming the first id not found, before
 * any binding is created.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;
import com.mivito.lib_ui.title.HeadBar;

public final class ActivityEquipmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat equBait;

  /**
   * This field is a plain LinearLayout, not the compat type of its neighbours, so code that treats
   * it as LinearLayoutCompat will not compile.
   */
  @NonNull
  public final LinearLayout equDelete;

  @NonNull
  public final LinearLayoutCompat equLinear;

  @NonNull
  public final AppCompatTextView equNumber;

  @NonNull
  public final RecyclerView equRecycler;

  /**
   * The field keeps the spelling of its layout id qeu_run; correcting one without the other breaks
   * the lookup or its callers.
   */
  @NonNull
  public final AppCompatTextView qeuRun;

  @NonNull
  public final HeadBar titleBar;

  private ActivityEquipmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat equBait, @NonNull LinearLayout equDelete,
      @NonNull LinearLayoutCompat equLinear, @NonNull AppCompatTextView equNumber,
      @NonNull RecyclerView equRecycler, @NonNull AppCompatTextView qeuRun,
      @NonNull HeadBar titleBar) {
    this.rootView = rootView;
    this.equBait = equBait;
    this.equDelete = equDelete;
    this.equLinear = equLinear;
    this.equNumber = equNumber;
    this.equRecycler = equRecycler;
    this.qeuRun = qeuRun;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's root; if
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquipmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run equ_bait, equ_delete, equ_linear, equ_number, equ_recycler, qeu_run,
    // title_bar; if both equ_number and qeu_run are missing, only equ_number is reported.
    missingId: {
      id = R.id.equ_bait;
      LinearLayoutCompat equBait = ViewBindings.findChildViewById(rootView, id);
      if (equBait == null) {
        break missingId;
      }

      id = R.id.equ_delete;
      LinearLayout equDelete = ViewBindings.findChildViewById(rootView, id);
      if (equDelete == null) {
        break missingId;
      }

      id = R.id.equ_linear;
      LinearLayoutCompat equLinear = ViewBindings.findChildViewById(rootView, id);
      if (equLinear == null) {
        break missingId;
      }

      id = R.id.equ_number;
      AppCompatTextView equNumber = ViewBindings.findChildViewById(rootView, id);
      if (equNumber == null) {
        break missingId;
      }

      id = R.id.equ_recycler;
      RecyclerView equRecycler = ViewBindings.findChildViewById(rootView, id);
      if (equRecycler == null) {
        break missingId;
      }

      id = R.id.qeu_run;
      AppCompatTextView qeuRun = ViewBindings.findChildViewById(rootView, id);
      if (qeuRun == null) {
        break missingId;
      }

      id = R.id.title_bar;
      HeadBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The unchecked cast needs the layout's root to be a RelativeLayout; any other root throws
      // ClassCastException even when all seven children exist.
      return new ActivityEquipmentBinding((RelativeLayout) rootView, equBait, equDelete, equLinear,
          equNumber, equRecycler, qeuRun, titleBar);
    }
    // id still holds the constant of the lookup that returned null, and its full resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
