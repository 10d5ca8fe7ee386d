/*
 * Calls the repository service's checkRollerError for the stored deviceId and emits exactly one
 * ResultWrapper<Boolean> to the collector, using the same Success, DataEmpty, Failure and Error
 * mapping as the other request flows in this package.
 */
package com.mivito.biz_fish_roller.ble

import com.mivito.lib_network.ResultWrapper

import kotlinx.coroutines.flow.FlowCollector

class RollerConfigRepositoryCheckRollerErrorFlow(
    private val repository: RollerConfigRepository,
    private val deviceId: String,
) {
    suspend fun invoke(
        collector: FlowCollector<ResultWrapper<Boolean>>
    ) {
        // Exceptions from the service call become Error; an exception thrown by emit inside
        // onSuccess is outside runCatching and propagates out of invoke.
        runCatching {
            repository.mService.checkRollerError(deviceId)
        }.onSuccess { data ->
            if (data.successful()) {
                data.data?.let {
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
