/*
 * Binds the layout_input_item tree, a ConstraintLayout root with two image buttons, an edit text
 * and a text, into typed fields. bind checks the four children by id in the order btn_clear,
 * btn_pwd_hide, et_content, tv_country_code and throws for the first one absent. Both inflate
 * overloads end in bind.
 */
package com.mivito.lib_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.lib_ui.R;

public final class LayoutInputItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClear;

  @NonNull
  public final ImageButton btnPwdHide;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvCountryCode;

  private LayoutInputItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClear, @NonNull ImageButton btnPwdHide, @NonNull EditText etContent,
      @NonNull TextView tvCountryCode) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnPwdHide = btnPwdHide;
    this.etContent = etContent;
    this.tvCountryCode = tvCountryCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only if asked; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_input_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputItemBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // Each lookup's id stays in id until the next one. Example: if et_content is missing, id is
    // R.id.et_content when the block is left, and tv_country_code is never searched.
    missingId: {
      id = R.id.btn_clear;
      ImageButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_pwd_hide;
      ImageButton btnPwdHide = ViewBindings.findChildViewById(rootView, id);
      if (btnPwdHide == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      // All four children exist here; the cast requires a ConstraintLayout root.
      return new LayoutInputItemBinding((ConstraintLayout) rootView, btnClear, btnPwdHide,
          etContent, tvCountryCode);
    }
    // Gets the package:type/entry name of the failed id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
