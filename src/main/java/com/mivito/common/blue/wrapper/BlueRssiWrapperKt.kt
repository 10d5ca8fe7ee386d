/*
 * Each helper invokes its lambda only when the receiver is that case, passing the stored value
 * through unchanged.
 */
@file:JvmName("BlueRssiWrapperKt")

package com.mivito.common.blue.wrapper

import com.clj.fastble.exception.BleException

fun BlueRssiWrapper.doRssiSuccess(rssiSuccess:(Int)->Unit){
    if(this is BlueRssiWrapper.RssiSuccess){
        rssiSuccess(rssi)
    }
}
fun BlueRssiWrapper.doRssiFailure(rssiFail:(BleException?)->Unit){
    if(this is BlueRssiWrapper.RssiFailure){
        rssiFail(exception)
    }
}
