/*
 * Writes each record-list result from the repository flow into the view model's record LiveData,
 * so emit must run on the main thread.
 */
package com.mivito.biz_user.lura

import com.mivito.biz_user.model.MyLuraRecordResp
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class MyLuraRecordsCollector(private val model: MyLuraViewModel) :
    FlowCollector<ResultWrapper<List<MyLuraRecordResp>>> {
    override suspend fun emit(value: ResultWrapper<List<MyLuraRecordResp>>) {
        model._myLuraRecordListLiveData.value = value
    }
}
