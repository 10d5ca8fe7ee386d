/*
 * Binds the release form's layout, whose root is a LinearLayoutCompat, to typed references for its
 * title bar, text inputs, labels, rows and photo view. inflate loads the layout, attaches it to a
 * parent on request, and defers to bind. bind resolves 22 child ids one after another and builds
 * the binding only when every one is present. If any id is absent, bind throws a
 * NullPointerException carrying that id's resource name instead of returning a binding.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;
import com.mivito.lib_ui.title.HeadBar;

/**
 * Immutable holder: each field is assigned once by the constructor from views that bind has
 * already found. The references stay tied to the single view tree they came from.
 */
public final class ActivityReleaseBinding implements ViewBinding {
  /**
   * The outermost view of the layout, which getRoot exposes. It is cast from the root passed to
   * bind, not looked up by id.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView activityEquipment;

  @NonNull
  public final AppCompatEditText etSummary;

  @NonNull
  public final ImageView ivRightArrowTypeName;

  /**
   * Bound as an AppCompatEditText. The view with this id in the layout must be that class or a
   * subclass, or bind fails with ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final AppCompatEditText ivRightLength;

  @NonNull
  public final ImageView ivRightPositionName;

  @NonNull
  public final AppCompatTextView reArea;

  @NonNull
  public final AppCompatEditText reBait;

  @NonNull
  public final RelativeLayout reLength;

  @NonNull
  public final AppCompatEditText reLine;

  @NonNull
  public final LinearLayoutCompat reLinear;

  @NonNull
  public final AppCompatImageView rePhoto;

  @NonNull
  public final RelativeLayout rePosition;

  @NonNull
  public final AppCompatTextView rePositionName;

  @NonNull
  public final AppCompatEditText reRod;

  @NonNull
  public final AppCompatEditText reRound;

  @NonNull
  public final RelativeLayout reType;

  @NonNull
  public final AppCompatTextView reTypeFish;

  @NonNull
  public final AppCompatTextView reTypeName;

  @NonNull
  public final AppCompatTextView reTypeNumber;

  @NonNull
  public final RelativeLayout reWeather;

  @NonNull
  public final HeadBar titleBar;

  @NonNull
  public final AppCompatTextView tvTextCount;

  /**
   * Only bind calls this constructor, after null-checking every argument. The argument order must
   * match bind's call position by position, because many arguments share a type and a swap would
   * still compile.
   */
  private ActivityReleaseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView activityEquipment, @NonNull AppCompatEditText etSummary,
      @NonNull ImageView ivRightArrowTypeName, @NonNull AppCompatEditText ivRightLength,
      @NonNull ImageView ivRightPositionName, @NonNull AppCompatTextView reArea,
      @NonNull AppCompatEditText reBait, @NonNull RelativeLayout reLength,
      @NonNull AppCompatEditText reLine, @NonNull LinearLayoutCompat reLinear,
      @NonNull AppCompatImageView rePhoto, @NonNull RelativeLayout rePosition,
      @NonNull AppCompatTextView rePositionName, @NonNull AppCompatEditText reRod,
      @NonNull AppCompatEditText reRound, @NonNull RelativeLayout reType,
      @NonNull AppCompatTextView reTypeFish, @NonNull AppCompatTextView reTypeName,
      @NonNull AppCompatTextView reTypeNumber, @NonNull RelativeLayout reWeather,
      @NonNull HeadBar titleBar, @NonNull AppCompatTextView tvTextCount) {
    this.rootView = rootView;
    this.activityEquipment = activityEquipment;
    this.etSummary = etSummary;
    this.ivRightArrowTypeName = ivRightArrowTypeName;
    this.ivRightLength = ivRightLength;
    this.ivRightPositionName = ivRightPositionName;
    this.reArea = reArea;
    this.reBait = reBait;
    this.reLength = reLength;
    this.reLine = reLine;
    this.reLinear = reLinear;
    this.rePhoto = rePhoto;
    this.rePosition = rePosition;
    this.rePositionName = rePositionName;
    this.reRod = reRod;
    this.reRound = reRound;
    this.reType = reType;
    this.reTypeFish = reTypeFish;
    this.reTypeName = reTypeName;
    this.reTypeNumber = reTypeNumber;
    this.reWeather = reWeather;
    this.titleBar = titleBar;
    this.tvTextCount = tvTextCount;
  }

  /**
   * Returns the LinearLayoutCompat root that holds the whole form, as the ViewBinding contract
   * requires.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Detached inflate: with a null parent, the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, while false keeps
    // the view detached. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_release, parent, false);
    // A true attachToParent needs a non-null parent, since addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child with ViewBindings.findChildViewById, searching under rootView, in
   * the order written. Assigning each result to a typed local checks the view's class, so a
   * mismatch throws ClassCastException. rootView itself must be a LinearLayoutCompat for the final
   * cast.
   */
  @NonNull
  public static ActivityReleaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Every break jumps past this block with id left at the lookup that failed, which lets one
    // shared error path name the exact view.
    missingId: {
      id = R.id.activity_equipment;
      TextView activityEquipment = ViewBindings.findChildViewById(rootView, id);
      if (activityEquipment == null) {
        break missingId;
      }

      id = R.id.et_summary;
      AppCompatEditText etSummary = ViewBindings.findChildViewById(rootView, id);
      if (etSummary == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_typeName;
      ImageView ivRightArrowTypeName = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowTypeName == null) {
        break missingId;
      }

      id = R.id.iv_right_length;
      AppCompatEditText ivRightLength = ViewBindings.findChildViewById(rootView, id);
      if (ivRightLength == null) {
        break missingId;
      }

      id = R.id.iv_right_positionName;
      ImageView ivRightPositionName = ViewBindings.findChildViewById(rootView, id);
      if (ivRightPositionName == null) {
        break missingId;
      }

      id = R.id.re_area;
      AppCompatTextView reArea = ViewBindings.findChildViewById(rootView, id);
      if (reArea == null) {
        break missingId;
      }

      id = R.id.re_bait;
      AppCompatEditText reBait = ViewBindings.findChildViewById(rootView, id);
      if (reBait == null) {
        break missingId;
      }

      id = R.id.re_length;
      RelativeLayout reLength = ViewBindings.findChildViewById(rootView, id);
      if (reLength == null) {
        break missingId;
      }

      id = R.id.re_line;
      AppCompatEditText reLine = ViewBindings.findChildViewById(rootView, id);
      if (reLine == null) {
        break missingId;
      }

      id = R.id.re_linear;
      LinearLayoutCompat reLinear = ViewBindings.findChildViewById(rootView, id);
      if (reLinear == null) {
        break missingId;
      }

      id = R.id.re_photo;
      AppCompatImageView rePhoto = ViewBindings.findChildViewById(rootView, id);
      if (rePhoto == null) {
        break missingId;
      }

      id = R.id.re_position;
      RelativeLayout rePosition = ViewBindings.findChildViewById(rootView, id);
      if (rePosition == null) {
        break missingId;
      }

      id = R.id.re_positionName;
      AppCompatTextView rePositionName = ViewBindings.findChildViewById(rootView, id);
      if (rePositionName == null) {
        break missingId;
      }

      id = R.id.re_rod;
      AppCompatEditText reRod = ViewBindings.findChildViewById(rootView, id);
      if (reRod == null) {
        break missingId;
      }

      id = R.id.re_round;
      AppCompatEditText reRound = ViewBindings.findChildViewById(rootView, id);
      if (reRound == null) {
        break missingId;
      }

      id = R.id.re_type;
      RelativeLayout reType = ViewBindings.findChildViewById(rootView, id);
      if (reType == null) {
        break missingId;
      }

      id = R.id.re_type_fish;
      AppCompatTextView reTypeFish = ViewBindings.findChildViewById(rootView, id);
      if (reTypeFish == null) {
        break missingId;
      }

      id = R.id.re_typeName;
      AppCompatTextView reTypeName = ViewBindings.findChildViewById(rootView, id);
      if (reTypeName == null) {
        break missingId;
      }

      id = R.id.re_type_number;
      AppCompatTextView reTypeNumber = ViewBindings.findChildViewById(rootView, id);
      if (reTypeNumber == null) {
        break missingId;
      }

      id = R.id.re_weather;
      RelativeLayout reWeather = ViewBindings.findChildViewById(rootView, id);
      if (reWeather == null) {
        break missingId;
      }

      id = R.id.title_bar;
      HeadBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      AppCompatTextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCount == null) {
        break missingId;
      }

      // Reached only after all 22 lookups returned non-null. The root cast happens last, so a
      // wrong root class is reported only once every child has been found.
      return new ActivityReleaseBinding((LinearLayoutCompat) rootView, activityEquipment, etSummary,
          ivRightArrowTypeName, ivRightLength, ivRightPositionName, reArea, reBait, reLength, reLine,
          reLinear, rePhoto, rePosition, rePositionName, reRod, reRound, reType, reTypeFish,
          reTypeName, reTypeNumber, reWeather, titleBar, tvTextCount);
    }
    // Example: with re_rod missing, the 13 lookups before it succeeded, id equals R.id.re_rod, and
    // the message ends with that id's package:id/re_rod resource name. The lookups after re_rod
    // are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a binding that would otherwise hold a null in a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
