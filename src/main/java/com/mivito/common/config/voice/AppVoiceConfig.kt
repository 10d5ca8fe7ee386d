/*
 * Room entity that keeps the voice settings on the device: a master playback switch and one switch
 * each for rod count, throw distance, maximum throw speed, motor speed and device errors.
 */
package com.mivito.common.config.voice

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows built without a key fall back to the same default key.
 */
@Entity(tableName = "appVoiceConfig")
data class AppVoiceConfig(
    @PrimaryKey(autoGenerate = false)
    var key: String = "app_voice", // 数据ID
    val voicePlaybackFlag: Boolean, // 语音播报
    val voiceThrowRodsNumberFlag: Boolean, // 投竿数语音
    val voiceThrowDistanceFlag: Boolean, // 抛投距离语音
    val voiceMaxThrowSpeedFlag: Boolean, // 最大抛投速度语音
    val voiceTakeUpSpeedFlag: Boolean, // 电机转速语音
    val voiceExceptionFlag: Boolean // 设备异常语音
)
