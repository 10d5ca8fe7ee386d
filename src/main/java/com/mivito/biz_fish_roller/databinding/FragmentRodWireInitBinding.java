/*
 * Holds typed references to the views of the fragment_rod_wire_init layout, so a screen can reach
 * each one without searching the tree again. Callers either use inflate, which inflates the layout
 * and hands the root to bind, or call bind on a tree inflated elsewhere. bind looks up the
 * twenty-four child ids in a fixed order and reaches the private constructor only when every one
 * was found, so every public field is non-null. A layout lacking any of these ids makes bind throw
 * rather than return a partial binding.
 */
package com.mivito.biz_fish_roller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_fish_roller.R;
import com.mivito.lib_ui.font.FontEditText;
import com.mivito.lib_ui.font.FontTextView;
import com.mivito.lib_ui.shadow.ShadowLayout;

/**
 * Implementing ViewBinding lets generic code obtain the root through getRoot; after construction
 * the instance only holds references and does no further lookups.
 */
public final class FragmentRodWireInitBinding implements ViewBinding {
  /**
   * The same view object passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once from bind's lookup, so it stays tied to the tree it
   * was bound from; re-inflating the layout needs a new binding.
   */
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ConstraintLayout ctlConfigStep;

  /**
   * Typed as the lib_ui FontEditText, so the assignment in bind throws ClassCastException if the
   * view with id et_rod_len is some other class.
   */
  @NonNull
  public final FontEditText etRodLen;

  @NonNull
  public final AppCompatImageView ivRod;

  @NonNull
  public final AppCompatImageView ivRodLenPoint;

  @NonNull
  public final AppCompatImageView ivWire;

  @NonNull
  public final AppCompatImageView ivWireSizePoint;

  @NonNull
  public final AppCompatImageView ivWireTypePoint;

  @NonNull
  public final ShadowLayout slRodLen;

  @NonNull
  public final ShadowLayout slWirePreview;

  /**
   * These four step views and the three v views below also exist in FragmentRollerAliasInitBinding
   * but not in FragmentRodWireModifyBinding, so code shared with the modify screen cannot rely on
   * them.
   */
  @NonNull
  public final AppCompatImageView stepBindLine;

  @NonNull
  public final AppCompatImageView stepDeviceName;

  @NonNull
  public final AppCompatImageView stepOnline;

  @NonNull
  public final AppCompatImageView stepWire;

  @NonNull
  public final AppCompatTextView tvRodDesc;

  @NonNull
  public final AppCompatTextView tvRodTips;

  @NonNull
  public final FontTextView tvWireSize;

  @NonNull
  public final AppCompatTextView tvWireSizeDesc;

  @NonNull
  public final AppCompatTextView tvWireSizeTips;

  @NonNull
  public final AppCompatTextView tvWireType;

  @NonNull
  public final AppCompatTextView tvWireTypeDesc;

  @NonNull
  public final View vBind;

  @NonNull
  public final View vDeviceName;

  @NonNull
  public final View vWire;

