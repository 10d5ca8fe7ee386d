/*
 * Holds typed references to a task row layout whose LinearLayoutCompat root contains two
 * AppCompatTextView children and a TextView title. The inflate overloads create the layout and
 * hand the root to bind. bind resolves the three children in order and either returns a fully
 * populated binding or throws an exception naming the first missing id.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;

public final class ItemTaskUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView itemDialogTask;

  @NonNull
  public final AppCompatTextView itemTask;

  @NonNull
  public final TextView itemTaskTitle;

  private ItemTaskUserBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView itemDialogTask, @NonNull AppCompatTextView itemTask,
      @NonNull TextView itemTaskTitle) {
    this.rootView = rootView;
    this.itemDialogTask = itemDialogTask;
    this.itemTask = itemTask;
    this.itemTaskTitle = itemTaskTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added by hand instead, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_task_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so for a layout lacking both item_dialog_task and item_task
      // the error reports item_dialog_task, because it is checked first.
      id = R.id.item_dialog_task;
      AppCompatTextView itemDialogTask = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogTask == null) {
        break missingId;
      }

      id = R.id.item_task;
      AppCompatTextView itemTask = ViewBindings.findChildViewById(rootView, id);
      if (itemTask == null) {
        break missingId;
      }

      id = R.id.item_task_title;
      TextView itemTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTaskTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat makes this cast throw ClassCastException.
      return new ItemTaskUserBinding((LinearLayoutCompat) rootView, itemDialogTask, itemTask,
          itemTaskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
