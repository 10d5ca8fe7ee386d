/*
 * Writes each detail result emitted by the repository flow into the view model's detail LiveData,
 * replacing the previous value.
 */
package com.mivito.biz_user.lura

import com.mivito.biz_user.model.MyLuraDetailResp
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class MyLuraDetailCollector(private val model: MyLuraViewModel) :
    FlowCollector<ResultWrapper<MyLuraDetailResp>> {
    override suspend fun emit(value: ResultWrapper<MyLuraDetailResp>) {
        model._myLuraDetailLiveData.value = value
    }
}
