/*
 * Key names for values kept in a key-value store: privacy consent, battery, current device
 * address, sync and reel settings.
 */
package com.mivito.common.constant

object KVConstant {
    const val PRIVACY_AGREEMENT = "privacy_agreement"
    const val GLASS_BATTERY = "glass_battery"   // 钓竿电池
    const val CURRENT_DEVICE_KEY = "BlueDeviceKey" // 当前设备 mac-id
    const val SYNC_ROLLER_DATA = "sync_roller_data" // 同步线轮数据
    const val ROLLER_BREATH_LIGHT = "roller_breath_light"
    const val TOSS_MODEL = "toss_model"
}
