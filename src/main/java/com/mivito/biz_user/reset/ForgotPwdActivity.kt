/*
 * Runs the first step of a forgotten-password flow: the user enters a phone number, it is checked,
 * and VerifyCodeViewModel is asked to send a verification code. The result comes back through
 * mVerifyCodeObserver. On success the screen opens VerifyCodeActivity with the view model's
 * resetPwdType, the number and the country code; on Failure or Error it logs and toasts the
 * message. onCreate registers the observer before wiring the input events. The Next click fills
 * the phone and country fields before it sends the request that the success branch answers.
 */
package com.mivito.biz_user.reset

import android.os.Bundle
import android.text.Editable
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.mivito.biz_user.databinding.ActivityForgotPwdBinding
import com.mivito.biz_user.verify.VerifyCodeActivity
import com.mivito.biz_user.verify.VerifyCodeViewModel
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_base.utils.DefaultTextWatcher
import com.mivito.lib_base.utils.RegexUtils
import com.mivito.lib_network.ResultWrapper
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

/**
 * 忘记密码 页面
 **/

@AndroidEntryPoint
class ForgotPwdActivity : Hilt_ForgotPwdActivity() {
    /**
     * The first read inflates the layout and calls setContentView; NONE skips locking, so only the
     * main thread should read it.
     */
    private val mBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityForgotPwdBinding.inflate(layoutInflater).apply {
            setContentView(root)
            // Only data-binding layouts take a lifecycle owner
            val viewBinding: ViewBinding = this
            if (viewBinding is ViewDataBinding) {
                viewBinding.lifecycleOwner = this@ForgotPwdActivity
            }
        }
    }

    /**
     * Set only in the Next click handler; reading them before any click throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPhoneNumber: String
    private lateinit var mCountryCode: String
    private val mVerifyCodeViewModel by viewModels<VerifyCodeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initObserver()
        initEvent()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        val mImmersionBar = ImmersionBar.with(this, false)
        mImmersionBar.titleBar(mBinding.titleBar)
        mImmersionBar.statusBarDarkFont(true)
        mImmersionBar.init()
    }

    /** 初始化数据监听 */
    private fun initObserver() {
        mVerifyCodeViewModel.mVerifyCodeObserver.observe(this) {
            // Only Success, Failure and Error change the UI; any other state falls into the empty
            // else branch.
            when (it) {
                is ResultWrapper.Success -> {
                    val result = it.value
                    showToast("发送验证码成功")
                    VerifyCodeActivity.start(
                        this,
                        mVerifyCodeViewModel.resetPwdType,
                        mPhoneNumber,
                        mCountryCode
                    )
                }
                is ResultWrapper.Failure -> {
                    val code = it.errorCode
                    val msg = it.errorMsg
                    LogUtils.et(TAG, "failure: code=$code, msg=$msg")
                    showToast(msg.toString())
                }
                is ResultWrapper.Error -> {
                    val error = it.throwable
                    LogUtils.et(TAG, "error: ${error?.message}")
                    showToast(error?.message.toString())
                }
                else -> {}
            }
        }
    }

    /** 初始化事件 */
    private fun initEvent() {
        mBinding.titleBar.setLeftImageViewListener {
            onBackPressed()
        }
        mBinding.inputItemPhone.editText.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Next is enabled whenever the field has text. The error tip is cleared only when
                // the field is emptied, so an earlier tip stays while the user edits.
                when {
                    s!!.isNotEmpty() -> {
                        mBinding.btnNext.isEnabled = true
                    }
                    s.isEmpty() -> {
                        mBinding.btnNext.isEnabled = false
                        mBinding.tvInputTip.text = ""
                    }
                }
            }
        })
        mBinding.btnNext.setOnClickListener {
            mPhoneNumber = mBinding.inputItemPhone.editText.text.toString()
            mCountryCode = mBinding.inputItemPhone.countryCodeView.text.toString()
            // When the check fails, no request is sent and only the tip changes; the button stays
            // enabled.
            if (RegexUtils.isMobileExact(mPhoneNumber)) {
                mVerifyCodeViewModel.obtainVerifyCode(mPhoneNumber)
            } else {
                mBinding.tvInputTip.text = "请输入正确的手机号"
            }
        }
    }

}
