/*
 * Wraps the AMap location client in one shared singleton that starts a location request, turns
 * each AMapLocation it reports into a LocationResultBean and passes it to a single
 * IAppLocationListener. startLocation and startOnceLocation follow the same path: store the
 * listener, tear down any existing client through destroyLocation, build a new client with
 * getDefaultOption, attach one of the two SDK listeners and start it. The client, its option and
 * the app listener are mutable fields shared by every caller, so a later start replaces the
 * earlier caller's listener. destroyLocation releases the client, either when called directly or
 * from LocationLifecycleObserver on ON_DESTROY.
 */
package com.mivito.lib_ability.map

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_base.utils.Utils
import kotlin.LazyThreadSafetyMode
import org.json.JSONObject

/**
 * 高德定位帮助类
 */
class LocationHelper private constructor() {

    private val tag = this::class.java.simpleName

    /**
     * 高德定位客户端
     */
    private var locationClient: AMapLocationClient? = null

    /**
     * 高德客户端配置
     */
    private var locationOption: AMapLocationClientOption? = null

    /**
     * 定位监听回调刷新
     */
    private var appLocationListener: IAppLocationListener? = null

    /**
     * 定位回调
     */
    private val locationListener = AMapLocationListener { location ->
        if (null != appLocationListener && null != location) {
            // Arguments are positional, so their order must match the LocationResultBean
            // constructor exactly; error fields are copied too, so a failed fix is still
            // delivered, carrying its errorCode and errorInfo.
            val locationResultBean = LocationResultBean(
                location.latitude,
                location.longitude,
                location.accuracy,
                location.province,
                location.coordType,
                location.city,
                location.district,
                location.cityCode,
                location.adCode,
                location.address,
                location.country,
                location.poiName,
                location.street,
                location.streetNum,
                location.aoiName,
                location.floor,
                location.errorCode,
                location.errorInfo,
                location.locationDetail,
                location.description,
                location.locationType,
                location.gpsAccuracyStatus,
                location.conScenario
            )
            LogUtils.dt(tag, "定位成功回调: $locationResultBean")
            appLocationListener?.onLocationChanged(locationResultBean)
        }
    }

    /**
     * 单次定位回调，收到结果后停止定位
     */
    private val onceLocationListener = AMapLocationListener { location ->
        if (null != appLocationListener && null != location) {
            // Stopping before forwarding means the client is already stopped if the app listener
            // starts a new request from its callback.
            if (null != locationClient) {
                LogUtils.dt(tag, "stopLocation()")
                locationClient?.stopLocation()
            }
            val locationResultBean = LocationResultBean(
                location.latitude,
                location.longitude,
                location.accuracy,
                location.province,
                location.coordType,
                location.city,
                location.district,
                location.cityCode,
                location.adCode,
                location.address,
                location.country,
                location.poiName,
                location.street,
                location.streetNum,
                location.aoiName,
                location.floor,
                location.errorCode,
                location.errorInfo,
                location.locationDetail,
                location.description,
                location.locationType,
                location.gpsAccuracyStatus,
                location.conScenario
            )
            // Unlike locationListener, this path does not log the result.
            appLocationListener?.onLocationChanged(locationResultBean)
        }
    }

