/*
 * Binds the item_dialog_alert layout, whose LinearLayout root doubles as linearAlertDialogBg, to
 * six child views: a cancel TextView, two AppCompatTextViews, a LinearLayoutCompat, an image and a
 * title TextView. inflate builds the tree from R.layout.item_dialog_alert and calls bind. bind
 * searches the ids in the order written and throws a NullPointerException for the first one
 * missing. Every field is final and non-null once construction succeeds.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;

public final class ItemDialogAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAlertDialogCancel;

  @NonNull
  public final AppCompatTextView editDonate;

  @NonNull
  public final AppCompatTextView editRequired;

  /**
   * This is the root itself, cast in bind; it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout linearAlertDialogBg;

  @NonNull
  public final LinearLayoutCompat releaseCheck;

  @NonNull
  public final AppCompatImageView releaseImg;

  @NonNull
  public final TextView tvAlertDialogTitle;

  private ItemDialogAlertBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAlertDialogCancel, @NonNull AppCompatTextView editDonate,
      @NonNull AppCompatTextView editRequired, @NonNull LinearLayout linearAlertDialogBg,
      @NonNull LinearLayoutCompat releaseCheck, @NonNull AppCompatImageView releaseImg,
      @NonNull TextView tvAlertDialogTitle) {
    this.rootView = rootView;
    this.btnAlertDialogCancel = btnAlertDialogCancel;
    this.editDonate = editDonate;
    this.editRequired = editRequired;
    this.linearAlertDialogBg = linearAlertDialogBg;
    this.releaseCheck = releaseCheck;
    this.releaseImg = releaseImg;
    this.tvAlertDialogTitle = tvAlertDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_alert, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if release_img is absent, the first three lookups and the root cast succeed and
   * release_check is found. The break on release_img then skips tv_alert_dialog_title, and the
   * message names release_img.
   */
  @NonNull
  public static ItemDialogAlertBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the exception below.
    int id;
    missingId: {
      id = R.id.btn_alert_dialog_cancel;
      TextView btnAlertDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnAlertDialogCancel == null) {
        break missingId;
      }

      id = R.id.edit_donate;
      AppCompatTextView editDonate = ViewBindings.findChildViewById(rootView, id);
      if (editDonate == null) {
        break missingId;
      }

      id = R.id.edit_required;
      AppCompatTextView editRequired = ViewBindings.findChildViewById(rootView, id);
      if (editRequired == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after the first three ids have been found.
      LinearLayout linearAlertDialogBg = (LinearLayout) rootView;

      id = R.id.release_check;
      LinearLayoutCompat releaseCheck = ViewBindings.findChildViewById(rootView, id);
      if (releaseCheck == null) {
        break missingId;
      }

      id = R.id.release_img;
      AppCompatImageView releaseImg = ViewBindings.findChildViewById(rootView, id);
      if (releaseImg == null) {
        break missingId;
      }

      id = R.id.tv_alert_dialog_title;
      TextView tvAlertDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertDialogTitle == null) {
        break missingId;
      }

      return new ItemDialogAlertBinding((LinearLayout) rootView, btnAlertDialogCancel, editDonate,
          editRequired, linearAlertDialogBg, releaseCheck, releaseImg, tvAlertDialogTitle);
    }
    // Resolves the numeric id to its resource name so the exception message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
