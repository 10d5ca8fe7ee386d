/*
 * Each helper runs its callback only for the matching read case and ignores the other, so calling
 * both handles either outcome.
 */
@file:JvmName("BlueReadWrapperKt")

package com.mivito.common.blue.wrapper

import com.clj.fastble.exception.BleException

fun BlueReadWrapper.doReadSuccess(readSuccess:(ByteArray?)->Unit){
    if(this is BlueReadWrapper.ReadSuccess){
        readSuccess(data)
    }
}
fun BlueReadWrapper.doReadFailure(readFail:(BleException?)->Unit){
    if(this is BlueReadWrapper.ReadFailure){
        readFail(exception)
    }
}
