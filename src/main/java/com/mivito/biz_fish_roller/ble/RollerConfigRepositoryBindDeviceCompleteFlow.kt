/*
 * Each invoke emits exactly one ResultWrapper.Complete to a collector of bind-device results,
 * marking the end of that flow.
 */
package com.mivito.biz_fish_roller.ble

import com.mivito.biz_fish_roller.model.BindRollerResp
import com.mivito.lib_network.ResultWrapper

import kotlinx.coroutines.flow.FlowCollector

class RollerConfigRepositoryBindDeviceCompleteFlow {
	suspend fun invoke(collector: FlowCollector<ResultWrapper<BindRollerResp>>, cause: Throwable?) {
		collector.emit(ResultWrapper.Complete)
	}
}
