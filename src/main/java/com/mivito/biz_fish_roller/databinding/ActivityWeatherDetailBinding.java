/*
 * Holds typed references to the views of the activity_weather_detail layout, so callers can reach
 * them without looking each one up. An instance comes from an inflate method, which inflates the
 * layout and passes the new tree to bind, or from calling bind directly on a tree that is already
 * inflated. bind looks up each required child by id in a fixed order and throws as soon as one is
 * absent. An instance therefore only exists when every view was found with its declared type, and
 * the top view is reached through getRoot.
 */
package com.mivito.biz_fish_roller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_fish_roller.R;
import com.mivito.lib_ui.font.FontTextView;
import com.mivito.lib_ui.shadow.ShadowLayout;
import com.mivito.lib_ui.title.HeadBar;

/**
 * Every field is final and set once by the private constructor, so a binding never changes which
 * views it points at; to reach a different tree, bind that tree and use the new instance.
 */
public final class ActivityWeatherDetailBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, the one method the ViewBinding interface
   * declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind finds containers like this by id anywhere below the root, not by position, so moving them
   * within the layout keeps the binding valid as long as the id and class stay the same.
   */
  @NonNull
  public final ConstraintLayout ctlTravelIndex;

  @NonNull
  public final ConstraintLayout ctlWeather;

  /**
   * The ten AppCompatImageView fields are matched by id alone; bind requires each to be present
   * but sets no image on it, so what they show comes from the layout or from callers.
   */
  @NonNull
  public final AppCompatImageView ivAirPressureBg;

  @NonNull
  public final AppCompatImageView ivDressingIndex;

  @NonNull
  public final AppCompatImageView ivHumidityBg;

  @NonNull
  public final AppCompatImageView ivSglIndex;

  @NonNull
  public final AppCompatImageView ivSpiIndex;

  @NonNull
  public final AppCompatImageView ivSunStateBg;

  @NonNull
  public final AppCompatImageView ivTravelIndex;

  @NonNull
  public final AppCompatImageView ivUvIndex;

  @NonNull
  public final AppCompatImageView ivWeather;

  @NonNull
  public final AppCompatImageView ivWindBg;

  @NonNull
  public final LinearLayoutCompat llMore;

  /**
   * Held like any other child; because lookups search the whole tree under the root, views placed
   * inside this scroll view are found directly too, with no lookup through it.
   */
  @NonNull
  public final NestedScrollView nsvWeather;

  @NonNull
  public final ShadowLayout slTravelIndex;

  @NonNull
  public final ShadowLayout slWeather;

  /**
   * HeadBar, ShadowLayout and FontTextView come from the app's UI library; the layout must declare
   * these classes, or subclasses of them, at these ids, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final HeadBar titleBar;

  /**
   * Fields here without the Desc suffix mostly use FontTextView, while the Desc fields use
   * AppCompatTextView; changing the widget class of either in the layout requires changing the
   * field type to match.
   */
  @NonNull
  public final FontTextView tvAirPressure;

  @NonNull
  public final AppCompatTextView tvAirPressureDesc;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final FontTextView tvDate;

  @NonNull
  public final FontTextView tvDressingIndex;

  @NonNull
  public final AppCompatTextView tvDressingIndexDesc;

  @NonNull
  public final AppCompatTextView tvFishIndices;

  @NonNull
  public final AppCompatTextView tvFishIndicesDesc;

  @NonNull
  public final FontTextView tvHumidity;

  @NonNull
  public final AppCompatTextView tvHumidityDesc;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final FontTextView tvSglIndex;

  @NonNull
  public final AppCompatTextView tvSglIndexDesc;

  @NonNull
  public final FontTextView tvSpiIndex;

  @NonNull
  public final AppCompatTextView tvSpiIndexDesc;

  @NonNull
  public final FontTextView tvSunState;

  @NonNull
  public final AppCompatTextView tvSunStateDesc;

  @NonNull
  public final FontTextView tvTemperature;

  @NonNull
  public final FontTextView tvTemperatureUnit;

  @NonNull
  public final AppCompatTextView tvTravelIndexDesc;

  @NonNull
  public final FontTextView tvUvIndex;

  @NonNull
  public final AppCompatTextView tvUvIndexDesc;

  @NonNull
  public final AppCompatTextView tvWeather;

  @NonNull
  public final FontTextView tvWind;

  @NonNull
  public final AppCompatTextView tvWindDesc;

  /**
   * Declared as plain View, so any view class at v_line satisfies bind.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so bind is the only way to build an instance, which is what keeps every field
   * non-null. Many neighbouring parameters share a type, ten of them AppCompatImageView, so an
   * argument order that drifts from this parameter order in bind still compiles but silently binds
   * the wrong views; keep both lists in step.
   */
  private ActivityWeatherDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlTravelIndex, @NonNull ConstraintLayout ctlWeather,
      @NonNull AppCompatImageView ivAirPressureBg, @NonNull AppCompatImageView ivDressingIndex,
      @NonNull AppCompatImageView ivHumidityBg, @NonNull AppCompatImageView ivSglIndex,
      @NonNull AppCompatImageView ivSpiIndex, @NonNull AppCompatImageView ivSunStateBg,
      @NonNull AppCompatImageView ivTravelIndex, @NonNull AppCompatImageView ivUvIndex,
      @NonNull AppCompatImageView ivWeather, @NonNull AppCompatImageView ivWindBg,
      @NonNull LinearLayoutCompat llMore, @NonNull NestedScrollView nsvWeather,
      @NonNull ShadowLayout slTravelIndex, @NonNull ShadowLayout slWeather,
      @NonNull HeadBar titleBar, @NonNull FontTextView tvAirPressure,
      @NonNull AppCompatTextView tvAirPressureDesc, @NonNull AppCompatTextView tvArea,
      @NonNull FontTextView tvDate, @NonNull FontTextView tvDressingIndex,
      @NonNull AppCompatTextView tvDressingIndexDesc, @NonNull AppCompatTextView tvFishIndices,
      @NonNull AppCompatTextView tvFishIndicesDesc, @NonNull FontTextView tvHumidity,
      @NonNull AppCompatTextView tvHumidityDesc, @NonNull AppCompatTextView tvMore,
      @NonNull FontTextView tvSglIndex, @NonNull AppCompatTextView tvSglIndexDesc,
      @NonNull FontTextView tvSpiIndex, @NonNull AppCompatTextView tvSpiIndexDesc,
      @NonNull FontTextView tvSunState, @NonNull AppCompatTextView tvSunStateDesc,
      @NonNull FontTextView tvTemperature, @NonNull FontTextView tvTemperatureUnit,
      @NonNull AppCompatTextView tvTravelIndexDesc, @NonNull FontTextView tvUvIndex,
      @NonNull AppCompatTextView tvUvIndexDesc, @NonNull AppCompatTextView tvWeather,
      @NonNull FontTextView tvWind, @NonNull AppCompatTextView tvWindDesc, @NonNull View vLine) {
    // Plain assignments with no checks; the non-null guarantee comes from bind, which never
    // reaches the constructor if any lookup returned null.
    this.rootView = rootView;
    this.ctlTravelIndex = ctlTravelIndex;
    this.ctlWeather = ctlWeather;
    this.ivAirPressureBg = ivAirPressureBg;
    this.ivDressingIndex = ivDressingIndex;
    this.ivHumidityBg = ivHumidityBg;
    this.ivSglIndex = ivSglIndex;
    this.ivSpiIndex = ivSpiIndex;
    this.ivSunStateBg = ivSunStateBg;
    this.ivTravelIndex = ivTravelIndex;
    this.ivUvIndex = ivUvIndex;
    this.ivWeather = ivWeather;
    this.ivWindBg = ivWindBg;
    this.llMore = llMore;
    this.nsvWeather = nsvWeather;
    this.slTravelIndex = slTravelIndex;
    this.slWeather = slWeather;
    this.titleBar = titleBar;
    this.tvAirPressure = tvAirPressure;
    this.tvAirPressureDesc = tvAirPressureDesc;
    this.tvArea = tvArea;
    this.tvDate = tvDate;
    this.tvDressingIndex = tvDressingIndex;
    this.tvDressingIndexDesc = tvDressingIndexDesc;
    this.tvFishIndices = tvFishIndices;
    this.tvFishIndicesDesc = tvFishIndicesDesc;
    this.tvHumidity = tvHumidity;
    this.tvHumidityDesc = tvHumidityDesc;
    this.tvMore = tvMore;
    this.tvSglIndex = tvSglIndex;
    this.tvSglIndexDesc = tvSglIndexDesc;
    this.tvSpiIndex = tvSpiIndex;
    this.tvSpiIndexDesc = tvSpiIndexDesc;
    this.tvSunState = tvSunState;
    this.tvSunStateDesc = tvSunStateDesc;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureUnit = tvTemperatureUnit;
    this.tvTravelIndexDesc = tvTravelIndexDesc;
    this.tvUvIndex = tvUvIndex;
    this.tvUvIndexDesc = tvUvIndexDesc;
    this.tvWeather = tvWeather;
    this.tvWind = tvWind;
    this.tvWindDesc = tvWindDesc;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top view handed to bind; with the one-argument inflate it has no parent until
    // the caller adds it.
    return rootView;
  }

  @NonNull
  public static ActivityWeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attachment is left false here and done below by hand, which keeps the new root, not the
    // parent, as the view given to bind.
    View root = inflater.inflate(R.layout.activity_weather_detail, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException; with false,
    // parent may be null and only affects layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below; id always holds
    // the id just tried, so after a break it names the first missing view.
    missingId: {
      // Lookups run in the same order as the constructor parameters; findChildViewById searches
      // the views below rootView, so the root's own id is not matched.
      id = R.id.ctl_travel_index;
      // The result is assigned to a typed local, so a different class at this id in the layout
      // makes this line throw ClassCastException instead of yielding null.
      ConstraintLayout ctlTravelIndex = ViewBindings.findChildViewById(rootView, id);
      if (ctlTravelIndex == null) {
        break missingId;
      }

      id = R.id.ctl_weather;
      ConstraintLayout ctlWeather = ViewBindings.findChildViewById(rootView, id);
      if (ctlWeather == null) {
        break missingId;
      }

      id = R.id.iv_air_pressure_bg;
      AppCompatImageView ivAirPressureBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAirPressureBg == null) {
        break missingId;
      }

      id = R.id.iv_dressing_index;
      AppCompatImageView ivDressingIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivDressingIndex == null) {
        break missingId;
      }

      id = R.id.iv_humidity_bg;
      AppCompatImageView ivHumidityBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHumidityBg == null) {
        break missingId;
      }

      id = R.id.iv_sgl_index;
      AppCompatImageView ivSglIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivSglIndex == null) {
        break missingId;
      }

      id = R.id.iv_spi_index;
      AppCompatImageView ivSpiIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivSpiIndex == null) {
        break missingId;
      }

      id = R.id.iv_sun_state_bg;
      AppCompatImageView ivSunStateBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSunStateBg == null) {
        break missingId;
      }

      id = R.id.iv_travel_index;
      AppCompatImageView ivTravelIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivTravelIndex == null) {
        break missingId;
      }

      id = R.id.iv_uv_index;
      AppCompatImageView ivUvIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivUvIndex == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      AppCompatImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.iv_wind_bg;
      AppCompatImageView ivWindBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWindBg == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayoutCompat llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.nsv_weather;
      NestedScrollView nsvWeather = ViewBindings.findChildViewById(rootView, id);
      if (nsvWeather == null) {
        break missingId;
      }

      id = R.id.sl_travel_index;
      ShadowLayout slTravelIndex = ViewBindings.findChildViewById(rootView, id);
      if (slTravelIndex == null) {
        break missingId;
      }

      id = R.id.sl_weather;
      ShadowLayout slWeather = ViewBindings.findChildViewById(rootView, id);
      if (slWeather == null) {
        break missingId;
      }

      // For example, if title_bar were absent, every lookup before it succeeds, id is left at
      // R.id.title_bar, the break skips all later lookups, and the exception message ends with
      // that id's resource name.
      id = R.id.title_bar;
      HeadBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_air_pressure;
      FontTextView tvAirPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvAirPressure == null) {
        break missingId;
      }

      id = R.id.tv_air_pressure_desc;
      AppCompatTextView tvAirPressureDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAirPressureDesc == null) {
        break missingId;
      }

      id = R.id.tv_area;
      AppCompatTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_date;
      FontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dressing_index;
      FontTextView tvDressingIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvDressingIndex == null) {
        break missingId;
      }

      id = R.id.tv_dressing_index_desc;
      AppCompatTextView tvDressingIndexDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDressingIndexDesc == null) {
        break missingId;
      }

      // Field names follow the id with underscores dropped and the letter after each one
      // capitalised, so tv_fishIndices gives tvFishIndices and tv_fishIndices_desc gives
      // tvFishIndicesDesc.
      id = R.id.tv_fishIndices;
      AppCompatTextView tvFishIndices = ViewBindings.findChildViewById(rootView, id);
      if (tvFishIndices == null) {
        break missingId;
      }

      id = R.id.tv_fishIndices_desc;
      AppCompatTextView tvFishIndicesDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFishIndicesDesc == null) {
        break missingId;
      }

      id = R.id.tv_humidity;
      FontTextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tv_humidity_desc;
      AppCompatTextView tvHumidityDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidityDesc == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_sgl_index;
      FontTextView tvSglIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvSglIndex == null) {
        break missingId;
      }

      id = R.id.tv_sgl_index_desc;
      AppCompatTextView tvSglIndexDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSglIndexDesc == null) {
        break missingId;
      }

      id = R.id.tv_spi_index;
      FontTextView tvSpiIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvSpiIndex == null) {
        break missingId;
      }

      id = R.id.tv_spi_index_desc;
      AppCompatTextView tvSpiIndexDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSpiIndexDesc == null) {
        break missingId;
      }

      id = R.id.tv_sun_state;
      FontTextView tvSunState = ViewBindings.findChildViewById(rootView, id);
      if (tvSunState == null) {
        break missingId;
      }

      id = R.id.tv_sun_state_desc;
      AppCompatTextView tvSunStateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSunStateDesc == null) {
        break missingId;
      }

      // tv_temperature and tv_temperature_unit are separate required views; removing either from
      // the layout makes bind throw, even if no code uses that field.
      id = R.id.tv_temperature;
      FontTextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_temperature_unit;
      FontTextView tvTemperatureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureUnit == null) {
        break missingId;
      }

      id = R.id.tv_travel_index_desc;
      AppCompatTextView tvTravelIndexDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelIndexDesc == null) {
        break missingId;
      }

      id = R.id.tv_uv_index;
      FontTextView tvUvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvUvIndex == null) {
        break missingId;
      }

      id = R.id.tv_uv_index_desc;
      AppCompatTextView tvUvIndexDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUvIndexDesc == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      AppCompatTextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      FontTextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      id = R.id.tv_wind_desc;
      AppCompatTextView tvWindDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWindDesc == null) {
        break missingId;
      }

      // Last required lookup; once it passes, every local is non-null.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast runs after all lookups, so a layout whose top element is not a
      // ConstraintLayout fails with ClassCastException only once every child id was found.
      return new ActivityWeatherDetailBinding((ConstraintLayout) rootView, ctlTravelIndex,
          ctlWeather, ivAirPressureBg, ivDressingIndex, ivHumidityBg, ivSglIndex, ivSpiIndex,
          ivSunStateBg, ivTravelIndex, ivUvIndex, ivWeather, ivWindBg, llMore, nsvWeather,
          slTravelIndex, slWeather, titleBar, tvAirPressure, tvAirPressureDesc, tvArea, tvDate,
          tvDressingIndex, tvDressingIndexDesc, tvFishIndices, tvFishIndicesDesc, tvHumidity,
          tvHumidityDesc, tvMore, tvSglIndex, tvSglIndexDesc, tvSpiIndex, tvSpiIndexDesc, tvSunState,
          tvSunStateDesc, tvTemperature, tvTemperatureUnit, tvTravelIndexDesc, tvUvIndex,
          tvUvIndexDesc, tvWeather, tvWind, tvWindDesc, vLine);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, for example one ending in :id/tv_date when tv_date is missing, so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException carrying that name; no partly
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
