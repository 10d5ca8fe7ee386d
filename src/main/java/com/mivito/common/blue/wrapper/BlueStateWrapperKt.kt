/*
 * Gives each BlueStateWrapper subtype a matching extension that runs its callback only when the
 * receiver is that subtype, passing that subtype's fields in declaration order. A caller can chain
 * several of these on one state value: at most one fires, and a state with no matching handler is
 * ignored without error. The JvmName annotation fixes the Java class name for these top-level
 * functions.
 */
@file:JvmName("BlueStateWrapperKt")

package com.mivito.common.blue.wrapper

import android.bluetooth.BluetoothGatt

import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException

fun BlueStateWrapper.doStartScan(block: () -> Unit) {
    if (this is BlueStateWrapper.StartScan) {
        block.invoke()
    }
}

fun BlueStateWrapper.doScanning(scanning: (BleDevice?) -> Unit) {
    if (this is BlueStateWrapper.SCANNING) {
        scanning.invoke(bleDevice)
    }
}

fun BlueStateWrapper.doScanFinish(scanFinish: (BleDevice?, List<BleDevice>?) -> Unit) {
    if (this is BlueStateWrapper.ScanFinish) {
        scanFinish.invoke(bleDevice, scanResultList)
    }
}

fun BlueStateWrapper.doSanError(scanError: (Throwable) -> Unit) {
    if (this is BlueStateWrapper.ScanError) {
        scanError.invoke(error)
    }
}

fun BlueStateWrapper.doStartConnect(block: () -> Unit) {
    if (this is BlueStateWrapper.StartConnect) {
        block.invoke()
    }
}

fun BlueStateWrapper.doConnectSuccess(connectSuccess: (BleDevice?, BluetoothGatt?, Int) -> Unit) {
    if (this is BlueStateWrapper.ConnectSuccess) {
        connectSuccess.invoke(bleDevice, gatt, status)
    }
}

fun BlueStateWrapper.doConnectFail(connectFail: (BleDevice?, BleException?) -> Unit) {
    if (this is BlueStateWrapper.ConnectFail) {
        connectFail.invoke(bleDevice, exception)
    }
}

/**
 * The arguments follow DisConnected's constructor order, so the leading Boolean is
 * isActiveDisConnected.
 */
fun BlueStateWrapper.doDisConnected(disConnected: (Boolean, BleDevice?, BluetoothGatt?, Int) -> Unit) {
    if (this is BlueStateWrapper.DisConnected) {
        disConnected.invoke(isActiveDisConnected, device, gatt, status)
    }
}
