package com.mivito.lib_ability.weather.bean

/**
 * Real-time weather at a location, as WeatherHelper hands it to the screens.
 */
data class WeatherNowResultBean(
    var obsTime: String = "", //数据观测时间
    var temp: String = "", //温度，默认单位：摄氏度
    var feelsLike: String = "", //体感温度
    var icon: String = "", //天气状况图标代码
    var text: String = "", //天气状况的文字描述
    var wind360: String = "", //风向360角度
    var windDir: String = "", //风向
    var windScale: String = "", //风力等级
    var windSpeed: String = "", //风速，公里/小时
    var humidity: String = "", //相对湿度，百分比数值
    var precip: String = "", //当前小时累计降水量，毫米
    var pressure: String = "", //大气压强，百帕
    var vis: String = "", //能见度，公里
    var cloud: String = "", //云量，百分比数值
    var dew: String = "", //露点温度
    var fxLink: String = "" //当前数据的响应式页面
)
