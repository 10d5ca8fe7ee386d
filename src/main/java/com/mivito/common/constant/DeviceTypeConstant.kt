/*
 * Holds one device type string, the code for the reel.
 */
package com.mivito.common.constant

object DeviceTypeConstant {
    const val ARIES_ROLLER = "iREEL"  // 线轮编码
}
