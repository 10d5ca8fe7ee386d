/*
 * Emits a single Complete marker into the device-list result flow; the cause argument is never
 * read.
 */
package com.mivito.biz_user

import com.mivito.biz_user.model.MyDevicesResp
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultWrapper<List<MyDevicesResp>>>.emitObtainMyDeviceListComplete(cause: Throwable?) {
    emit(ResultWrapper.Complete)
}
