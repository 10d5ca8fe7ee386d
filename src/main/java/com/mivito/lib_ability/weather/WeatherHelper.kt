/*
 * Wraps the weather SDK in one shared helper that fetches current conditions, one-day life
 * indices, and sunrise and sunset for a coordinate pair. Each obtain method builds a "lon,lat"
 * string, calls the SDK asynchronously, and in its callback copies the SDK bean into a local
 * result bean for the caller's listener. A thrown error reaches the listener with an empty code
 * and the exception message. A non-OK status reaches it with the SDK's code and text. The SDK is
 * configured once, when the singleton is first built.
 */
package com.mivito.lib_ability.weather

import android.content.Context
import com.mivito.lib_ability.weather.bean.DailyResultBean
import com.mivito.lib_ability.weather.bean.SunResultBean
import com.mivito.lib_ability.weather.bean.WeatherNowResultBean
import com.mivito.lib_base.log.LogUtils
import com.google.gson.Gson
import com.qweather.sdk.bean.IndicesBean
import com.qweather.sdk.bean.base.Code
import com.qweather.sdk.bean.base.IndicesType
import com.qweather.sdk.bean.base.Lang
import com.qweather.sdk.bean.base.Unit
import com.qweather.sdk.bean.sunmoon.SunBean
import com.qweather.sdk.bean.weather.WeatherNowBean
import com.qweather.sdk.view.HeConfig
import com.qweather.sdk.view.QWeather
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.LazyThreadSafetyMode

class WeatherHelper {

	private val tag = "WeatherHelper"

	private val mTypes = mutableListOf<IndicesType>()
	/**
	 * The same list object is handed to onSuccess, so a later obtainIndices1D call clears and
	 * refills the list an earlier listener received.
	 */
	private val mDailyReList = mutableListOf<DailyResultBean>()

