package com.mivito.biz_fish_roller.setting

import android.widget.Checkable
import com.mivito.AppTest
import com.mivito.common.config.voice.AppVoiceConfig
import com.mivito.common.database.AppDatabase
import com.mivito.host.backend.Backend
import com.mivito.host.backend.DeviceState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FishSettingActivityTest : AppTest() {

    private fun checked(id: String) = (phone.find(id) as Checkable).isChecked

    @Test
    fun voiceSwitchesAreSavedOnTheBackendAndShownAgain() {
        val uid = Backend.store.userForToken(signedIn())!!.id
        phone.launch().tap("允许").tap("钓鱼").wait(1000).tap("action_setting").wait(1000)
        assertEquals(true, checked("switch_app_voice"))
        phone.tap("rl_voice_switch_item").wait(1000)
        assertEquals(false, checked("switch_app_voice"))
        phone.tap("rl_voice_setting_item").wait(1000).tap("rl_toss_num_item").wait(1000)
        assertEquals(false, checked("switch_toss_num"))
        phone.back().wait(500).back().wait(500).tap("action_setting").wait(1000)
        assertEquals(false, checked("switch_app_voice"))
        val flags = DeviceState.of(Backend.store).voiceConfigs[uid]!!.flags
        assertEquals(listOf(false, false, true), listOf(flags["voicePlaybackFlag"], flags["voiceThrowRodsNumberFlag"], flags["voiceThrowDistanceFlag"]))
    }

    @Test
    fun aVoiceConfigSavedOnThePhoneIsShownWithoutAskingTheBackend() {
        signedIn()
        runBlocking { AppDatabase.get().appVoiceConfigDao.saveVoiceConfig(arrayOf(AppVoiceConfig(voicePlaybackFlag = false,
            voiceThrowRodsNumberFlag = true, voiceThrowDistanceFlag = true, voiceMaxThrowSpeedFlag = true, voiceTakeUpSpeedFlag = true, voiceExceptionFlag = true))) }
        phone.launch().tap("允许").tap("钓鱼").wait(1000).tap("action_setting").wait(1000)
        assertEquals(false, checked("switch_app_voice"))
        assertFalse(Backend.requests.contains("GET device/boat/config/user"))
    }
}
