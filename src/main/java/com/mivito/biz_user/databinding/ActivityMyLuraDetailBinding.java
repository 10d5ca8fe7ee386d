/*
 * Holds typed references to 25 views of the activity_my_lura_detail layout under a LinearLayout
 * root. They are a ConstraintLayout, two guidelines, an image, three LinearLayouts, a
 * RecyclerView, a head bar, text views of three classes and two plain dividers. Instances come
 * only from inflate or bind. bind looks up every child by id in the alphabetical order of the
 * field names. It returns the holder only when all 25 are present, and otherwise throws, naming
 * the first id it could not find.
 */
package com.mivito.biz_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_user.R;
import com.mivito.lib_ui.font.FontTextView;
import com.mivito.lib_ui.title.HeadBar;

public final class ActivityMyLuraDetailBinding implements ViewBinding {
  /**
   * Private top view; bind casts the incoming view to LinearLayout only after every lookup has
   * passed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested ConstraintLayout bound like any leaf view; lookups search the whole tree below the
   * root, so views placed inside it are found without going through this field.
   */
  @NonNull
  public final ConstraintLayout ctlLuraDesc;

  /**
   * Guidelines are bound as required views as well, so deleting either from the XML, even though
   * they only position other views, makes bind throw at that id.
   */
  @NonNull
  public final Guideline guidelineVerticalLeft;

  @NonNull
  public final Guideline guidelineVerticalRight;

  @NonNull
  public final ImageView ivDevice;

  /**
   * Bound as a container of its own, separate from the value and description text fields whose
   * names share its prefix.
   */
  @NonNull
  public final LinearLayout llMaxThrowSpeed;

  @NonNull
  public final LinearLayout llTossMaxDistance;

  @NonNull
  public final LinearLayout llTossNum;

  @NonNull
  public final RecyclerView rvLog;

  @NonNull
  public final HeadBar titleBar;

  /**
   * Value texts use FontTextView while their labels use TextView or AppCompatTextView; changing a
   * view's class in the XML needs a matching field type, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final FontTextView tvDate;

  @NonNull
  public final TextView tvDateDesc;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDurationDesc;

  @NonNull
  public final FontTextView tvFishTime;

  @NonNull
  public final TextView tvLuraTitle;

  @NonNull
  public final FontTextView tvMaxThrowSpeed;

  @NonNull
  public final AppCompatTextView tvMaxThrowSpeedDesc;

  @NonNull
  public final TextView tvSpotDesc;

  @NonNull
  public final TextView tvSpotName;

  @NonNull
  public final FontTextView tvTossMaxDistance;

  @NonNull
  public final AppCompatTextView tvTossMaxDistanceDesc;

  @NonNull
  public final FontTextView tvTossNum;

  @NonNull
  public final AppCompatTextView tvTossNumDesc;

  /**
   * Dividers are typed as plain View, so any view class can sit under these ids without breaking
   * the assignment in bind.
   */
  @NonNull
  public final View vDivideHorizontal;

  @NonNull
  public final View vDivideHorizontalDevice;

