package com.mivito.biz_fish_roller.weather;

/**
 * Hilt entry point used to inject fields into WeatherDetailActivity.
 */
public interface WeatherDetailActivity_GeneratedInjector {
  /**
   * Implemented by the activity component; it fills the fields of the instance passed in.
   */
  void injectWeatherDetailActivity(WeatherDetailActivity weatherDetailActivity);
}
