/*
 * Settings screen that shows the app voice-playback switch and opens the voice setting screen. The
 * voice view model fetches the config on every start, and its observer copies the playback flag
 * into the switch or shows a toast when the config is null. Tapping the switch row or its mask
 * sends the opposite of the switch's current state through modifyRollerVoiceConfig. A success
 * result leads to updateRollerVoiceConfig, while failures and errors are logged and toasted.
 */
package com.mivito.biz_fish_roller.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.mivito.biz_fish_roller.databinding.ActivityFishSettingBinding
import com.mivito.biz_fish_roller.setting.voice.VoiceSettingActivity
import com.mivito.biz_fish_roller.setting.voice.VoiceSettingViewModel
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_network.ResultWrapper
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivito.common.route.RoutePath
import kotlin.LazyThreadSafetyMode

/**
 * description: 设置页面
 */
@Route(path = RoutePath.FISH_HOME_SETTING)
@AndroidEntryPoint
class FishSettingActivity : Hilt_FishSettingActivity() {
    /**
     * Whichever member reads mBinding first inflates the layout and sets it as the content view.
     * NONE mode adds no locking, so this is only safe to read from the main thread.
     */
    private val mBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFishSettingBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            // 数据绑定时关联生命周期
            val binding: ViewBinding = it
            // The lifecycle owner is attached only when the binding is a data binding, so LiveData
            // expressions in the layout can follow this activity.
            if (binding is ViewDataBinding) {
                binding.lifecycleOwner = this
            }
        }
    }
    private val mVoiceViewModel by viewModels<VoiceSettingViewModel>()

    /**
     * 多语音播报参数
     */
    private val voiceParams = mutableMapOf<String, Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initObserver()
        initEvent()
    }

    override fun onStart() {
        super.onStart()
        // The config is fetched again each time the screen becomes visible, for example on
        // returning from VoiceSettingActivity.
        mVoiceViewModel.obtainAppVoiceConfig()
    }

    private fun initObserver() {
        mVoiceViewModel.mAppVoiceConfigObserver.observe(this) {
            // 拿不到配置时提示
            if (it == null) {
                showToast("获取语音配置失败")
                // A null config leaves the switch in its previous state.
                return@observe
            }
            // 初始化界面
            mBinding.switchAppVoice.isChecked = it.voicePlaybackFlag
        }

        mVoiceViewModel.mModifyRollerVoiceObserver.observe(this) {
            when (it) {
                is ResultWrapper.Success -> {
                    // Nothing in this file sets the switch on success. It only changes when a new
                    // config reaches the first observer.
                    mVoiceViewModel.updateRollerVoiceConfig()
                }

                is ResultWrapper.Failure -> {
                    LogUtils.et(TAG, "failure: code=${it.errorCode}, msg=${it.errorMsg}")
                    showToast(it.errorMsg.toString())
                }

                is ResultWrapper.Error -> {
                    LogUtils.et(TAG, "error: ${it.throwable?.message}")
                    showToast(it.throwable?.message.toString())
                }
                else -> {}
            }
        }
    }

    private fun initEvent() {
        mBinding.titleBar.setLeftImageViewListener {
            onBackPressed()
        }

        // 语音设置入口
        mBinding.run {
            rlVoiceSettingItem.singleClick {
                startActivity(Intent(this@FishSettingActivity, VoiceSettingActivity::class.java))
            }

            rlVoiceSwitchItem.modifyVoiceParams()

            maskAppVoice.modifyVoiceParams()
        }
    }

    /**
     * 直接处理多语音是否开启
     */
    private fun View.modifyVoiceParams() {
        this.singleClick {
            // If the switch is checked (true), false is sent. The switch itself is not flipped by
            // the tap.
            voiceParams["voicePlaybackFlag"] = !mBinding.switchAppVoice.isChecked
            mVoiceViewModel.modifyRollerVoiceConfig(voiceParams)
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).run {
            titleBar(mBinding.titleBar)
            statusBarDarkFont(true)
            init()
        }
    }
}
