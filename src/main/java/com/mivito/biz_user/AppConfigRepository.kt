/*
 * Turns the version check call into a flow of result states: a thrown exception becomes Error, an
 * unsuccessful response becomes Failure, null or empty-list data becomes DataEmpty, and other data
 * becomes Success. Complete is then appended, and the work runs on the IO dispatcher.
 */
package com.mivito.biz_user

import com.mivito.biz_user.api.AppConfigApi
import com.mivito.biz_user.model.AppVersionModel
import com.mivito.lib_network.ResultWrapper
import com.mivito.lib_network.base.BaseRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class AppConfigRepository @Inject constructor(private val mService: AppConfigApi) : BaseRepository() {

    suspend fun checkAppVersion(versions: String): Flow<ResultWrapper<AppVersionModel>> = flow {
        runCatching { mService.checkAppVersion(versions) }.onSuccess { result ->
            if (result.successful()) {
                result.data?.let {
                    // Only an empty List counts as empty here; any other non-null payload is
                    // passed on as Success.
                    if (!((it is List<*>) && it.isEmpty())) {
                        emit(ResultWrapper.Success(it))
                    } else {
                        emit(ResultWrapper.DataEmpty)
                    }
                } ?: emit(ResultWrapper.DataEmpty)
            } else {
                emit(ResultWrapper.Failure(result.code, result.msg))
            }
        }.onFailure { e ->
            emit(ResultWrapper.Error(e))
        }
    }.onCompletion {
        // Emitted once the upstream ends, so collectors see Complete after the result state.
        emit(ResultWrapper.Complete)
    }.flowOn(Dispatchers.IO)

}
