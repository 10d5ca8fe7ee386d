/*
 * Wraps the roller device's remote API and its local database table. Each network method returns a
 * cold Flow: collecting it makes one call through mService on the IO dispatcher and sorts the
 * reply into DataEmpty, Success, Failure or Error. It then emits Complete as the last item. The
 * local methods go straight to the rollerDao of the BlueDatabase singleton and return its results
 * unchanged. No state is kept apart from the injected service, so calls can be made in any order.
 */
package com.mivito.biz_fish_roller.ble

import com.mivito.biz_fish_roller.api.RollerConfigApi
import com.mivito.biz_fish_roller.model.BindRollerReq
import com.mivito.biz_fish_roller.model.BindRollerResp
import com.mivito.biz_fish_roller.model.FWVersionModel
import com.mivito.biz_fish_roller.model.RollerDetailInfoResp
import com.mivito.biz_fish_roller.model.RollerOnlineFlagReq
import com.mivito.biz_fish_roller.model.RollerSettingReq
import com.mivito.common.biz_fish_roller.model.RollerAliasEntity
import com.mivito.common.biz_fish_roller.model.RollerBatteryEntity
import com.mivito.common.biz_fish_roller.model.RollerConnectEntity
import com.mivito.common.biz_fish_roller.model.RollerDeviceInitEntity
import com.mivito.common.biz_fish_roller.model.RollerDevices
import com.mivito.common.biz_fish_roller.model.RollerErrorReq
import com.mivito.common.biz_fish_roller.model.RollerErrorResp
import com.mivito.common.biz_fish_roller.model.RollerFWVersionEntity
import com.mivito.common.biz_fish_roller.model.RollerOnlineEntity
import com.mivito.common.biz_fish_roller.model.RollerRodWireEntity
import com.mivito.common.database.BlueDatabase
import com.mivito.lib_network.ResultWrapper
import com.mivito.lib_network.base.BaseRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

/**
 * mService is the only instance state and is injected. Every network method below repeats the same
 * wrap-and-classify pipeline around a different mService call, so a change to the result rules has
 * to be made in each copy.
 */
class RollerConfigRepository @Inject constructor(internal val mService: RollerConfigApi) :BaseRepository(){

