/*
 * Holds typed references to the sixteen views of the fragment_rod_wire_modify layout, created
 * either by inflate, which inflates the layout and calls bind, or by bind on an existing tree.
 * bind looks up each child id in turn and throws naming the first id it cannot find, so a returned
 * binding always has every field set. The fields match those of FragmentRodWireInitBinding except
 * for ctlConfigStep and the step and v views, which this layout's binding does not have.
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
 * Only references views; it keeps no state beyond the fields set once in the constructor.
 */
public final class FragmentRodWireModifyBinding implements ViewBinding {
  /**
   * The view passed to bind, returned as-is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * Declared as FontEditText, so bind's assignment fails with ClassCastException if et_rod_len is
   * another view class.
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

  /**
   * Private, so every instance comes from bind with all sixteen views already found.
   */
  private FragmentRodWireModifyBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext,
      @NonNull FontEditText etRodLen,
      @NonNull AppCompatImageView ivRod,
      @NonNull AppCompatImageView ivRodLenPoint,
      @NonNull AppCompatImageView ivWire,
      @NonNull AppCompatImageView ivWireSizePoint,
      @NonNull AppCompatImageView ivWireTypePoint,
      @NonNull ShadowLayout slRodLen,
      @NonNull ShadowLayout slWirePreview,
      @NonNull AppCompatTextView tvRodDesc,
      @NonNull AppCompatTextView tvRodTips,
      @NonNull FontTextView tvWireSize,
      @NonNull AppCompatTextView tvWireSizeDesc,
      @NonNull AppCompatTextView tvWireSizeTips,
      @NonNull AppCompatTextView tvWireType,
      @NonNull AppCompatTextView tvWireTypeDesc) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etRodLen = etRodLen;
    this.ivRod = ivRod;
    this.ivRodLenPoint = ivRodLenPoint;
    this.ivWire = ivWire;
    this.ivWireSizePoint = ivWireSizePoint;
    this.ivWireTypePoint = ivWireTypePoint;
    this.slRodLen = slRodLen;
    this.slWirePreview = slWirePreview;
    this.tvRodDesc = tvRodDesc;
    this.tvRodTips = tvRodTips;
    this.tvWireSize = tvWireSize;
    this.tvWireSizeDesc = tvWireSizeDesc;
    this.tvWireSizeTips = tvWireSizeTips;
    this.tvWireType = tvWireType;
    this.tvWireTypeDesc = tvWireTypeDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied and the caller must
   * attach the root.
   */
  @NonNull
  public static FragmentRodWireModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving the parent to the inflater while passing false lets it build fitting LayoutParams, and
   * attaching happens here only when asked; attachToParent true requires a non-null parent, or
   * addView throws.
   */
  @NonNull
  public static FragmentRodWireModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rod_wire_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root already added to the parent stays attached.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout and contain every id below, or this throws.
   */
  @NonNull
  public static FragmentRodWireModifyBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was not found.
    int id;
    // A failed lookup breaks out of this labelled block and falls through to the throw; the
    // constructor call is reached only if no lookup returned null.
    missingId: {
      id = R.id.btn_next;
      // Looks only beneath rootView and returns null when the id is not present.
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      // Casting happens last, so a missing child is reported before a wrong root type would raise
      // ClassCastException.
      return new FragmentRodWireModifyBinding((ConstraintLayout) rootView, btnNext, etRodLen, ivRod,
          ivRodLenPoint, ivWire, ivWireSizePoint, ivWireTypePoint, slRodLen, slWirePreview,
          tvRodDesc, tvRodTips, tvWireSize, tvWireSizeDesc, tvWireSizeTips, tvWireType,
          tvWireTypeDesc);
    }
    // Resolves the id to its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from ever returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
