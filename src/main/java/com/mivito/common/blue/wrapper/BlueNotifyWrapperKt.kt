/*
 * Each helper runs its callback only when the wrapper is the matching case and otherwise does
 * nothing, so chaining all three on one value runs exactly one.
 */
@file:JvmName("BlueNotifyWrapperKt")

package com.mivito.common.blue.wrapper

import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException

fun BlueNotifyWrapper.doNotifySuccess(block:()->Unit){
    if(this is BlueNotifyWrapper.NotifySuccess){
        block()
    }
}
fun BlueNotifyWrapper.doNotifyFailure(notifyFail:(BleException?)->Unit){
    if(this is BlueNotifyWrapper.NotifyFailure){
        notifyFail(exception)
    }
}
/**
 * The device and data pass through unchanged, nulls included.
 */
fun BlueNotifyWrapper.doCharacteristicChanged(dataChange: (BleDevice?, ByteArray?) -> Unit){
    if(this is BlueNotifyWrapper.CharacteristicChanged){
        dataChange(bleDevice,data)
    }
}
