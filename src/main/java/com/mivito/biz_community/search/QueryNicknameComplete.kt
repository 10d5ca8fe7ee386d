/*
 * Adds an extension that emits ResultWrapper.Complete into a collector of nickname-query results.
 */
package com.mivito.biz_community.search

import com.mivito.biz_community.model.QueryNicknameEntity
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultWrapper<QueryNicknameEntity>>.emitComplete() {
    emit(ResultWrapper.Complete)
}
