/*
 * Forwards each user detail result collected from a flow into the view model's user detail holder.
 */
package com.mivito.biz_community.equipment

import com.mivito.biz_community.model.UserDetail
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class UserDetailCollector(val viewModel: EquipmentViewModel): FlowCollector<ResultWrapper<UserDetail>>{
    override suspend fun emit(value: ResultWrapper<UserDetail>) {
        // Every wrapper is stored unchanged, with no filtering.
        viewModel._userDetailLiveData.setValue(value)
    }
}
