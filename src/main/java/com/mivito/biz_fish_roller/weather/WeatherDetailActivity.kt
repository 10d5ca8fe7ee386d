/*
 * Shows the current date and, once location permission is granted, the city, district and weather
 * for the device's location. The permission callback starts location. Each location update saves
 * the fix, fills the title and area, then starts a chain of three WeatherHelper requests: current
 * weather, then five daily indices, then sunrise and sunset. Each request is started only from the
 * previous one's success callback, so a failure shows a toast and leaves the later fields
 * unfilled. The current-weather result also stores a detail link that the llMore row opens in
 * H5Activity.
 */
package com.mivito.biz_fish_roller.weather

import android.Manifest
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import androidx.activity.viewModels
import com.mivito.biz_fish_roller.R
import com.mivito.biz_fish_roller.databinding.ActivityWeatherDetailBinding
import com.mivito.common.config.AppConfigViewModel
import com.mivito.common.webview.H5Activity
import com.mivito.lib_ability.MyAbility
import com.mivito.lib_ability.map.IAppLocationListener
import com.mivito.lib_ability.map.LocationResultBean
import com.mivito.lib_ability.weather.IndicesKind
import com.mivito.lib_ability.weather.OnIndicesResultListener
import com.mivito.lib_ability.weather.OnSunResultListener
import com.mivito.lib_ability.weather.OnWeatherNowResultListener
import com.mivito.lib_ability.weather.WeatherHelper
import com.mivito.lib_ability.weather.bean.DailyResultBean
import com.mivito.lib_ability.weather.bean.SunResultBean
import com.mivito.lib_ability.weather.bean.WeatherNowResultBean
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivito.common.route.RoutePath
import com.mivito.lib_base.ext.binding
import com.mivito.lib_base.ext.onClick
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_base.utils.ResourceUtils
import com.mivito.lib_base.utils.StringUtils
import com.mivito.lib_base.utils.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import dagger.hilt.android.AndroidEntryPoint

/**
 *  @description  天气详情界面
 */
@Route(path = RoutePath.FISH_ROLLER_WEATHER)
@AndroidEntryPoint
class WeatherDetailActivity : Hilt_WeatherDetailActivity() {

    /**
     * Binding delegate from lib_base; every callback below writes its views through it.
     */
    private val mBinding: ActivityWeatherDetailBinding by binding()
    /**
     * Activity-scoped view model; it receives each location fix through saveLocationInfo.
     */
    private val mAppConfigViewModel: AppConfigViewModel by viewModels()