	companion object {
		// Built on first access under a lock, so the SDK setup in the init block runs once per
		// process.
		val instance: WeatherHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
			WeatherHelper()
		}
		// Gives Java callers obtainInstance(), which returns the same object as the instance
		// property.
		@JvmName("obtainInstance") fun getInstance() = instance
	}

	init {
		// Sets the SDK credentials and switches it to the business service before any request this
		// helper makes, since no request can start without an instance.
		HeConfig.init("YOUR_PUBLIC_ID", "YOUR_API_KEY")
		HeConfig.switchToBizService()
	}

	/**
	 * get the weather data of a specific location
	 *
	 * @param context
	 * @param longitude 经度
	 * @param latitude 纬度
	 */
	fun obtainWeatherNow(context: Context,
						 longitude: Double,
						 latitude: Double,
						 resultListener: OnWeatherNowResultListener? = null) {

		// Location is "longitude,latitude" with two decimals, e.g. 116.4074, 39.9042 gives
		// "116.41,39.90", with a point whatever the default locale.
		val location = String.format(Locale.US, "%.2f", longitude) + "," + String.format(Locale.US, "%.2f", latitude)
		// Every request here asks for simplified Chinese text, and this one asks for metric units.
		QWeather.getWeatherNow(context, location, Lang.ZH_HANS, Unit.METRIC,
				object : QWeather.OnResultWeatherNowListener {
					override fun onError(e: Throwable?) {
						LogUtils.dt(tag, "getWeather onError: " + e?.message)
						resultListener?.onError(msg = e?.message)
					}

					override fun onSuccess(weatherBean: WeatherNowBean?) {
						// A null bean makes the comparison false and falls to the else branch, so
						// past this check the bean is non-null.
						if (Code.OK == weatherBean?.code) {
							LogUtils.dt(tag, "getWeather onSuccess: " + Gson().toJson(weatherBean))
							val now = weatherBean.now
							// Every field is copied from the now block except fxLink, which comes
							// from the basic block.
							val nowResultBean = WeatherNowResultBean(now.obsTime,
									now.temp,
									now.feelsLike,
									now.icon,
									now.text,
									now.wind360,
									now.windDir,
									now.windScale,
									now.windSpeed,
									now.humidity,
									now.precip,
									now.pressure,
									now.vis,
									now.cloud,
									now.dew,
									weatherBean.basic.fxLink)
							resultListener?.onSuccess(nowResultBean)
						} else {
							//在此查看返回数据失败的原因
							LogUtils.dt(tag, "getWeather onError: " + weatherBean?.code + " ")
							// With a null bean the listener gets no call at all, and only the log
							// line records it.
							weatherBean?.apply {
								resultListener?.onError(code.code, code.txt)
							}
						}
					}
				})
	}

	/**
	 * 获取生活指数
	 *
	 * @param context
	 * @param longitude 经度
	 * @param latitude 纬度
	 * @param types
	 * @param resultListener
	 */
	fun obtainIndices1D(context: Context,
						longitude: Double,
						latitude: Double,
						types: List<IndicesKind>,
						resultListener: OnIndicesResultListener? = null) {
		// Both lists are emptied first, so results from an earlier call do not mix into this one.
		mTypes.clear()
		mDailyReList.clear()
		for (kind in types) {
			// Each kind's name must equal an IndicesType constant name, or valueOf throws
			// IllegalArgumentException before any request is sent.
			mTypes.add(IndicesType.valueOf(kind.name))
		}
		val location = String.format(Locale.US, "%.2f", longitude) + "," + String.format(Locale.US, "%.2f", latitude)
		QWeather.getIndices1D(context, location, Lang.ZH_HANS, mTypes,
				object : QWeather.OnResultIndicesListener {
					override fun onError(e: Throwable?) {
						LogUtils.dt(tag, "obtainIndices1D onError: " + e?.message)
						resultListener?.onError(msg = e?.message)
					}

					override fun onSuccess(indicesBean: IndicesBean?) {
						//先判断API返回的status是否正确,当status正确时获取数据，若status不正确，可查看status对应的Code值找到原因
						if (Code.OK == indicesBean?.code) {
							val dailyList = indicesBean.dailyList
							// An OK status with a null list still calls onSuccess, with an empty
							// list.
							if (dailyList != null) {
								for (i in dailyList) {
									val dailyReBean = DailyResultBean(date = i.date,
											type = i.type,
											name = i.name,
											level = i.level,
											category = i.category,
											text = i.text)
									mDailyReList.add(dailyReBean)
								}
							}
							resultListener?.onSuccess(mDailyReList)
						} else {
							//在此查看返回数据失败的原因
							LogUtils.dt(tag, "obtainIndices1D onError: " + indicesBean?.code + " ")
							indicesBean?.apply {
								resultListener?.onError(code.code, code.txt)
							}
						}

					}
				})
	}

	/**
	 * 根据经纬度和时间戳获取日出日落状态
	 *
	 * @param context
	 * @param longitude 经度
	 * @param latitude 纬度
	 * @param timeStamp 时间戳
	 */
	fun obtainSunState(context: Context,
					   longitude: Double,
					   latitude: Double,
					   timeStamp: Long,
					   resultListener: OnSunResultListener? = null) {
		val location = String.format(Locale.US, "%.2f", longitude) + "," + String.format(Locale.US, "%.2f", latitude)
		// The timestamp is read as epoch milliseconds and formatted in the device's default time
		// zone, so 0 gives "19700101" where that zone is UTC.
		val dateStr = SimpleDateFormat("yyyyMMdd").format(timeStamp)
		QWeather.getSun(context, location, Lang.ZH_HANS, dateStr, object : QWeather.OnResultSunListener {
			override fun onError(e: Throwable?) {
				LogUtils.dt(tag, "obtainSunState onError: " + e?.message)
				resultListener?.onError(msg = e?.message)
			}

			override fun onSuccess(sunBean: SunBean?) {
				//先判断API返回的status是否正确,当status正确时获取数据，若status不正确，可查看status对应的Code值找到原因
				if (Code.OK == sunBean?.code) {
					LogUtils.dt(tag, "obtainSunState onSuccess: " + Gson().toJson(sunBean))
					// Only sunrise and sunset are passed on. The rest of the SDK bean appears only
					// in the log line above.
					val bean = SunResultBean(sunBean.sunrise, sunBean.sunset)
					resultListener?.onSuccess(bean)
				} else {
					//在此查看返回数据失败的原因
					LogUtils.dt(tag, "obtainSunState onError: " + sunBean?.code + " ")
					// As in the other methods, a null bean produces no listener call.
					sunBean?.apply {
						resultListener?.onError(code.code, code.txt)
					}
				}
			}
		})
	}

}
