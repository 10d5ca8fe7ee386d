/*
 * Sealed pair of RSSI outcomes: a non-null Int reading, or a nullable exception.
 */
package com.mivito.common.blue.wrapper

import com.clj.fastble.exception.BleException

sealed class BlueRssiWrapper{
    data class RssiSuccess(val rssi :Int):BlueRssiWrapper()
    data class RssiFailure(val exception:BleException?):BlueRssiWrapper()
}
