/*
 * Holds typed references to the fourteen views of the fragment_roller_alias_init layout. inflate
 * builds the layout and passes its root to bind, and bind can also be called directly on a tree
 * inflated elsewhere. bind resolves each id in a fixed order and calls the private constructor
 * only when all were found, otherwise it throws naming the first missing id. The step and v views
 * here match those in FragmentRodWireInitBinding.
 */
package com.mivito.biz_fish_roller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.mivito.lib_ui.shadow.ShadowLayout;

/**
 * Only stores the references found by bind and performs no lookups afterwards.
 */
public final class FragmentRollerAliasInitBinding implements ViewBinding {
  /**
   * The view given to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * Typed as FontEditText, so the lookup in bind throws ClassCastException if et_device_alias has
   * another class.
   */
  @NonNull
  public final FontEditText etDeviceAlias;

  @NonNull
  public final AppCompatImageView ivDevice;

  @NonNull
  public final AppCompatImageView ivDeviceAliasPoint;

  @NonNull
  public final ShadowLayout slDevicePreview;

  @NonNull
  public final AppCompatImageView stepBindLine;

  @NonNull
  public final AppCompatImageView stepDeviceName;

  @NonNull
  public final AppCompatImageView stepOnline;

  @NonNull
  public final AppCompatImageView stepWire;

  /**
   * Declared as a plain TextView, unlike the AppCompatTextView fields, so any TextView subclass in
   * the layout is accepted.
   */
  @NonNull
  public final TextView tvDeviceAliasTitle;

  @NonNull
  public final AppCompatTextView tvRodTips;

  @NonNull
  public final View vBind;

  @NonNull
  public final View vDeviceName;

  @NonNull
  public final View vWire;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private FragmentRollerAliasInitBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext,
      @NonNull FontEditText etDeviceAlias,
      @NonNull AppCompatImageView ivDevice,
      @NonNull AppCompatImageView ivDeviceAliasPoint,
      @NonNull ShadowLayout slDevicePreview,
      @NonNull AppCompatImageView stepBindLine,
      @NonNull AppCompatImageView stepDeviceName,
      @NonNull AppCompatImageView stepOnline,
      @NonNull AppCompatImageView stepWire,
      @NonNull TextView tvDeviceAliasTitle,
      @NonNull AppCompatTextView tvRodTips,
      @NonNull View vBind,
      @NonNull View vDeviceName,
      @NonNull View vWire) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etDeviceAlias = etDeviceAlias;
    this.ivDevice = ivDevice;
    this.ivDeviceAliasPoint = ivDeviceAliasPoint;
    this.slDevicePreview = slDevicePreview;
    this.stepBindLine = stepBindLine;
    this.stepDeviceName = stepDeviceName;
    this.stepOnline = stepOnline;
    this.stepWire = stepWire;
    this.tvDeviceAliasTitle = tvDeviceAliasTitle;
    this.tvRodTips = tvRodTips;
    this.vBind = vBind;
    this.vDeviceName = vDeviceName;
    this.vWire = vWire;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes are not applied and the caller is left to
   * attach it.
   */
  @NonNull
  public static FragmentRollerAliasInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent but attachToRoot false yields LayoutParams for that parent while attaching
   * stays under this method's control; a null parent with attachToParent true fails in addView.
   */
  @NonNull
  public static FragmentRollerAliasInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_roller_alias_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A root already added to the parent stays attached if bind then throws.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout holding every id looked up below.
   */
  @NonNull
  public static FragmentRollerAliasInitBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it identifies the missing view.
    int id;
    // Any null result breaks past this block to the throw; for example, a layout without
    // tv_device_alias_title gets as far as step_wire and then reports that id, leaving tv_rod_tips
    // and later ids unchecked.
    missingId: {
      id = R.id.btn_next;
      // Searches beneath rootView and yields null when no view has the id.
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_device_alias;
      FontEditText etDeviceAlias = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceAlias == null) {
        break missingId;
      }

      id = R.id.iv_device;
      AppCompatImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_device_alias_point;
      AppCompatImageView ivDeviceAliasPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceAliasPoint == null) {
        break missingId;
      }

      id = R.id.sl_device_preview;
      ShadowLayout slDevicePreview = ViewBindings.findChildViewById(rootView, id);
      if (slDevicePreview == null) {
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

      id = R.id.tv_device_alias_title;
      TextView tvDeviceAliasTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceAliasTitle == null) {
        break missingId;
      }

      id = R.id.tv_rod_tips;
      AppCompatTextView tvRodTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRodTips == null) {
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

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentRollerAliasInitBinding((ConstraintLayout) rootView, btnNext, etDeviceAlias,
          ivDevice, ivDeviceAliasPoint, slDevicePreview, stepBindLine, stepDeviceName, stepOnline,
          stepWire, tvDeviceAliasTitle, tvRodTips, vBind, vDeviceName, vWire);
    }
    // Converts the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, matching the @NonNull result of bind and inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
