/*
 * Binds the item_comment_popupwindow layout: a RelativeLayout root, exposed both through getRoot
 * and as rlInputContainer, holding a Button and an EditText. inflate creates the tree and passes
 * it to bind. bind finds btn_confirm and then et_discuss, and throws a NullPointerException naming
 * the first missing id.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;

public final class ItemCommentPopupwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etDiscuss;

  /**
   * Refers to the root view itself, not a child; bind assigns it from the cast rootView.
   */
  @NonNull
  public final RelativeLayout rlInputContainer;

  private ItemCommentPopupwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etDiscuss,
      @NonNull RelativeLayout rlInputContainer) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etDiscuss = etDiscuss;
    this.rlInputContainer = rlInputContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_popupwindow, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentPopupwindowBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the exception below.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_discuss;
      EditText etDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (etDiscuss == null) {
        break missingId;
      }

      // This cast comes after both lookups, so a root of the wrong type is only detected once the
      // two child views have been found.
      RelativeLayout rlInputContainer = (RelativeLayout) rootView;

      return new ItemCommentPopupwindowBinding((RelativeLayout) rootView, btnConfirm, etDiscuss,
          rlInputContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
