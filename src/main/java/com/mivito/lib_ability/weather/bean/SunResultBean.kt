package com.mivito.lib_ability.weather.bean

/**
 * Sunrise and sunset of a day, as the API's time strings (yyyy-MM-dd'T'HH:mm+08:00).
 */
data class SunResultBean(
    var sunrise: String = "", //日出时间
    var sunset: String = "" //日落时间
)