    /**
     * Nothing is sent when this returns. The request runs each time the returned flow is
     * collected, so collecting it twice makes two calls.
     */
    suspend fun obtainRollerDetailInfo(deviceId: String): Flow<ResultWrapper<RollerDetailInfoResp>> {
        return flow {
            // Any throwable from the call, such as a network or parsing failure, becomes a failed
            // Result here. It ends up as ResultWrapper.Error instead of being thrown to the
            // collector.
            val ret = runCatching {
                mService.obtainRollerDetailInfo(deviceId)
            }
            ret.onSuccess {
                // A response object came back, but the server may still reject the request.
                // successful() decides between the data branch and the Failure branch.
                if (it.successful())
                {
                    // For a non-list payload only null counts as empty. For a list payload, size 0
                    // also counts. For example, data = emptyList() emits DataEmpty, while data =
                    // listOf(x) emits Success.
                    if (it.data == null || (it.data is List<*> && (it.data as List<*>).size == 0))
                    {
                        emit(ResultWrapper.DataEmpty)
                    }else{
                        // This branch is reached only when data was non-null in the check just
                        // above.
                        emit(ResultWrapper.Success(it.data!!))
                    }
                }else
                {
                    // The server's code and msg are passed through unchanged, so callers can tell
                    // a rejected request from a transport error.
                    emit(ResultWrapper.Failure(it.code, it.msg))
                }
            }
            ret.onFailure {
                // Only reached when the call itself threw. An error reply that did arrive goes
                // through Failure above instead.
                emit(ResultWrapper.Error(it))
            }
        }.onCompletion {
            // onCompletion runs after the flow block ends, so Complete always follows the result
            // item. A normal collection therefore sees exactly two items, for example
            // Success(resp) then Complete. flowOn moves this upstream work, including this emit,
            // to Dispatchers.IO while the collector keeps its own context.
            emit(ResultWrapper.Complete)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Same pipeline for saving roller settings. With a Boolean payload, Success(false) is still a
     * success item, because only null data gives DataEmpty.
     */
    suspend fun modifyRollerSetting(req: RollerSettingReq): Flow<ResultWrapper<Boolean>> {
        return flow {
            val ret = runCatching {
                mService.modifyRollerSetting(req)
            }
            ret.onSuccess {
                if (it.successful())
                {
                    if (it.data == null || (it.data is List<*> && (it.data as List<*>).size == 0))
                    {
                        emit(ResultWrapper.DataEmpty)
                    }else{
                        emit(ResultWrapper.Success(it.data!!))
                    }
                }else
                {
                    emit(ResultWrapper.Failure(it.code, it.msg))
                }
            }
            ret.onFailure {
                emit(ResultWrapper.Error(it))
            }
        }.onCompletion {
            emit(ResultWrapper.Complete)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Sends the device model id and current firmware string to checkFWVersion. A null payload,
     * which may happen when the server has nothing to offer, is reported as DataEmpty rather than
     * Success.
     */
    suspend fun checkVersion(deviceModelId: Int, firmwareVersion: String): Flow<ResultWrapper<FWVersionModel>> {
        return flow {
            val ret = runCatching {
                mService.checkFWVersion(deviceModelId, firmwareVersion)
            }
            ret.onSuccess {
                if (it.successful())
                {
                    if (it.data == null || (it.data is List<*> && (it.data as List<*>).size == 0))
                    {
                        emit(ResultWrapper.DataEmpty)
                    }else{
                        emit(ResultWrapper.Success(it.data!!))
                    }
                }else
                {
                    emit(ResultWrapper.Failure(it.code, it.msg))
                }
            }
            ret.onFailure {
                emit(ResultWrapper.Error(it))
            }
        }.onCompletion {
            emit(ResultWrapper.Complete)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Note the argument order: alias first, then deviceId, passed to setDeviceAlias in that same
     * order.
     */
    suspend fun setDeviceAlias(deviceAlias: String, deviceId: String): Flow<ResultWrapper<Boolean>> {
        return flow {
            val ret = runCatching {
                mService.setDeviceAlias(deviceAlias, deviceId)
            }
            ret.onSuccess {
                if (it.successful())
                {
                    if (it.data == null || (it.data is List<*> && (it.data as List<*>).size == 0))
                    {
                        emit(ResultWrapper.DataEmpty)
                    }else{
                        emit(ResultWrapper.Success(it.data!!))
                    }
                }else
                {
                    emit(ResultWrapper.Failure(it.code, it.msg))
                }
            }
            ret.onFailure {
                emit(ResultWrapper.Error(it))
            }
        }.onCompletion {
            emit(ResultWrapper.Complete)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * phoneType defaults to 0 when the caller omits it. uniqueValue and phoneType are forwarded
     * unchanged to checkBind.
     */
    suspend fun checkBind(uniqueValue: String, phoneType: Int = 0): Flow<ResultWrapper<Boolean>> {
        return flow {
            val ret = runCatching {
                mService.checkBind(uniqueValue, phoneType)
            }
            ret.onSuccess {
                if (it.successful())
                {
                    if (it.data == null || (it.data is List<*> && (it.data as List<*>).size == 0))
                    {
                        emit(ResultWrapper.DataEmpty)
                    }else{
                        emit(ResultWrapper.Success(it.data!!))
                    }
                }else
                {
                    emit(ResultWrapper.Failure(it.code, it.msg))
                }
            }
            ret.onFailure {
                emit(ResultWrapper.Error(it))
            }
        }.onCompletion {
            emit(ResultWrapper.Complete)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The bind reply payload is a BindRollerResp object. The list-emptiness test can never match
     * it, so only a null payload gives DataEmpty.
     */
    suspend fun bindDevice(req: BindRollerReq): Flow<ResultWrapper<BindRollerResp>> {
        return flow {
            val ret = runCatching {
                mService.bindDevice(req)
            }
            ret.onSuccess {
                if (it.successful())
                {
                    if (it.data == null || (it.data is List<*> && (it.data as List<*>).size == 0))
                    {
                        emit(ResultWrapper.DataEmpty)
                    }else{
                        emit(ResultWrapper.Success(it.data!!))
                    }
                }else
                {
                    emit(ResultWrapper.Failure(it.code, it.msg))
                }
            }
            ret.onFailure {
                emit(ResultWrapper.Error(it))
            }
        }.onCompletion {
            emit(ResultWrapper.Complete)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Same pipeline as the other Boolean calls, keyed by deviceId.
     */
    suspend fun unBindDevice(deviceId: String): Flow<ResultWrapper<Boolean>> {
        return flow {
            val ret = runCatching {
                mService.unBindDevice(deviceId)
            }
            ret.onSuccess {
                if (it.successful())
                {
                    if (it.data == null || (it.data is List<*> && (it.data as List<*>).size == 0))
                    {
                        emit(ResultWrapper.DataEmpty)
                    }else{
                        emit(ResultWrapper.Success(it.data!!))
                    }
                }else
                {
                    emit(ResultWrapper.Failure(it.code, it.msg))
                }
            }
            ret.onFailure {
                emit(ResultWrapper.Error(it))
            }
        }.onCompletion {
            emit(ResultWrapper.Complete)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The Boolean payload is emitted as-is. Collectors must read the value inside Success, not
     * just the fact that a Success item arrived.
     */
    suspend fun checkRollerError(deviceId: String): Flow<ResultWrapper<Boolean>> {
        return flow {
            val ret = runCatching {
                mService.checkRollerError(deviceId)
            }
            ret.onSuccess {
                if (it.successful())
                {
                    if (it.data == null || (it.data is List<*> && (it.data as List<*>).size == 0))
                    {
                        emit(ResultWrapper.DataEmpty)
                    }else{
                        emit(ResultWrapper.Success(it.data!!))
                    }
                }else
                {
                    emit(ResultWrapper.Failure(it.code, it.msg))
                }
            }
            ret.onFailure {
                emit(ResultWrapper.Error(it))
            }
        }.onCompletion {
            emit(ResultWrapper.Complete)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * This is the one method here whose payload is a list, so the size check matters. An empty
     * error list is emitted as DataEmpty, never as Success(emptyList()), so every Success item
     * holds at least one RollerErrorResp.
     */
    suspend fun obtainRollerErrorList(deviceId: String): Flow<ResultWrapper<List<RollerErrorResp>>> {
        return flow {
            val ret = runCatching {
                mService.obtainRollerErrorList(deviceId)
            }
            ret.onSuccess {
                if (it.successful())
                {
                    if (it.data == null || (it.data is List<*> && (it.data as List<*>).size == 0))
                    {
                        emit(ResultWrapper.DataEmpty)
                    }else{
                        emit(ResultWrapper.Success(it.data!!))
                    }
                }else
                {
                    emit(ResultWrapper.Failure(it.code, it.msg))
                }
            }
            ret.onFailure {
                emit(ResultWrapper.Error(it))
            }
        }.onCompletion {
            emit(ResultWrapper.Complete)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Reports an error entry described by req. The outcome comes back as a Boolean payload in the
     * same four-way classification.
     */
    suspend fun addRollerError(req: RollerErrorReq): Flow<ResultWrapper<Boolean>> {
        return flow {
            val ret = runCatching {
                mService.addRollerError(req)
            }
            ret.onSuccess {
                if (it.successful())
                {
                    if (it.data == null || (it.data is List<*> && (it.data as List<*>).size == 0))
                    {
                        emit(ResultWrapper.DataEmpty)
                    }else{
                        emit(ResultWrapper.Success(it.data!!))
                    }
                }else
                {
                    emit(ResultWrapper.Failure(it.code, it.msg))
                }
            }
            ret.onFailure {
                emit(ResultWrapper.Error(it))
            }
        }.onCompletion {
            emit(ResultWrapper.Complete)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The deviceId and exceptionalType pair is passed to deleteRollerError in that order.
     */
    suspend fun deleteRollerError(deviceId: String, exceptionalType: Int): Flow<ResultWrapper<Boolean>> {
        return flow {
            val ret = runCatching {
                mService.deleteRollerError(deviceId, exceptionalType)
            }
            ret.onSuccess {
                if (it.successful())
                {
                    if (it.data == null || (it.data is List<*> && (it.data as List<*>).size == 0))
                    {
                        emit(ResultWrapper.DataEmpty)
                    }else{
                        emit(ResultWrapper.Success(it.data!!))
                    }
                }else
                {
                    emit(ResultWrapper.Failure(it.code, it.msg))
                }
            }
            ret.onFailure {
                emit(ResultWrapper.Error(it))
            }
        }.onCompletion {
            emit(ResultWrapper.Complete)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Writes the online flag carried in req. Reading it back is a separate call,
     * obtainRollerOnlineFlag, below.
     */
    suspend fun modifyRollerOnlineFlag(req: RollerOnlineFlagReq): Flow<ResultWrapper<Boolean>> {
        return flow {
            val ret = runCatching {
                mService.modifyRollerOnlineFlag(req)
            }
            ret.onSuccess {
                if (it.successful())
                {
                    if (it.data == null || (it.data is List<*> && (it.data as List<*>).size == 0))
                    {
                        emit(ResultWrapper.DataEmpty)
                    }else{
                        emit(ResultWrapper.Success(it.data!!))
                    }
                }else
                {
                    emit(ResultWrapper.Failure(it.code, it.msg))
                }
            }
            ret.onFailure {
                emit(ResultWrapper.Error(it))
            }
        }.onCompletion {
            emit(ResultWrapper.Complete)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Reads the online flag for deviceId. A null payload gives DataEmpty, which is distinct from
     * Success(false).
     */
    suspend fun obtainRollerOnlineFlag(deviceId: String): Flow<ResultWrapper<Boolean>> {
        return flow {
            val ret = runCatching {
                mService.obtainRollerOnlineFlag(deviceId)
            }
            ret.onSuccess {
                if (it.successful())
                {
                    if (it.data == null || (it.data is List<*> && (it.data as List<*>).size == 0))
                    {
                        emit(ResultWrapper.DataEmpty)
                    }else{
                        emit(ResultWrapper.Success(it.data!!))
                    }
                }else
                {
                    emit(ResultWrapper.Failure(it.code, it.msg))
                }
            }
            ret.onFailure {
                emit(ResultWrapper.Error(it))
            }
        }.onCompletion {
            emit(ResultWrapper.Complete)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Local lookup by MAC address; the return type allows null. There is no flowOn or withContext
     * here, so any thread switch is left to the dao or the caller.
     */
    suspend fun obtainRollerDevice(deviceMac: String) : RollerDevices? {
        return BlueDatabase.get().rollerDao().query(deviceMac)
    }

    /**
     * Returns the dao's list as it is, with no filtering or sorting in this class.
     */
    suspend fun getAllDevices(): List<RollerDevices> {
        return BlueDatabase.get().rollerDao().getAllDevices()
    }

    /**
     * Returns the dao's nullable Int unchanged, without mapping it to a Boolean.
     */
    suspend fun isExist(deviceMac: String): Int? {
        return BlueDatabase.get().rollerDao().isExist(deviceMac)
    }

    /**
     * Inserts the whole RollerDevices record. Any conflict behaviour is whatever the dao's insert
     * defines.
     */
    suspend fun insert(rollerDevices: RollerDevices) {
        BlueDatabase.get().rollerDao().insert(rollerDevices)
    }

    /**
     * The static type of entity selects which update overload of the dao is called. Each of the
     * update methods that follow passes a different entity type to the same-named dao method.
     */
    suspend fun updateAliasEntity(entity: RollerAliasEntity) {
        BlueDatabase.get().rollerDao().update(entity)
    }

    /**
     * Delegates to the dao's update for RollerRodWireEntity.
     */
    suspend fun updateRodWireEntity(entity: RollerRodWireEntity) {
        BlueDatabase.get().rollerDao().update(entity)
    }

    /**
     * Delegates to the dao's update for RollerOnlineEntity. It is local only; the server-side flag
     * is changed by modifyRollerOnlineFlag.
     */
    suspend fun updateOnlineEntity(entity: RollerOnlineEntity) {
        BlueDatabase.get().rollerDao().update(entity)
    }

    /**
     * Delegates to the dao's update for RollerBatteryEntity.
     */
    suspend fun updateBatteryEntity(entity: RollerBatteryEntity) {
        BlueDatabase.get().rollerDao().update(entity)
    }

    /**
     * Delegates to the dao's update for RollerFWVersionEntity. This is separate from checkVersion,
     * which only asks the server and stores nothing.
     */
    suspend fun updateFWVersionEntity(entity: RollerFWVersionEntity) {
        BlueDatabase.get().rollerDao().update(entity)
    }

    /**
     * Delegates to the dao's update for RollerDeviceInitEntity.
     */
    suspend fun updateDeviceInitEntity(entity: RollerDeviceInitEntity) {
        BlueDatabase.get().rollerDao().update(entity)
    }

    /**
     * Delegates to the dao's update for RollerConnectEntity.
     */
    suspend fun updateDeviceConnectEntity(entity: RollerConnectEntity) {
        BlueDatabase.get().rollerDao().update(entity)
    }

    /**
     * Removes the local record by MAC address only. It makes no server call, so a remote unbind
     * has to be made separately through unBindDevice.
     */
    suspend fun deleteRollerDevice(deviceMac: String) {
        BlueDatabase.get().rollerDao().delete(deviceMac)
    }
}
