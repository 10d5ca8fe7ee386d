package com.mivito.lib_ability.weather

import com.mivito.lib_ability.weather.bean.SunResultBean

/**
 * Callback for obtainSunState; onError gets the API code and text, or only a message when the
 * request itself fails.
 */
interface OnSunResultListener {
	/**
	 * when obtain sun data successfully
	 *
	 * @param sunBean [SunResultBean]
	 */
	fun onSuccess(sunBean: SunResultBean)

	/**
	 * error
	 * @param code error code
	 * @param msg error message
	 */
	fun onError(code: String = "", msg: String?)
}
