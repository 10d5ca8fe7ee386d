package com.mivito.lib_ability.weather

import com.mivito.lib_ability.weather.bean.WeatherNowResultBean

/**
 * Callback for obtainWeatherNow; onError code stays empty when the request throws rather than
 * returning a status.
 */
interface OnWeatherNowResultListener {
	/**
	 * when obtain weather data successfully
	 *
	 * @param weatherBean [WeatherNowResultBean]
	 */
	fun onSuccess(weatherBean: WeatherNowResultBean)

	/**
	 * error
	 * @param code error code
	 * @param msg error message
	 */
	fun onError(code: String = "", msg: String?)
}
