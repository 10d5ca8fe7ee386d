package com.mivito.lib_ability.map

/**
 * Every field has a default, so an instance can be built with no arguments: 0.0/0.0 coordinates,
 * zero codes and empty strings. The coordinates alone cannot tell an unset value from a real fix
 * at 0,0. equals and hashCode cover all these mutable fields, so changing one after use as a map
 * key or set element breaks lookups.
 */
data class LocationResultBean(
    /**
     * 获取纬度
     *
     * @return 纬度
     */
    var latitude: Double = 0.0,
    /**
     * 获取经度
     *
     * @return 经度
     */
    var longitude: Double = 0.0,
    /**
     * 获取精度信息
     *
     * @return 精度信息
     */
    var accuracy: Float = 0f,//精度信息
    /**
     * 获取省份
     *
     * @return 省份
     */
    var province: String = "", //获取省份
    var coordType: String = "", //获取坐标类型

    /**
     * 获取城市名称
     *
     * @return 城市名称
     */
    var city: String = "", //获取城市
    /**
     * 获取城区名称
     *
     * @return 城区名称
     */
    var district: String = "",  //获取城区 区

    /**
     * 获取城市编码
     *
     * @return 城市编码
     */
    var cityCode: String = "",//获取城市编码

    /**
     * 获取区域编码
     *
     * @return 区域编码
     */
    var adCode: String = "", //获取区域编码

    /**
     * 获取地址信息
     *
     * @return 地址信息
     */
    var address: String = "",   // 获取地址信息

    /**
     * 获取国家信息
     *
     * @return 国家信息
     */
    var country: String = "",  // 获取国家信息

    /**
     * 获取位置描述信息
     *
     * @return 位置描述信息
     */

    var poiName: String = "", //获取位置描述信息

    /**
     * 获取街道信息
     *
     * @return 街道信息
     */

    var street: String = "", //获取街道信息

    /**
     * 获取街道门牌号信息
     *
     * @return 街道门牌号信息
     */

    var streetNum: String = "", //获取街道门牌号信息

    /**
     * 返回兴趣点信息
     *
     * @return 兴趣点信息，如果没有返回空字符串
     */
    var aoiName: String = "",// 返回兴趣点信息

    /**
     * 返回当前设备所处的室内定位楼层信息
     */
    var floor: String = "",

    var errorCode: Int = 0,
    var errorInfo: String = "",
    var locationDetail: String = "",
    var description: String = "",
    /**
     * 获取定位类型
     *
     * @return 定位类型
     */
    var locationType: Int = 0, //获取定位类型

    /**
     * 获取GPS状态
     *
     * @return GPS状态
     */
    var gpsAccuracyStatus: Int = 0, //获取GPS状态

    /**
     * 返回当前设备的连接场景
     *
     */
    var conScenario: Int = 0 //获取当前场景
)
