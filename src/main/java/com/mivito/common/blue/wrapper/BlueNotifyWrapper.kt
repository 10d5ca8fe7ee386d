/*
 * Sealed hierarchy of the three notify outcomes, so a `when` over a BlueNotifyWrapper can cover
 * every case without an `else`.
 */
package com.mivito.common.blue.wrapper

import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException

sealed class BlueNotifyWrapper{
    object NotifySuccess:BlueNotifyWrapper()
    data class NotifyFailure(val exception: BleException?):BlueNotifyWrapper()
    data class CharacteristicChanged(val bleDevice:BleDevice?,val data: ByteArray?):BlueNotifyWrapper()
}
