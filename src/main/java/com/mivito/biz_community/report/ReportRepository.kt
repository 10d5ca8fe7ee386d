/*
 * Wraps two community API calls, fetching report reasons and submitting a report, as cold flows of
 * ResultWrapper states run on Dispatchers.IO. Both flows share one shape: an exception becomes
 * Error, an unsuccessful response becomes Failure, and a successful one becomes Success or
 * DataEmpty depending on its data. Complete then follows as the final item.
 */
package com.mivito.biz_community.report

import com.mivito.biz_community.api.CommunityApi
import com.mivito.biz_community.model.EpReportInsertAppVo
import com.mivito.biz_community.model.ReasonAllListEntity
import com.mivito.lib_network.ResultWrapper
import com.mivito.lib_network.base.BaseRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class ReportRepository @Inject constructor(
    private val communityApi: CommunityApi
) : BaseRepository() {
    suspend fun reasonAllList(): Flow<ResultWrapper<List<ReasonAllListEntity>>> =
        flow<ResultWrapper<List<ReasonAllListEntity>>> {
            val response = try {
                communityApi.reasonAllList()
            } catch (e: Throwable) {
                emit(ResultWrapper.Error(e))
                // Returning here skips the response checks, but onCompletion still adds Complete
                // after the Error.
                return@flow
            }

            if (response.successful()) {
                val data = response.data
                // Null data and empty lists are reported as DataEmpty
                when (data != null && (data !is List<*> || data.isNotEmpty())) {
                    true -> emit(ResultWrapper.Success(data!!))
                    false -> emit(ResultWrapper.DataEmpty)
                }
            } else {
                // The server's code and msg pass through unchanged, so callers can branch on them.
                emit(ResultWrapper.Failure(response.code, response.msg))
            }
        }.onCompletion {
            // Runs once the upstream block ends, so Complete follows whichever result was emitted.
            emit(ResultWrapper.Complete)
        }.flowOn(Dispatchers.IO)


    suspend fun reportInsert(epReportInsertAppVo: EpReportInsertAppVo): kotlinx.coroutines.flow.Flow<ResultWrapper<Boolean>> {
        return flow<ResultWrapper<Boolean>> {
            val response = try {
                communityApi.reportInsert(epReportInsertAppVo)
            } catch (e: Throwable) {
                emit(ResultWrapper.Error(e))
                return@flow
            }

            if (response.successful()) {
                val data = response.data
                // Boolean data is never a List, so any non-null value, false included, becomes
                // Success(false); only null gives DataEmpty.
                when (data != null && (data !is List<*> || (data as List<*>).isNotEmpty())) {
                    true -> emit(ResultWrapper.Success(data!!))
                    false -> emit(ResultWrapper.DataEmpty)
                }
            } else {
                emit(ResultWrapper.Failure(response.code, response.msg))
            }
        }.onCompletion {
            emit(ResultWrapper.Complete)
        }.flowOn(Dispatchers.IO)
    }

}
