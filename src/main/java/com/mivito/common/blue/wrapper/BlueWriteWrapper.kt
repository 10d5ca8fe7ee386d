/*
 * Represents the outcome of a BLE write: progress with the bytes just written, or failure.
 */
package com.mivito.common.blue.wrapper

import com.clj.fastble.exception.BleException

sealed class BlueWriteWrapper {
    data class WriteSuccess(val current: Int, val total: Int, val justWrite: ByteArray?) : BlueWriteWrapper()
    data class WriteFailure(val exception: BleException?) : BlueWriteWrapper()
}
