/*
 * Shows the voice-announcement settings screen: five on/off switches plus a wrapping list of
 * speakers. Each time the screen starts, the view model is asked for the current config, and the
 * config observer copies its five flags onto the switches. Tapping a row or its mask stores the
 * opposite of the switch's current state in a shared map and sends that whole map to the view
 * model. A successful change makes the view model call updateRollerVoiceConfig; a failure or error
 * is logged and shown as a toast.
 */
package com.mivito.biz_fish_roller.setting.voice

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import com.mivito.biz_fish_roller.databinding.ActivityVoiceSettingBinding
import com.mivito.lib_base.ext.binding
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_network.ResultWrapper
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VoiceSettingActivity : Hilt_VoiceSettingActivity() {

    private val mBinding by binding<ActivityVoiceSettingBinding>()
    /**
     * Scoped to this activity, so the observers and calls below all share one view model instance.
     */
    private val mVoiceViewModel by viewModels<VoiceSettingViewModel>()

    private lateinit var mAdapter: VoiceSpeakerAdapter
    private val mSpeakerList = mutableListOf<String>()
    /**
     * Entries are added but never removed, so each request carries every flag toggled so far.
     * Example: turning throw distance on and then max speed off sends both keys in the second
     * request.
     */
    private val voiceParams = mutableMapOf<String, Boolean>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initAdapter must run before initData, because initData uses the lateinit mAdapter.
        initAdapter()
        initObserver()
        initData()
        initEvent()
    }

    override fun onStart() {
        super.onStart()
        // Fetching in onStart rather than onCreate reloads the switches whenever the screen
        // becomes visible again, after the observers are registered.
        mVoiceViewModel.obtainAppVoiceConfig()
    }

    private fun initObserver() {
        // A null config is treated as a load failure and leaves the switches unchanged; a non-null
        // config sets all five.
        mVoiceViewModel.mAppVoiceConfigObserver.observe(this) { voiceConfig ->
            if (voiceConfig == null) showToast("获取语音配置失败")
            else {
                mBinding.switchTossNum.isChecked = voiceConfig.voiceThrowRodsNumberFlag
                mBinding.switchTossDistance.isChecked = voiceConfig.voiceThrowDistanceFlag
                mBinding.switchTossMaxSpeed.isChecked = voiceConfig.voiceMaxThrowSpeedFlag
                mBinding.switchInlineSpeed.isChecked = voiceConfig.voiceTakeUpSpeedFlag
                mBinding.switchErrorPlay.isChecked = voiceConfig.voiceExceptionFlag
            }
        }
        // These are three separate checks, so at most one branch runs for a given result.
        mVoiceViewModel.mModifyRollerVoiceObserver.observe(this) { result ->
            if (result is ResultWrapper.Success) {
                result.value as Boolean
                mVoiceViewModel.updateRollerVoiceConfig()
            }
            if (result is ResultWrapper.Failure) {
                LogUtils.et(TAG, "failure: code=${result.errorCode}, msg=${result.errorMsg}")
                showToast("${result.errorMsg}")
            }
            if (result is ResultWrapper.Error) {
                // If there is no throwable or no message, the log and toast show the text "null".
                LogUtils.et(TAG, "error: ${result.throwable?.message}")
                showToast("${result.throwable?.message}")
            }
        }
    }

    private fun initAdapter() {
        mAdapter = VoiceSpeakerAdapter()
        (mBinding.rvSpeaker.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        (mBinding.rvSpeaker.itemAnimator as SimpleItemAnimator).changeDuration = 0
        // Lays speakers out left to right and wraps to a new line when a row is full, starting
        // each line at the left edge.
        val manager = FlexboxLayoutManager(this)
        manager.flexWrap = FlexWrap.WRAP
        manager.flexDirection = FlexDirection.ROW
        manager.alignItems = AlignItems.STRETCH
        manager.justifyContent = JustifyContent.FLEX_START
        mBinding.rvSpeaker.layoutManager = manager
        mBinding.rvSpeaker.adapter = mAdapter

    }

    private fun initData() {
        mSpeakerList.clear()
        // Fills the adapter with one fixed speaker entry.
        mAdapter.setList(mutableListOf<String>().apply {
            add("小燕")
        })
    }

    private fun initEvent() {

        mBinding.titleBar.setLeftImageViewListener {
            onBackPressed()
        }

        // Both the row and its switch mask request the toggled value
        mBinding.rlTossNumItem.singleClick {
            // The switch is not flipped here; it only changes when a new config reaches the
            // observer.
            voiceParams["voiceThrowRodsNumberFlag"] = !mBinding.switchTossNum.isChecked
            mVoiceViewModel.modifyRollerVoiceConfig(voiceParams)
        }
        mBinding.maskTossNum.singleClick {
            voiceParams["voiceThrowRodsNumberFlag"] = !mBinding.switchTossNum.isChecked
            mVoiceViewModel.modifyRollerVoiceConfig(voiceParams)
        }

        mBinding.rlTossDistanceItem.singleClick {
            voiceParams["voiceThrowDistanceFlag"] = !mBinding.switchTossDistance.isChecked
            mVoiceViewModel.modifyRollerVoiceConfig(voiceParams)
        }
        mBinding.maskTossDistance.singleClick {
            voiceParams["voiceThrowDistanceFlag"] = !mBinding.switchTossDistance.isChecked
            mVoiceViewModel.modifyRollerVoiceConfig(voiceParams)
        }

        mBinding.rlTossMaxSpeedItem.singleClick {
            voiceParams["voiceMaxThrowSpeedFlag"] = !mBinding.switchTossMaxSpeed.isChecked
            mVoiceViewModel.modifyRollerVoiceConfig(voiceParams)
        }
        mBinding.maskTossMaxSpeed.singleClick {
            voiceParams["voiceMaxThrowSpeedFlag"] = !mBinding.switchTossMaxSpeed.isChecked
            mVoiceViewModel.modifyRollerVoiceConfig(voiceParams)
        }

        mBinding.rlInlineSpeedItem.singleClick {
            voiceParams["voiceTakeUpSpeedFlag"] = !mBinding.switchInlineSpeed.isChecked
            mVoiceViewModel.modifyRollerVoiceConfig(voiceParams)
        }
        mBinding.maskInlineSpeed.singleClick {
            voiceParams["voiceTakeUpSpeedFlag"] = !mBinding.switchInlineSpeed.isChecked
            mVoiceViewModel.modifyRollerVoiceConfig(voiceParams)
        }

        mBinding.rlErrorPlayItem.singleClick {
            voiceParams["voiceExceptionFlag"] = !mBinding.switchErrorPlay.isChecked
            mVoiceViewModel.modifyRollerVoiceConfig(voiceParams)
        }
        mBinding.maskErrorPlay.singleClick {
            voiceParams["voiceExceptionFlag"] = !mBinding.switchErrorPlay.isChecked
            mVoiceViewModel.modifyRollerVoiceConfig(voiceParams)
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Pads for the title bar and uses dark status-bar icons so they stay readable on a light
        // background.
        ImmersionBar.with(this,false)
            .titleBar(mBinding.titleBar)
            .statusBarDarkFont(true)
            .init()
    }
}
