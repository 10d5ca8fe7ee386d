/*
 * Serves app configuration from two sources: remote calls through the injected AppConfigApi, each
 * run inside the inherited executeRequestByFlow so callers receive a Flow of ResultWrapper, and
 * local storage through DAOs fetched from AppDatabase.get() on every call. Voice and wire settings
 * come from the server, while voice, location and wire models are saved and read locally. The
 * repository holds no state of its own and never links the two paths, so copying remote results
 * into the database is left to callers.
 */
package com.mivito.common.config

import com.mivito.common.config.api.AppConfigApi
import com.mivito.common.config.location.AppLocationInfo
import com.mivito.common.config.voice.AppVoiceConfig
import com.mivito.common.config.voice.RollerVoiceConfigResp
import com.mivito.common.config.wire.WireSizeModel
import com.mivito.common.config.wire.WireTypeModel
import com.mivito.common.config.wire.WireTypeResp
import com.mivito.common.database.AppDatabase
import com.mivito.lib_network.ResultWrapper
import com.mivito.lib_network.base.BaseRepository
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class AppConfigRepository @Inject constructor(private val appConfigService: AppConfigApi) :
    BaseRepository() {


    /**
     * 获取打标声音配置数据
     */
    suspend fun obtainRollerVoiceConfig(): Flow<ResultWrapper<RollerVoiceConfigResp?>> {
        return executeRequestByFlow {
            appConfigService.obtainRollerVoiceConfig()
        }
    }

    /**
     * 修改语音配置
     */
    suspend fun modifyRollerVoiceConfig(map: Map<String, Boolean>): Flow<ResultWrapper<Boolean?>> {
        return executeRequestByFlow {
            // The Boolean map is turned into a JSON object by a new Gson, so mapOf("a" to true)
            // becomes {"a":true}, and that text is sent as the body with a UTF-8 JSON media type;
            // this runs inside the flow block rather than before it.
            val mapContent = Gson().toJson(map)
            val toRequestBody = mapContent.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            appConfigService.modifyRollerVoiceConfig(toRequestBody)
        }
    }

    /**
     * 保存语音配置
     */
    suspend fun saveAppVoiceConfig(appVoiceConfig: AppVoiceConfig) {
        // The DAO takes an array, so the single config is wrapped in a one-element array.
        AppDatabase.get().appVoiceConfigDao.saveVoiceConfig(arrayOf(appVoiceConfig))
    }

    /**
     * 获取语音配置信息
     */
    suspend fun obtainAppVoiceConfig(): AppVoiceConfig? {
        // The lookup always uses the fixed key "app_voice", so only the row stored under that key
        // is read back.
        return AppDatabase.get().appVoiceConfigDao.obtainVoiceConfig("app_voice")
    }

    /**
     * 保存位置服务信息
     */
    suspend fun saveLocationInfo(appLocationInfo: AppLocationInfo) {
        AppDatabase.get().appLocationDao.saveLocation(arrayOf(appLocationInfo))
    }

    /**
     * 获取位置服务数据
     */
    suspend fun obtainLocationInfo(): AppLocationInfo? {
        // Same pattern as the voice config, with the fixed key "app_location".
        return AppDatabase.get().appLocationDao.obtainLocation("app_location")
    }

    /**
     * 获取排线机排线信息
     */
    suspend fun obtainWireConfig(): Flow<ResultWrapper<List<WireTypeResp>?>> {
        return executeRequestByFlow {
            appConfigService.obtainWireConfig()
        }
    }

    /**
     * 保存排线机线材信息
     */
    suspend fun saveWireType(wireTypeModel: WireTypeModel) {
        AppDatabase.get().wireConfigDao.saveWireTypeModel(arrayOf(wireTypeModel))
    }

    /**
     * Like saveWireType, one size model is passed as a one-element array.
     */
    suspend fun saveWireSize(wireSizeModel: WireSizeModel) {
        AppDatabase.get().wireConfigDao.saveWireSizeModel(arrayOf(wireSizeModel))
    }

    suspend fun obtainWireTypeList() = AppDatabase.get().wireConfigDao.obtainWireTypeList()

    /**
     * The return type is inferred from the DAO and holds the sizes that belong to the given
     * lineId.
     */
    suspend fun obtainWireSizeList(lineId: Int) = AppDatabase.get().wireConfigDao.obtainWireSizeList(lineId)

    suspend fun obtainWireModel(lineCommand: String) = AppDatabase.get().wireConfigDao.obtainWireModel(lineCommand)
}
