/*
 * Supplies the voice-announcement settings screen with its config and with the results of change
 * requests, all through LiveData. obtainAppVoiceConfig tries the locally stored config first and
 * falls back to updateRollerVoiceConfig only when none is stored. That method collects the remote
 * result: on success it converts the response, saves it and then posts it; on failure or error it
 * posts null. modifyRollerVoiceConfig sends a map of flag changes and passes each emitted result
 * on unchanged. All work runs in viewModelScope, so it stops when the ViewModel is cleared.
 */
package com.mivito.biz_fish_roller.setting.voice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mivito.common.config.AppConfigRepository
import com.mivito.common.config.voice.AppVoiceConfig
import com.mivito.common.config.voice.RollerVoiceConfigResp
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_network.ResultWrapper

import javax.inject.Inject

import kotlinx.coroutines.launch

class VoiceSettingViewModel @Inject constructor(private val appConfigRepository: AppConfigRepository) : ViewModel() {

    /**
     * Used only as the log tag for fetch failures.
     */
    private val tag = "AppConfig"

    //region obtainAppVoiceConfig 获取App配置

    private val _appVoiceConfigLiveData = MutableLiveData<AppVoiceConfig?>()
    /**
     * A null value means the remote fetch failed or returned an error, not just that nothing is
     * loaded yet.
     */
    val mAppVoiceConfigObserver: LiveData<AppVoiceConfig?> = _appVoiceConfigLiveData

    /**
     * 先从本地获取，没有再从接口获取
     */
    fun obtainAppVoiceConfig() {
        viewModelScope.launch {
            //先从本地获取
            val appVoiceConfig = appConfigRepository.obtainAppVoiceConfig()
            // A stored config is posted as is, with no network call, so remote changes are only
            // picked up when updateRollerVoiceConfig is called directly.
            if (appVoiceConfig != null) {
                _appVoiceConfigLiveData.value = appVoiceConfig
            } else {
                //本地无，从网络获取
                updateRollerVoiceConfig()
            }
        }
    }
    //endregion obtainAppVoiceConfig 获取App配置

    //region saveAppVoiceConfig 保存App配置
    private fun saveAppVoiceConfig(voiceConfigResp: RollerVoiceConfigResp) {
        viewModelScope.launch {
            val config = AppVoiceConfig(
                voicePlaybackFlag = voiceConfigResp.voicePlaybackFlag,//语音播放开关 true为打开，false为关闭
                voiceThrowRodsNumberFlag = voiceConfigResp.voiceThrowRodsNumberFlag,//语音抛竿数量上报 true为打开，false为关闭
                voiceThrowDistanceFlag = voiceConfigResp.voiceThrowDistanceFlag,//语音甩竿距离上报 true为打开，false为关闭
                voiceMaxThrowSpeedFlag = voiceConfigResp.voiceMaxThrowSpeedFlag,//语音甩竿速度上报 true为打开，false为关闭
                voiceTakeUpSpeedFlag = voiceConfigResp.voiceTakeUpSpeedFlag,//语音收杆速度上报 true为打开，false为关闭
                voiceExceptionFlag = voiceConfigResp.voiceExceptionFlag
            )
            // The config is saved before it is posted, so observers only see a value that has
            // already been stored.
            appConfigRepository.saveAppVoiceConfig(config)
            _appVoiceConfigLiveData.value = config
        }
    }
    //endregion saveAppVoiceConfig 保存App配置

    //region updateRollerVoiceConfig 更新渔轮配置
    fun updateRollerVoiceConfig() {
        viewModelScope.launch {
            appConfigRepository.obtainRollerVoiceConfig().collect {
                //处理成功
                if (it is ResultWrapper.Success)
                    // A Success whose value is null is ignored, so the LiveData keeps its previous
                    // value.
                    it.value?.let { value -> saveAppVoiceConfig(value) }
                //处理异常
                if (it is ResultWrapper.Failure) {
                    val code = it.errorCode
                    val msg = it.errorMsg
                    LogUtils.et(tag, "failure: code=$code, msg=$msg")
                    // Failure and Error below both post null, so observers cannot tell the two
                    // cases apart; the details appear only in the log.
                    _appVoiceConfigLiveData.value = null
                }
                //处理异常
                if (it is ResultWrapper.Error) {
                    LogUtils.et(tag, "error: ${it.throwable?.message}")
                    _appVoiceConfigLiveData.value = null
                }
            }
        }
    }
    //endregion updateRollerVoiceConfig 更新渔轮配置

    //region modifyRollerVoiceConfig 修改渔轮配置

    private val _modifyRollerVoiceLiveData = MutableLiveData<ResultWrapper<Boolean?>?>()
    val mModifyRollerVoiceObserver: LiveData<ResultWrapper<Boolean?>?> = _modifyRollerVoiceLiveData

    fun modifyRollerVoiceConfig(map: Map<String, Boolean>) {

        viewModelScope.launch {
            // The collected result is posted as it arrives, so observers see every emitted state
            // in order.
            appConfigRepository.modifyRollerVoiceConfig(map).collect {
                //将结果交给观察者
                _modifyRollerVoiceLiveData.value = it
            }
        }
    }
    //endregion modifyRollerVoiceConfig 修改渔轮配置
}
