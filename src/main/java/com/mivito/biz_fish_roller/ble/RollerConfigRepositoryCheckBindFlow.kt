/*
 * Calls checkBind with the stored uniqueValue and phoneType and emits one ResultWrapper<Boolean>
 * per invoke: a thrown call becomes Error, and an unsuccessful response becomes Failure carrying
 * its code and msg.
 */
package com.mivito.biz_fish_roller.ble

import com.mivito.lib_network.ResultWrapper

import kotlinx.coroutines.flow.FlowCollector

class RollerConfigRepositoryCheckBindFlow(
    private val repository: RollerConfigRepository,
    private val uniqueValue: String,
    private val phoneType: Int,
) {
    suspend fun invoke(
        collector: FlowCollector<ResultWrapper<Boolean>>
    ) {
        runCatching {
            repository.mService.checkBind(uniqueValue, phoneType)
        }.onSuccess { data ->
            if (data.successful()) {
                data.data?.let {
                    // A null payload becomes DataEmpty, while a false result still arrives as
                    // Success, so false and missing stay distinguishable.
                    if (it is List<*> && it.isEmpty()) {
                        collector.emit(ResultWrapper.DataEmpty)
                    } else {
                        collector.emit(ResultWrapper.Success(it))
                    }
                }?: collector.emit(ResultWrapper.DataEmpty)
            } else {
                collector.emit(ResultWrapper.Failure(data.code, data.msg))
            }
        }.onFailure {
            collector.emit(ResultWrapper.Error(it))
        }
    }
}
