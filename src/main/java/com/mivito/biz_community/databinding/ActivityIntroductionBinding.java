/*
 * Wraps the inflated activity_introduction layout and holds a final reference to each of its eight
 * id-bearing views, including a GSYSimpleCoverVideo player and a HeadBar. The inflate methods
 * build the view tree and pass its root to bind, which finds every view in a fixed order and only
 * then calls the private constructor, so a built instance never has a null field.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;
import com.mivito.common.video.GSYSimpleCoverVideo;
import com.mivito.lib_ui.title.HeadBar;

public final class ActivityIntroductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as GSYSimpleCoverVideo from the common video package, so the layout must declare this
   * class or a subclass of it for gsy_item_player.
   */
  @NonNull
  public final GSYSimpleCoverVideo gsyItemPlayer;

  @NonNull
  public final ConstraintLayout inCon;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textRelease;

  @NonNull
  public final LinearLayoutCompat textTask;

  @NonNull
  public final AppCompatTextView textWaters;

  @NonNull
  public final HeadBar titleBar;

  /**
   * Only bind calls this, passing the views in the same order as the parameters; the root is
   * stored as the ConstraintLayout returned by getRoot.
   */
  private ActivityIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull GSYSimpleCoverVideo gsyItemPlayer, @NonNull ConstraintLayout inCon,
      @NonNull RecyclerView recycleView, @NonNull AppCompatTextView textName,
      @NonNull AppCompatTextView textRelease, @NonNull LinearLayoutCompat textTask,
      @NonNull AppCompatTextView textWaters, @NonNull HeadBar titleBar) {
    this.rootView = rootView;
    this.gsyItemPlayer = gsyItemPlayer;
    this.inCon = inCon;
    this.recycleView = recycleView;
    this.textName = textName;
    this.textRelease = textRelease;
    this.textTask = textTask;
    this.textWaters = textWaters;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the layout's own view; a true attachToParent
    // with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroductionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it at the first id not found, e.g.
    // R.id.text_name when recycleView was found but text_name was not.
    missingId: {
      id = R.id.gsy_item_player;
      GSYSimpleCoverVideo gsyItemPlayer = ViewBindings.findChildViewById(rootView, id);
      if (gsyItemPlayer == null) {
        break missingId;
      }

      id = R.id.in_con;
      ConstraintLayout inCon = ViewBindings.findChildViewById(rootView, id);
      if (inCon == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.text_name;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_release;
      AppCompatTextView textRelease = ViewBindings.findChildViewById(rootView, id);
      if (textRelease == null) {
        break missingId;
      }

      id = R.id.text_task;
      LinearLayoutCompat textTask = ViewBindings.findChildViewById(rootView, id);
      if (textTask == null) {
        break missingId;
      }

      id = R.id.text_waters;
      AppCompatTextView textWaters = ViewBindings.findChildViewById(rootView, id);
      if (textWaters == null) {
        break missingId;
      }

      // title_bar is checked last, so a layout missing both it and an earlier view reports only
      // the earlier one.
      id = R.id.title_bar;
      HeadBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast of rootView runs only after all eight lookups succeed, and throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityIntroductionBinding((ConstraintLayout) rootView, gsyItemPlayer, inCon,
          recycleView, textName, textRelease, textTask, textWaters, titleBar);
    }
    // Resolves the integer id to its resource name so the NullPointerException names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
