/*
 * Server-side shape of the user's voice settings, returned by the roller voice config endpoint,
 * with the remote record ID and the same switches that AppVoiceConfig stores.
 */
package com.mivito.common.config.voice

/**
 * No serialization annotations rename the fields, so the property names must match the response
 * keys.
 */
data class RollerVoiceConfigResp(
    val boatConfigId: Int, // 远程配置表，语音配置数据ID
    val voicePlaybackFlag: Boolean, // 语音播报
    val voiceThrowRodsNumberFlag: Boolean, // 投竿数语音
    val voiceThrowDistanceFlag: Boolean, // 抛投距离语音
    val voiceMaxThrowSpeedFlag: Boolean, // 最大抛投速度语音
    val voiceTakeUpSpeedFlag: Boolean, // 电机转速语音
    val voiceExceptionFlag: Boolean // 设备异常语音
)
