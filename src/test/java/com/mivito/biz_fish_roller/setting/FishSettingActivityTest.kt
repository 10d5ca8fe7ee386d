/*
 * Tests the voice settings reached from the fishing tab: switches toggled there are saved on the
 * backend and read back on reopening, and a config already in the phone's database is shown
 * without a backend request. openSettings waits until the screen's VoiceSettingViewModel holds a
 * non-null config, because the switches only reflect it once it has loaded.
 */
package com.mivito.biz_fish_roller.setting

import android.widget.Checkable
import androidx.lifecycle.ViewModelProvider
import com.mivito.AppTest
import com.mivito.biz_fish_roller.setting.voice.VoiceSettingViewModel
import com.mivito.common.config.voice.AppVoiceConfig
import com.mivito.common.database.AppDatabase
import com.mivito.host.backend.Backend
import com.mivito.host.backend.DeviceState
import com.mivito.until
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FishSettingActivityTest : AppTest() {

    /**
     * The cast throws if the view found is not Checkable, which fails the test.
     */
    private fun checked(id: String) = (phone.find(id) as Checkable).isChecked

    /** From the fishing tab to its settings, once the screen has its voice config (from the phone or the backend). */
    private fun openSettings() {
        phone.until("action_setting").tap("action_setting").until("the voice config on FishSettingActivity") {
            (top as? FishSettingActivity)?.let { ViewModelProvider(it)[VoiceSettingViewModel::class.java].mAppVoiceConfigObserver.value } != null
        }
    }

    @Test
    fun voiceSwitchesAreSavedOnTheBackendAndShownAgain() {
        val uid = Backend.store.userForToken(signedIn())!!.id
        phone.launch().until("允许").tap("允许").tap("钓鱼")
        openSettings()
        assertEquals(true, checked("switch_app_voice"))
        // The row item, not the switch itself, is tapped; the wait covers the asynchronous change.
        phone.tap("rl_voice_switch_item").until("switch_app_voice off") { !checked("switch_app_voice") }
        assertEquals(false, checked("switch_app_voice"))
        phone.tap("rl_voice_setting_item").until("switch_toss_num on, as the config says") { checked("switch_toss_num") }
        phone.tap("rl_toss_num_item").until("switch_toss_num off") { !checked("switch_toss_num") }
        assertEquals(false, checked("switch_toss_num"))
        // Two backs leave the voice page and the settings, so openSettings loads the config
        // afresh.
        phone.back().back()
        openSettings()
        assertEquals(false, checked("switch_app_voice"))
        val flags = DeviceState.of(Backend.store).voiceConfigs[uid]!!.flags
        // Playback and throw count were turned off; throw distance was never touched and stays
        // true.
        assertEquals(listOf(false, false, true), listOf(flags["voicePlaybackFlag"], flags["voiceThrowRodsNumberFlag"], flags["voiceThrowDistanceFlag"]))
    }

    @Test
    fun aVoiceConfigSavedOnThePhoneIsShownWithoutAskingTheBackend() {
        signedIn()
        // The config is saved before launch, so the screen finds it on the phone first.
        runBlocking { AppDatabase.get().appVoiceConfigDao.saveVoiceConfig(arrayOf(AppVoiceConfig(voicePlaybackFlag = false,
            voiceThrowRodsNumberFlag = true, voiceThrowDistanceFlag = true, voiceMaxThrowSpeedFlag = true, voiceTakeUpSpeedFlag = true, voiceExceptionFlag = true))) }
        phone.launch().until("允许").tap("允许").tap("钓鱼")
        openSettings()
        assertEquals(false, checked("switch_app_voice"))
        assertFalse(Backend.requests.contains("GET device/boat/config/user"))
    }
}
