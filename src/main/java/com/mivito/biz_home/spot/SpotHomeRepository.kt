/*
 * Fetches the user's spots from HomeApi on the IO dispatcher and turns the outcome into one
 * ResultWrapper state: Error if the call throws, Failure with code and message if the response is
 * unsuccessful, DataEmpty for a null or empty list, otherwise Success. Complete is then emitted
 * when the flow finishes.
 */
package com.mivito.biz_home.spot

import com.mivito.biz_home.api.HomeApi
import com.mivito.common.biz_home.MySpotsEntity
import com.mivito.lib_network.ApiResponse
import com.mivito.lib_network.ResultWrapper
import com.mivito.lib_network.base.BaseRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class SpotHomeRepository @Inject constructor(
    private val homeService: HomeApi
) : BaseRepository() {


    suspend fun obtainMySpots():Flow<ResultWrapper<List<MySpotsEntity>>> =
         flow<ResultWrapper<List<MySpotsEntity>>> {
            val response: ApiResponse<List<MySpotsEntity>> =
                try {
                    homeService.obtainMySpots()
                } catch (e: Throwable) {
                    emit(ResultWrapper.Error(e))
                    // Leaving here keeps the null-free response below and stops a second outcome
                    // being emitted after Error.
                    return@flow
                }
            if (response.successful()){
                // An empty list counts as DataEmpty rather than Success, so observers get a list
                // only when it has items.
                if (response.data == null || (response.data as List<*>).size == 0) {
                    emit(ResultWrapper.DataEmpty)
                }else {
                    emit(ResultWrapper.Success(response.data!!))
                }
            }else {
                emit(ResultWrapper.Failure(response.code,response.msg))
            }
        }.onCompletion {
            emit(ResultWrapper.Complete)
        }.flowOn(Dispatchers.IO)

}
