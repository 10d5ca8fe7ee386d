/*
 * Forwards each user list result collected from a flow into the view model's user list holder.
 */
package com.mivito.biz_community.equipment

import com.mivito.biz_community.model.UserDetail
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class UserListCollector(val viewModel: EquipmentViewModel): FlowCollector<ResultWrapper<List<UserDetail>>>{
    override suspend fun emit(value: ResultWrapper<List<UserDetail>>) {
        // Every wrapper is stored unchanged, with no filtering.
        viewModel._userListLiveData.setValue(value)
    }
}
