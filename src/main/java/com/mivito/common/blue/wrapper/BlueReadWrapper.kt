/*
 * Sealed pair of read outcomes: the bytes read, or the exception; either may be null.
 */
package com.mivito.common.blue.wrapper

import com.clj.fastble.exception.BleException

sealed class BlueReadWrapper{
    data class ReadSuccess(val data:ByteArray?):BlueReadWrapper()
    data class ReadFailure(val exception: BleException?):BlueReadWrapper()
}