    companion object {
        /**
         * The lazy SYNCHRONIZED delegate builds one instance even under concurrent first access,
         * and the private constructor leaves this as the only way to get one.
         */
        val instance: LocationHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LocationHelper() }
    }

    /**
     * 添加生命周期观察者，自动取消定位
     */
    fun addLifecycleObserver(lifecycleOwner: LifecycleOwner) {
        // Each call registers a new observer, and any owner's ON_DESTROY destroys the shared
        // client, including one started for a different caller.
        lifecycleOwner.lifecycle.addObserver(LocationLifecycleObserver())
    }

    fun startLocation(iAppLocationListener: IAppLocationListener?) {
        LogUtils.dt(tag, "startLocation()")
        // A null listener is stored as given, and both SDK callbacks then drop every result.
        this.appLocationListener = iAppLocationListener
        // Each call destroys any earlier client and then builds a new one in its place. Only the
        // newest client is reached by destroyLocation. The application
        // context is used so the client never holds an Activity.
        destroyLocation()
        locationClient = AMapLocationClient(Utils.getApplication())
        // The same default option is used by both start methods, so each request asks the SDK for
        // a single fix.
        this.locationOption = getDefaultOption()
        locationClient?.setLocationOption(locationOption)
        locationClient?.setLocationListener(locationListener)
        locationClient?.startLocation()
    }

    /**
     * Declares Exception so Java callers must handle it; startLocation has no such declaration.
     */
    @Throws(Exception::class)
    fun startOnceLocation(iAppLocationListener: IAppLocationListener?) {
        LogUtils.dt(tag, "startOnceLocation()")
        this.appLocationListener = iAppLocationListener
        destroyLocation()
        locationClient = AMapLocationClient(Utils.getApplication())
        this.locationOption = getDefaultOption()
        locationClient?.setLocationOption(locationOption)
        // This is the only step that differs from startLocation: the attached callback stops the
        // client once the first result arrives.
        locationClient?.setLocationListener(onceLocationListener)
        locationClient?.startLocation()
    }

    fun destroyLocation() {
        LogUtils.dt(tag, "destroyLocation()")
        // Calling this with no client is a no-op, so it can be called repeatedly. The app listener
        // is kept and is overwritten only by the next start.
        if (null != locationClient) {
            locationClient?.stopLocation()
            locationClient?.onDestroy()
            locationClient = null
            locationOption = null
        }
    }

    /**
     * Copies the same fields as the bean under keys with the same names, except accuracy and
     * gpsAccuracyStatus. With Android's JSONObject, putting a null value removes the key, so null
     * strings produce missing keys rather than JSON nulls.
     */
    private fun toJsonObject(location: AMapLocation): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("latitude", location.latitude)  //获取纬度
        jsonObject.put("longitude", location.longitude)  //获取经度
        jsonObject.put("province", location.province)  //定位点所在省信息
        jsonObject.put("coordType", location.coordType)   //定位使用的坐标类型
        jsonObject.put("city", location.city)  //获取城市
        jsonObject.put("district", location.district)  //获取区
        jsonObject.put("cityCode", location.cityCode)  //获取城市编码
        jsonObject.put("adCode", location.adCode)   //获取地区编码
        jsonObject.put("address", location.address)  //获取详细地址信息
        jsonObject.put("country", location.country)  //获取国家信息
        jsonObject.put("poiName", location.poiName)  //POI 信息名称
        jsonObject.put("street", location.street)  //街道信息
        jsonObject.put("streetNum", location.streetNum)  //街道门牌号信息
        jsonObject.put("aoiName", location.aoiName)  //AOI名称
        jsonObject.put("floor", location.floor)   //室内定位时返回楼层信息
        jsonObject.put("errorCode", location.errorCode) //获取定位错误码
        jsonObject.put("errorInfo", location.errorInfo) //定位错误信息描述
        jsonObject.put("locationDetail", location.locationDetail) //定位信息描述
        jsonObject.put("description", location.description) //位置语义化描述
        jsonObject.put("locationType", location.locationType) //获取当前定位结果来源
        jsonObject.put("conScenario", location.conScenario);  //返回当前场景识别结果
        return jsonObject
    }

    private fun getDefaultOption(): AMapLocationClientOption {
        var mOption = AMapLocationClientOption()
        mOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy //可选，设置定位模式为高精度
        mOption.isGpsFirst = false //可选，设置是否gps优先
        mOption.httpTimeOut = 30000 //可选，设置网络请求超时时间
        // Times are in milliseconds: a 30000 network timeout and a 2000 interval between fixes in
        // continuous mode.
        mOption.interval = 2000 //可选，设置定位间隔
        mOption.isNeedAddress = true //可选，设置是否返回逆地理地址信息
        // Once mode together with waiting for the latest Wi-Fi scan makes the SDK return one fresh
        // fix instead of a repeated stream.
        mOption.isOnceLocation = true //可选，设置是否单次定位
        mOption.isOnceLocationLatest = true //可选，设置是否等待wifi刷新
        // This setter is static on the option class, so the protocol applies to the SDK as a whole
        // rather than only to mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS) //可选，设置网络请求的协议
        mOption.isSensorEnable = false //可选，设置是否使用传感器
        mOption.isWifiScan = true //可选，设置是否开启wifi扫描
        // With the cache disabled, every request triggers a new positioning attempt instead of
        // reusing a stored result.
        mOption.isLocationCacheEnable = false //可选，设置是否使用缓存定位
        mOption.geoLanguage = AMapLocationClientOption.GeoLanguage.DEFAULT //可选，设置逆地理信息的语言
        return mOption
    }

    private fun showPermissionDialog(activity: FragmentActivity) {
    }

    private fun showPermissionDialog(fragment: Fragment) {
    }

    /**
     * Declared inner so it can call the enclosing singleton's destroyLocation.
     */
    inner class LocationLifecycleObserver : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                // Only ON_DESTROY has an effect; every other lifecycle event is ignored, so
                // pausing or stopping the owner leaves location running.
                Lifecycle.Event.ON_DESTROY -> {
                    destroyLocation()
                }
                else -> {

                }
            }
        }
    }
}
