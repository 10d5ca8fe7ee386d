/*
 * Binds the activity_voice_setting layout to typed fields: five mask views, five RelativeLayout
 * items, five IOSSwitchButton switches, a RecyclerView and the title bar. inflate creates the tree
 * with attachToRoot false and then calls bind, which looks up all seventeen ids in a fixed order
 * and builds the binding only when every one is present and of the declared class. The first
 * absent id stops the search and is named in a NullPointerException. Fields are final, so a
 * binding always points at the tree it was built from.
 */
package com.mivito.biz_fish_roller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_fish_roller.R;
import com.mivito.lib_ui.switchview.IOSSwitchButton;
import com.mivito.lib_ui.title.HeadBar;

public final class ActivityVoiceSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Masks are declared plain View, so any view class at these ids is accepted; unlike the other
   * fields their type can never fail the cast.
   */
  @NonNull
  public final View maskErrorPlay;

  @NonNull
  public final View maskInlineSpeed;

  @NonNull
  public final View maskTossDistance;

  @NonNull
  public final View maskTossMaxSpeed;

  @NonNull
  public final View maskTossNum;

  /**
   * Item rows must be RelativeLayout at each rl_ id; a different container class fails bind with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlErrorPlayItem;

  @NonNull
  public final RelativeLayout rlInlineSpeedItem;

  @NonNull
  public final RelativeLayout rlTossDistanceItem;

  @NonNull
  public final RelativeLayout rlTossMaxSpeedItem;

  @NonNull
  public final RelativeLayout rlTossNumItem;

  /**
   * bind only finds the RecyclerView; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvSpeaker;

  /**
   * The five switches pair by name with the five items and masks, but bind checks no link between
   * them, only that each id exists.
   */
  @NonNull
  public final IOSSwitchButton switchErrorPlay;

  @NonNull
  public final IOSSwitchButton switchInlineSpeed;

  @NonNull
  public final IOSSwitchButton switchTossDistance;

  @NonNull
  public final IOSSwitchButton switchTossMaxSpeed;

  @NonNull
  public final IOSSwitchButton switchTossNum;

  @NonNull
  public final HeadBar titleBar;

  /**
   * Private: reached only from bind once all seventeen views were found.
   */
  private ActivityVoiceSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View maskErrorPlay, @NonNull View maskInlineSpeed, @NonNull View maskTossDistance,
      @NonNull View maskTossMaxSpeed, @NonNull View maskTossNum,
      @NonNull RelativeLayout rlErrorPlayItem, @NonNull RelativeLayout rlInlineSpeedItem,
      @NonNull RelativeLayout rlTossDistanceItem, @NonNull RelativeLayout rlTossMaxSpeedItem,
      @NonNull RelativeLayout rlTossNumItem, @NonNull RecyclerView rvSpeaker,
      @NonNull IOSSwitchButton switchErrorPlay, @NonNull IOSSwitchButton switchInlineSpeed,
      @NonNull IOSSwitchButton switchTossDistance, @NonNull IOSSwitchButton switchTossMaxSpeed,
      @NonNull IOSSwitchButton switchTossNum, @NonNull HeadBar titleBar) {
    this.rootView = rootView;
    this.maskErrorPlay = maskErrorPlay;
    this.maskInlineSpeed = maskInlineSpeed;
    this.maskTossDistance = maskTossDistance;
    this.maskTossMaxSpeed = maskTossMaxSpeed;
    this.maskTossNum = maskTossNum;
    this.rlErrorPlayItem = rlErrorPlayItem;
    this.rlInlineSpeedItem = rlInlineSpeedItem;
    this.rlTossDistanceItem = rlTossDistanceItem;
    this.rlTossMaxSpeedItem = rlTossMaxSpeedItem;
    this.rlTossNumItem = rlTossNumItem;
    this.rvSpeaker = rvSpeaker;
    this.switchErrorPlay = switchErrorPlay;
    this.switchInlineSpeed = switchInlineSpeed;
    this.switchTossDistance = switchTossDistance;
    this.switchTossMaxSpeed = switchTossMaxSpeed;
    this.switchTossNum = switchTossNum;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root bind received, the same view inflate produced.
    return rootView;
  }

  @NonNull
  public static ActivityVoiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so bind always gets the layout's own root;
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_voice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceSettingBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Masks are looked up first, so when a mask and a switch are both absent the mask's id is
      // the one reported.
      id = R.id.mask_error_play;
      View maskErrorPlay = ViewBindings.findChildViewById(rootView, id);
      if (maskErrorPlay == null) {
        break missingId;
      }

      id = R.id.mask_inline_speed;
      View maskInlineSpeed = ViewBindings.findChildViewById(rootView, id);
      if (maskInlineSpeed == null) {
        break missingId;
      }

      id = R.id.mask_toss_distance;
      View maskTossDistance = ViewBindings.findChildViewById(rootView, id);
      if (maskTossDistance == null) {
        break missingId;
      }

      id = R.id.mask_toss_max_speed;
      View maskTossMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (maskTossMaxSpeed == null) {
        break missingId;
      }

      id = R.id.mask_toss_num;
      View maskTossNum = ViewBindings.findChildViewById(rootView, id);
      if (maskTossNum == null) {
        break missingId;
      }

      id = R.id.rl_error_play_item;
      RelativeLayout rlErrorPlayItem = ViewBindings.findChildViewById(rootView, id);
      if (rlErrorPlayItem == null) {
        break missingId;
      }

      id = R.id.rl_inline_speed_item;
      RelativeLayout rlInlineSpeedItem = ViewBindings.findChildViewById(rootView, id);
      if (rlInlineSpeedItem == null) {
        break missingId;
      }

      id = R.id.rl_toss_distance_item;
      RelativeLayout rlTossDistanceItem = ViewBindings.findChildViewById(rootView, id);
      if (rlTossDistanceItem == null) {
        break missingId;
      }

      id = R.id.rl_toss_max_speed_item;
      RelativeLayout rlTossMaxSpeedItem = ViewBindings.findChildViewById(rootView, id);
      if (rlTossMaxSpeedItem == null) {
        break missingId;
      }

      id = R.id.rl_toss_num_item;
      RelativeLayout rlTossNumItem = ViewBindings.findChildViewById(rootView, id);
      if (rlTossNumItem == null) {
        break missingId;
      }

      // findChildViewById casts unchecked; a view at rv_speaker that is not a RecyclerView throws
      // ClassCastException at this assignment instead of the missing-view error.
      id = R.id.rv_speaker;
      RecyclerView rvSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeaker == null) {
        break missingId;
      }

      id = R.id.switch_error_play;
      IOSSwitchButton switchErrorPlay = ViewBindings.findChildViewById(rootView, id);
      if (switchErrorPlay == null) {
        break missingId;
      }

      id = R.id.switch_inline_speed;
      IOSSwitchButton switchInlineSpeed = ViewBindings.findChildViewById(rootView, id);
      if (switchInlineSpeed == null) {
        break missingId;
      }

      id = R.id.switch_toss_distance;
      IOSSwitchButton switchTossDistance = ViewBindings.findChildViewById(rootView, id);
      if (switchTossDistance == null) {
        break missingId;
      }

      id = R.id.switch_toss_max_speed;
      IOSSwitchButton switchTossMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (switchTossMaxSpeed == null) {
        break missingId;
      }

      id = R.id.switch_toss_num;
      IOSSwitchButton switchTossNum = ViewBindings.findChildViewById(rootView, id);
      if (switchTossNum == null) {
        break missingId;
      }

      // title_bar is the last lookup here, so it is reported only when all sixteen earlier views
      // were found.
      id = R.id.title_bar;
      HeadBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; argument order must follow the constructor,
      // where swapping same-typed neighbours such as two switches would compile and bind the wrong
      // views.
      return new ActivityVoiceSettingBinding((ConstraintLayout) rootView, maskErrorPlay,
          maskInlineSpeed, maskTossDistance, maskTossMaxSpeed, maskTossNum, rlErrorPlayItem,
          rlInlineSpeedItem, rlTossDistanceItem, rlTossMaxSpeedItem, rlTossNumItem, rvSpeaker,
          switchErrorPlay, switchInlineSpeed, switchTossDistance, switchTossMaxSpeed, switchTossNum,
          titleBar);
    }
    // Example: with switch_toss_num and title_bar absent, id stops at switch_toss_num, so that
    // name alone appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