  /**
   * Private so that only bind creates instances, and bind calls it only after every lookup
   * succeeded.
   */
  private FragmentRodWireInitBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext,
      @NonNull ConstraintLayout ctlConfigStep,
      @NonNull FontEditText etRodLen,
      @NonNull AppCompatImageView ivRod,
      @NonNull AppCompatImageView ivRodLenPoint,
      @NonNull AppCompatImageView ivWire,
      @NonNull AppCompatImageView ivWireSizePoint,
      @NonNull AppCompatImageView ivWireTypePoint,
      @NonNull ShadowLayout slRodLen,
      @NonNull ShadowLayout slWirePreview,
      @NonNull AppCompatImageView stepBindLine,
      @NonNull AppCompatImageView stepDeviceName,
      @NonNull AppCompatImageView stepOnline,
      @NonNull AppCompatImageView stepWire,
      @NonNull AppCompatTextView tvRodDesc,
      @NonNull AppCompatTextView tvRodTips,
      @NonNull FontTextView tvWireSize,
      @NonNull AppCompatTextView tvWireSizeDesc,
      @NonNull AppCompatTextView tvWireSizeTips,
      @NonNull AppCompatTextView tvWireType,
      @NonNull AppCompatTextView tvWireTypeDesc,
      @NonNull View vBind,
      @NonNull View vDeviceName,
      @NonNull View vWire) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ctlConfigStep = ctlConfigStep;
    this.etRodLen = etRodLen;
    this.ivRod = ivRod;
    this.ivRodLenPoint = ivRodLenPoint;
    this.ivWire = ivWire;
    this.ivWireSizePoint = ivWireSizePoint;
    this.ivWireTypePoint = ivWireTypePoint;
    this.slRodLen = slRodLen;
    this.slWirePreview = slWirePreview;
    this.stepBindLine = stepBindLine;
    this.stepDeviceName = stepDeviceName;
    this.stepOnline = stepOnline;
    this.stepWire = stepWire;
    this.tvRodDesc = tvRodDesc;
    this.tvRodTips = tvRodTips;
    this.tvWireSize = tvWireSize;
    this.tvWireSizeDesc = tvWireSizeDesc;
    this.tvWireSizeTips = tvWireSizeTips;
    this.tvWireType = tvWireType;
    this.tvWireTypeDesc = tvWireTypeDesc;
    this.vBind = vBind;
    this.vDeviceName = vDeviceName;
    this.vWire = vWire;
  }

  /**
   * Returns the root exactly as bind received it, whether or not inflate attached it to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not turn the root's layout_ attributes into LayoutParams,
   * and the caller must attach the root itself.
   */
  @NonNull
  public static FragmentRodWireInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attachToRoot false so LayoutParams are built for
   * that parent while the attach decision stays here; attachToParent true with a null parent makes
   * addView throw NullPointerException.
   */
  @NonNull
  public static FragmentRodWireInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rod_wire_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so if bind throws, the root remains added to the
    // parent.
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout; the root must be a ConstraintLayout for the final
   * cast to succeed.
   */
  @NonNull
  public static FragmentRodWireInitBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup breaks out it still holds the id that was missing,
    // for the error message.
    int id;
    // Any null lookup breaks to just past this block, skipping the constructor; for example, if
    // tv_rod_tips is absent, btn_next through tv_rod_desc are found, id holds R.id.tv_rod_tips at
    // the break, and the ids after it are never checked.
    missingId: {
      id = R.id.btn_next;
      // Searches the descendants of rootView for the id and returns null when none matches, which
      // is the only case the checks below handle.
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ctl_config_step;
      ConstraintLayout ctlConfigStep = ViewBindings.findChildViewById(rootView, id);
      if (ctlConfigStep == null) {
        break missingId;
      }

      id = R.id.et_rod_len;
      FontEditText etRodLen = ViewBindings.findChildViewById(rootView, id);
      if (etRodLen == null) {
        break missingId;
      }

      id = R.id.iv_rod;
      AppCompatImageView ivRod = ViewBindings.findChildViewById(rootView, id);
      if (ivRod == null) {
        break missingId;
      }

      id = R.id.iv_rod_len_point;
      AppCompatImageView ivRodLenPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivRodLenPoint == null) {
        break missingId;
      }

      id = R.id.iv_wire;
      AppCompatImageView ivWire = ViewBindings.findChildViewById(rootView, id);
      if (ivWire == null) {
        break missingId;
      }

      id = R.id.iv_wire_size_point;
      AppCompatImageView ivWireSizePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivWireSizePoint == null) {
        break missingId;
      }

      id = R.id.iv_wire_type_point;
      AppCompatImageView ivWireTypePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivWireTypePoint == null) {
        break missingId;
      }

      id = R.id.sl_rodLen;
      ShadowLayout slRodLen = ViewBindings.findChildViewById(rootView, id);
      if (slRodLen == null) {
        break missingId;
      }

      id = R.id.sl_wire_preview;
      ShadowLayout slWirePreview = ViewBindings.findChildViewById(rootView, id);
      if (slWirePreview == null) {
        break missingId;
      }

      id = R.id.step_bind_line;
      AppCompatImageView stepBindLine = ViewBindings.findChildViewById(rootView, id);
      if (stepBindLine == null) {
        break missingId;
      }

      id = R.id.step_device_name;
      AppCompatImageView stepDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (stepDeviceName == null) {
        break missingId;
      }

      id = R.id.step_online;
      AppCompatImageView stepOnline = ViewBindings.findChildViewById(rootView, id);
      if (stepOnline == null) {
        break missingId;
      }

      id = R.id.step_wire;
      AppCompatImageView stepWire = ViewBindings.findChildViewById(rootView, id);
      if (stepWire == null) {
        break missingId;
      }

      id = R.id.tv_rod_desc;
      AppCompatTextView tvRodDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRodDesc == null) {
        break missingId;
      }

      id = R.id.tv_rod_tips;
      AppCompatTextView tvRodTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRodTips == null) {
        break missingId;
      }

      id = R.id.tv_wire_size;
      FontTextView tvWireSize = ViewBindings.findChildViewById(rootView, id);
      if (tvWireSize == null) {
        break missingId;
      }

      id = R.id.tv_wire_size_desc;
      AppCompatTextView tvWireSizeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWireSizeDesc == null) {
        break missingId;
      }

      id = R.id.tv_wire_size_tips;
      AppCompatTextView tvWireSizeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWireSizeTips == null) {
        break missingId;
      }

      id = R.id.tv_wire_type;
      AppCompatTextView tvWireType = ViewBindings.findChildViewById(rootView, id);
      if (tvWireType == null) {
        break missingId;
      }

      id = R.id.tv_wire_type_desc;
      AppCompatTextView tvWireTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWireTypeDesc == null) {
        break missingId;
      }

      id = R.id.v_bind;
      View vBind = ViewBindings.findChildViewById(rootView, id);
      if (vBind == null) {
        break missingId;
      }

      id = R.id.v_device_name;
      View vDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (vDeviceName == null) {
        break missingId;
      }

      id = R.id.v_wire;
      View vWire = ViewBindings.findChildViewById(rootView, id);
      if (vWire == null) {
        break missingId;
      }

      // The cast is reached only after all twenty-four children were found, and throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentRodWireInitBinding((ConstraintLayout) rootView, btnNext, ctlConfigStep,
          etRodLen, ivRod, ivRodLenPoint, ivWire, ivWireSizePoint, ivWireTypePoint, slRodLen,
          slWirePreview, stepBindLine, stepDeviceName, stepOnline, stepWire, tvRodDesc, tvRodTips,
          tvWireSize, tvWireSizeDesc, tvWireSizeTips, tvWireType, tvWireTypeDesc, vBind, vDeviceName,
          vWire);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract of bind and inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
