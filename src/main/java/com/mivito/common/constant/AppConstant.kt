/*
 * Holds two string keys named for location and voice.
 */
package com.mivito.common.constant

object AppConstant {
    // 定位权限获取
    const val KEY_APP_LOCATION = "app_location"
    const val KEY_APP_VOICE = "app_voice"

}
