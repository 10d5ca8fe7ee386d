/*
 * Shows the nickname and avatar passed in the launch extras and, when the button is tapped, asks
 * the verify-code view model to send a code to the passed phone number. The activity observes that
 * view model's result. On success it opens VerifyCodeActivity with the view model's logoutType and
 * the same phone number. On failure or error it logs the result and shows it as a toast. onCreate
 * runs initData before initObserver and initEvent, so the lateinit fields are set before any
 * observed result or click reads them.
 */
package com.mivito.biz_user.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding

import coil.load
import coil.transform.CircleCropTransformation

import com.mivito.biz_user.R
import com.mivito.biz_user.databinding.ActivityLogoutBinding
import com.mivito.biz_user.verify.VerifyCodeActivity
import com.mivito.biz_user.verify.VerifyCodeViewModel
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_network.ResultWrapper
import com.gyf.immersionbar.ImmersionBar

import dagger.hilt.android.AndroidEntryPoint

import kotlin.LazyThreadSafetyMode

/**
 * 注销页面
 */
@AndroidEntryPoint
class LogoutActivity : Hilt_LogoutActivity() {
    companion object {
        private const val KEY_PHONE_NUMBER = "key_phone_number"
        private const val KEY_AVATAR_URL = "key_avatar_url"
        private const val KEY_NICK_NAME = "key_nick_name"

        /**
         * Callers must pass all three values, because initData reads each extra with !! and throws
         * if any of them is missing.
         */
        fun start(
            context: Context,
            phoneNumber: String,
            avatarUrl: String,
            nickName: String
        ) {
            val intent: Intent = Intent(context, LogoutActivity::class.java).apply {
                putExtra(KEY_PHONE_NUMBER, phoneNumber)
                putExtra(KEY_AVATAR_URL, avatarUrl)
                putExtra(KEY_NICK_NAME, nickName)
            }

            context.startActivity(intent)
        }
    }

    private lateinit var mPhoneNumber: String
    private lateinit var mAvatarUrl: String
    private lateinit var mNickName: String
    /**
     * The first access to the binding inflates the layout and calls setContentView, and initData
     * makes that access. NONE mode skips synchronization, so the binding must only be used from
     * one thread.
     */
    private val mBinding: ActivityLogoutBinding by lazy(mode = LazyThreadSafetyMode.NONE) {
        ActivityLogoutBinding.inflate(layoutInflater).apply {
            setContentView(root)
            (this as? ViewDataBinding)?.lifecycleOwner = this@LogoutActivity
        }
    }
    private val mVerifyCodeViewModel: VerifyCodeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initObserver()
        initEvent()
    }

    private fun initData() {
        mPhoneNumber = intent.getStringExtra(KEY_PHONE_NUMBER)!!
        mAvatarUrl = intent.getStringExtra(KEY_AVATAR_URL)!!
        mNickName = intent.getStringExtra(KEY_NICK_NAME)!!

        mBinding.tvNickName.text = mNickName
        mBinding.ivAvatar.run {
            load(mAvatarUrl) {
                transformations(CircleCropTransformation())
                error(R.mipmap.ic_avatar_default)
                placeholder(R.mipmap.ic_avatar_default)
            }
        }
    }

    private fun initObserver() {
        // The three branches are independent type checks, so a result of any other ResultWrapper
        // type shows nothing.
        mVerifyCodeViewModel.mVerifyCodeObserver.observe(this) { result ->
            if (result is ResultWrapper.Success) {
                showToast("\u53d1\u9001\u9a8c\u8bc1\u7801\u6210\u529f")
                VerifyCodeActivity.start(this, mVerifyCodeViewModel.logoutType, mPhoneNumber)
            }

            if (result is ResultWrapper.Failure) {
                result.run {
                    LogUtils.et(TAG, "failure: code=$errorCode, msg=$errorMsg")
                    showToast(errorMsg.toString())
                }
            }

            if (result is ResultWrapper.Error) {
                result.run {
                    LogUtils.et(TAG, "error: ${throwable?.message}")
                    showToast(throwable?.message.toString())
                }
            }
        }
    }

    /**
     * If mBinding has not been read yet, reading titleBar here inflates the layout and sets it as
     * the content view.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false)
            .titleBar(mBinding.titleBar)
            .init()
    }

    private fun initEvent() {
        mBinding.titleBar.setLeftImageViewListener {
            onBackPressed()
        }

        // Each tap requests a code for the stored number, and the response arrives through the
        // observer set up in initObserver.
        mBinding.btnLogout.singleClick {
            mVerifyCodeViewModel.obtainVerifyCode(mPhoneNumber)
        }
    }
}
