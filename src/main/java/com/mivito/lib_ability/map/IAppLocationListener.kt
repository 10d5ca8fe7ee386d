package com.mivito.lib_ability.map

/**
 * 高德定位监听
 */
interface IAppLocationListener {

    /**
     * 定位成功回调
     * @param locationResultBean 定位结果
     */
    fun onLocationChanged(locationResultBean: LocationResultBean)
}