  /**
   * Takes the root and then the 25 children in field order; bind passes them in that same order,
   * each already checked to be non-null.
   */
  private ActivityMyLuraDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctlLuraDesc, @NonNull Guideline guidelineVerticalLeft,
      @NonNull Guideline guidelineVerticalRight, @NonNull ImageView ivDevice,
      @NonNull LinearLayout llMaxThrowSpeed, @NonNull LinearLayout llTossMaxDistance,
      @NonNull LinearLayout llTossNum, @NonNull RecyclerView rvLog, @NonNull HeadBar titleBar,
      @NonNull FontTextView tvDate, @NonNull TextView tvDateDesc, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDurationDesc, @NonNull FontTextView tvFishTime,
      @NonNull TextView tvLuraTitle, @NonNull FontTextView tvMaxThrowSpeed,
      @NonNull AppCompatTextView tvMaxThrowSpeedDesc, @NonNull TextView tvSpotDesc,
      @NonNull TextView tvSpotName, @NonNull FontTextView tvTossMaxDistance,
      @NonNull AppCompatTextView tvTossMaxDistanceDesc, @NonNull FontTextView tvTossNum,
      @NonNull AppCompatTextView tvTossNumDesc, @NonNull View vDivideHorizontal,
      @NonNull View vDivideHorizontalDevice) {
    this.rootView = rootView;
    this.ctlLuraDesc = ctlLuraDesc;
    this.guidelineVerticalLeft = guidelineVerticalLeft;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.ivDevice = ivDevice;
    this.llMaxThrowSpeed = llMaxThrowSpeed;
    this.llTossMaxDistance = llTossMaxDistance;
    this.llTossNum = llTossNum;
    this.rvLog = rvLog;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.tvDateDesc = tvDateDesc;
    this.tvDeviceName = tvDeviceName;
    this.tvDurationDesc = tvDurationDesc;
    this.tvFishTime = tvFishTime;
    this.tvLuraTitle = tvLuraTitle;
    this.tvMaxThrowSpeed = tvMaxThrowSpeed;
    this.tvMaxThrowSpeedDesc = tvMaxThrowSpeedDesc;
    this.tvSpotDesc = tvSpotDesc;
    this.tvSpotName = tvSpotName;
    this.tvTossMaxDistance = tvTossMaxDistance;
    this.tvTossMaxDistanceDesc = tvTossMaxDistanceDesc;
    this.tvTossNum = tvTossNum;
    this.tvTossNumDesc = tvTossNumDesc;
    this.vDivideHorizontal = vDivideHorizontal;
    this.vDivideHorizontalDevice = vDivideHorizontalDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLuraDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come out unresolved and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLuraDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the layout params; attaching is left to addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_lura_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLuraDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // takes the first match in child order if an id is repeated.
      id = R.id.ctl_lura_desc;
      ConstraintLayout ctlLuraDesc = ViewBindings.findChildViewById(rootView, id);
      if (ctlLuraDesc == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_left;
      Guideline guidelineVerticalLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalLeft == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_right;
      Guideline guidelineVerticalRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalRight == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.ll_maxThrowSpeed;
      LinearLayout llMaxThrowSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llMaxThrowSpeed == null) {
        break missingId;
      }

      id = R.id.ll_toss_maxDistance;
      LinearLayout llTossMaxDistance = ViewBindings.findChildViewById(rootView, id);
      if (llTossMaxDistance == null) {
        break missingId;
      }

      id = R.id.ll_toss_num;
      LinearLayout llTossNum = ViewBindings.findChildViewById(rootView, id);
      if (llTossNum == null) {
        break missingId;
      }

      id = R.id.rv_log;
      RecyclerView rvLog = ViewBindings.findChildViewById(rootView, id);
      if (rvLog == null) {
        break missingId;
      }

      // title_bar is ninth, so if any of the eight earlier ids is absent, the search stops before
      // the head bar is reached.
      id = R.id.title_bar;
      HeadBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      FontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_desc;
      TextView tvDateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDesc == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_duration_desc;
      TextView tvDurationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationDesc == null) {
        break missingId;
      }

      id = R.id.tv_fishTime;
      FontTextView tvFishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFishTime == null) {
        break missingId;
      }

      id = R.id.tv_lura_title;
      TextView tvLuraTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLuraTitle == null) {
        break missingId;
      }

      id = R.id.tv_maxThrowSpeed;
      FontTextView tvMaxThrowSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxThrowSpeed == null) {
        break missingId;
      }

      id = R.id.tv_maxThrowSpeed_desc;
      AppCompatTextView tvMaxThrowSpeedDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxThrowSpeedDesc == null) {
        break missingId;
      }

      id = R.id.tv_spot_desc;
      TextView tvSpotDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotDesc == null) {
        break missingId;
      }

      id = R.id.tv_spot_name;
      TextView tvSpotName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotName == null) {
        break missingId;
      }

      id = R.id.tv_toss_maxDistance;
      FontTextView tvTossMaxDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTossMaxDistance == null) {
        break missingId;
      }

      id = R.id.tv_toss_maxDistance_desc;
      AppCompatTextView tvTossMaxDistanceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTossMaxDistanceDesc == null) {
        break missingId;
      }

      id = R.id.tv_toss_num;
      FontTextView tvTossNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTossNum == null) {
        break missingId;
      }

      id = R.id.tv_toss_num_desc;
      AppCompatTextView tvTossNumDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTossNumDesc == null) {
        break missingId;
      }

      // The two divider checks come last, so a missing divider is reported only after all 23
      // earlier lookups have passed.
      id = R.id.v_divide_horizontal;
      View vDivideHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (vDivideHorizontal == null) {
        break missingId;
      }

      id = R.id.v_divide_horizontal_device;
      View vDivideHorizontalDevice = ViewBindings.findChildViewById(rootView, id);
      if (vDivideHorizontalDevice == null) {
        break missingId;
      }

      // All 25 lookups have passed here; a root that is not a LinearLayout now fails with
      // ClassCastException instead of the missing-view NullPointerException.
      return new ActivityMyLuraDetailBinding((LinearLayout) rootView, ctlLuraDesc,
          guidelineVerticalLeft, guidelineVerticalRight, ivDevice, llMaxThrowSpeed,
          llTossMaxDistance, llTossNum, rvLog, titleBar, tvDate, tvDateDesc, tvDeviceName,
          tvDurationDesc, tvFishTime, tvLuraTitle, tvMaxThrowSpeed, tvMaxThrowSpeedDesc,
          tvSpotDesc, tvSpotName, tvTossMaxDistance, tvTossMaxDistanceDesc, tvTossNum,
          tvTossNumDesc, vDivideHorizontal, vDivideHorizontalDevice);
    }
    // Example: if only tv_toss_num_desc is absent, the first 22 lookups pass and the 23rd breaks
    // with id at R.id.tv_toss_num_desc. Both divider ids go unchecked, and the message names
    // tv_toss_num_desc by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
