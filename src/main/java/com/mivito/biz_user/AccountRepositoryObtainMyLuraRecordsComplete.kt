/*
 * Emits a single Complete marker into the record-list result flow; the cause argument is never
 * read.
 */
package com.mivito.biz_user

import com.mivito.biz_user.model.MyLuraRecordResp
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultWrapper<List<MyLuraRecordResp>>>.emitObtainMyLuraRecordsComplete(cause: Throwable?) {
    emit(ResultWrapper.Complete)
}
