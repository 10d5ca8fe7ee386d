package com.mivito.lib_ability.weather

import com.mivito.lib_ability.weather.bean.DailyResultBean

/**
 * Callback for obtainIndices1D; onSuccess receives the helper's own list, which the next
 * obtainIndices1D call clears and refills.
 */
interface OnIndicesResultListener {
	/**
	 * when obtain indices data successfully
	 *
	 * @param dailyList list of [DailyResultBean]
	 */
	fun onSuccess(dailyList: MutableList<DailyResultBean>)

	/**
	 * error
	 * @param code error code
	 * @param msg error message
	 */
	fun onError(code: String = "", msg: String?)
}