    /**
     * Detail link from the latest current-weather result. It stays null until that request
     * succeeds, so tapping llMore before then does nothing.
     */
    private var mFxLink: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the permission request, because location is started inside that
        // request's callback.
        MyAbility.addLocationLifecycleOwner(this)
        // All weather data depends on this call. Without location permission, location never
        // starts and only the date is shown.
        showLocationPermissionDialog()
        // The date is set at once, whatever the permission or network outcome.
        initData()
        initEvent()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        val bar = ImmersionBar.with(this, false)
        // Lets ImmersionBar pad the title bar by the status-bar height so it is not drawn under
        // the status bar.
        bar.titleBar(mBinding.titleBar)
        bar.statusBarDarkFont(true)
        bar.init()
    }

    private fun initEvent() {
        mBinding.titleBar.setLeftImageViewListener {
            onBackPressed()
        }
        mBinding.llMore.onClick {
            // Copied to a local so the null check smart-casts; mFxLink is a mutable property that
            // a weather callback can overwrite.
            val fxLink = mFxLink
            if (fxLink != null)
                H5Activity.start(this@WeatherDetailActivity,"天气详情",fxLink)
        }
    }

    private fun initData() {
        //展示当前日期
        mBinding.tvDate.text = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy.MM.dd")
    }

    /**
     * 获取当前实时天气
     */
    private fun obtainWeatherNow(longitude: Double, latitude: Double) {
        //先获取实时天气数据
        WeatherHelper.getInstance()
            .obtainWeatherNow(this, longitude, latitude, object : OnWeatherNowResultListener {
                // Runs once per location update, and each later success overwrites every field set
                // here.
                override fun onSuccess(weatherBean: WeatherNowResultBean) {
                    mFxLink = weatherBean.fxLink
                    mBinding.tvTemperature.text = weatherBean.temp
                    mBinding.tvWeather.text = weatherBean.text
                    // Example: windDir "东北风" and windScale "3" give "东北风 3级".
                    mBinding.tvWind.text = "${weatherBean.windDir} ${weatherBean.windScale}级"
                    mBinding.tvHumidity.text = "${weatherBean.humidity}%"
                    mBinding.tvAirPressure.text = "${weatherBean.pressure}hPa"

                    //设置天气icon
                    val id = ResourceUtils.getDrawableIdByName("w" + weatherBean.icon)
                    // The drawable is looked up by the name "w" plus the icon code, e.g. icon
                    // "100" gives "w100". If getDrawable returns null, the safe call skips the
                    // tint and setImageDrawable(null) clears the icon.
                    val drawable = ResourceUtils.getDrawable(id)
                    // SRC_ATOP keeps each icon's alpha shape and paints its visible pixels in
                    // color_092D74, so all weather icons share one color.
                    val colorFilter: ColorFilter = PorterDuffColorFilter(
                        ResourceUtils.getColor(R.color.color_092D74),
                        PorterDuff.Mode.SRC_ATOP
                    )
                    drawable?.colorFilter = colorFilter
                    mBinding.ivWeather.setImageDrawable(drawable)

                    // Indices are requested only after current weather succeeds, with the same
                    // coordinates.
                    obtainIndices1D(longitude, latitude)
                }

                // Logs and toasts only. The fields keep earlier values or layout defaults, and
                // neither indices nor sun data are requested.
                override fun onError(code: String, msg: String?) {
                    LogUtils.et(TAG, "code: $code  ,  msg: $msg")
                    showToast("获取天气数据失败")
                }

            })
    }

    /**
     * 获取生活指数
     */
    private fun obtainIndices1D(longitude: Double, latitude: Double) {
        //需要获取的五项生活指数
        val kind = listOf(
            IndicesKind.FIS,
            IndicesKind.SPI,
            IndicesKind.GL,
            IndicesKind.UV,
            IndicesKind.DRSG
        )
        //获取当天的生活指数
        WeatherHelper.getInstance().obtainIndices1D(this, longitude, latitude, kind,
            object : OnIndicesResultListener {
                // The sun request is sent before the loop, so it goes out whichever indices came
                // back.
                override fun onSuccess(dailyList: MutableList<DailyResultBean>) {
                    obtainSunState(longitude, latitude)

                    //逐一赋值
                    for (bean in dailyList) {
                        // Matching is on each kind's code. A type outside the five is ignored, a
                        // missing type leaves its field unchanged, and a type listed twice takes
                        // the later entry's category.
                        when (bean.type) {
                            IndicesKind.FIS.code -> {
                                mBinding.tvFishIndices.text = bean.category
                            }
                            IndicesKind.SPI.code -> {
                                mBinding.tvSpiIndex.text = bean.category
                            }
                            IndicesKind.GL.code -> {
                                mBinding.tvSglIndex.text = bean.category
                            }
                            IndicesKind.UV.code -> {
                                mBinding.tvUvIndex.text = bean.category
                            }
                            IndicesKind.DRSG.code -> {
                                mBinding.tvDressingIndex.text = bean.category
                            }
                        }
                    }
                }

                // Also ends the chain: obtainSunState is called only from onSuccess, so sunrise
                // and sunset stay unset.
                override fun onError(code: String, msg: String?) {
                    LogUtils.et(TAG, "code: $code  ,  msg: $msg")
                    showToast("获取生活指数数据失败")
                }

            }
        )
    }

    /**
     * 获取日出日落状态
     */
    private fun obtainSunState(longitude: Double, latitude: Double) {
        // The current time is passed, so the result follows the device clock's date.
        WeatherHelper.getInstance().obtainSunState(
            this,
            longitude,
            latitude,
            System.currentTimeMillis(),
            object : OnSunResultListener {
                override fun onSuccess(sunBean: SunResultBean) {
                    val sunrise = TimeUtils.utcToTime(sunBean.sunrise)
                    val sunset = TimeUtils.utcToTime(sunBean.sunset)
                    mBinding.tvSunState.text = "$sunrise/$sunset"
                }

                // Only logs and toasts; the weather and indices already shown remain.
                override fun onError(code: String, msg: String?) {
                    LogUtils.et(TAG, "code: $code  ,  msg: $msg")
                    showToast("获取日出日落数据失败")
                }

            })
    }

    /**
     * 定位权限申请弹窗
     */
    private fun showLocationPermissionDialog() {
        //defined permission
        val permissions: MutableList<String> = ArrayList()
        // Both location levels are requested, but the callback checks only coarse. A result that
        // grants fine but not coarse does not start location.
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        // Storage and phone-state permissions are requested with location. Location starts once
        // coarse location is granted, whatever the answer for the others.
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        permissions.add(Manifest.permission.READ_PHONE_STATE)
        // Before the system prompt, PermissionX shows a reason dialog for the permissions still
        // denied, with the title and allow/deny button texts taken from string resources.
        if (permissions.isNotEmpty()) {
            //请求权限
            PermissionX.init(this)
                .permissions(permissions)
                .explainReasonBeforeRequest()
                .onExplainRequestReason { scope: ExplainScope, deniedList: List<String> ->
                    scope.showRequestReasonDialog(
                        deniedList,
                        StringUtils.getString(R.string.dialog_bt_permission_title),
                        StringUtils.getString(R.string.dialog_bt_permission_allow),
                        StringUtils.getString(R.string.dialog_bt_permission_deny)
                    )
                }
                .request { allGranted: Boolean, grantedList: List<String?>?, deniedList: List<String?>? ->
                    if (allGranted || grantedList?.contains(Manifest.permission.ACCESS_COARSE_LOCATION) == true) {
                        //启动定位
                        MyAbility.startLocation(object : IAppLocationListener {
                            // Runs on every location update, not just the first, so each fix saves
                            // the location again and repeats the whole request chain.
                            override fun onLocationChanged(locationResultBean: LocationResultBean) {
                                //保存位置信息
                                mAppConfigViewModel.saveLocationInfo(locationResultBean)
                                //回显当前位置信息
                                mBinding.titleBar.title = locationResultBean.city
                                mBinding.tvArea.text = locationResultBean.district

                                // The coordinates from this fix are passed unchanged through all
                                // three requests.
                                obtainWeatherNow(
                                    locationResultBean.longitude,
                                    locationResultBean.latitude
                                )
                            }

                        })
                    }
                }
        }
    }
}
