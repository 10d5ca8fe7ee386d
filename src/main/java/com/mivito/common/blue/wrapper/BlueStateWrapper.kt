/*
 * Models each stage of a BLE scan-and-connect flow as one sealed state, so a consumer can branch
 * exhaustively over scan, connect and disconnect outcomes with a single type.
 */
package com.mivito.common.blue.wrapper

import android.bluetooth.BluetoothGatt

import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException

sealed class BlueStateWrapper {
    object StartScan: BlueStateWrapper()
    data class SCANNING(val bleDevice: BleDevice?) : BlueStateWrapper()
    /**
     * Both fields default to null, so a finish can be reported with neither a single device nor a
     * result list.
     */
    data class ScanFinish(val bleDevice: BleDevice? = null, val scanResultList: List<BleDevice>? = null) :
        BlueStateWrapper()
    data class ScanError(val error: Throwable) : BlueStateWrapper()
    object StartConnect: BlueStateWrapper()
    data class ConnectSuccess(
        val bleDevice: BleDevice?, val gatt: BluetoothGatt?, val status: Int
    ) : BlueStateWrapper()
    data class ConnectFail(
        val bleDevice: BleDevice?,
        val exception: BleException?) : BlueStateWrapper()
    data class DisConnected(
        val isActiveDisConnected: Boolean,
        val device: BleDevice?,
        val gatt: BluetoothGatt?,
        val status: Int
    ) : BlueStateWrapper()
}
