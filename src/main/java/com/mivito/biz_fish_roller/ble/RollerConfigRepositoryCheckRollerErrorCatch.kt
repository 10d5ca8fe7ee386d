/*
 * On a caught error, emits Complete to the Boolean result flow and drops the throwable.
 */
package com.mivito.biz_fish_roller.ble

import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ResultWrapper<Boolean>>.checkRollerErrorCatch(e: Throwable) {
    emit(ResultWrapper.Complete)
}
