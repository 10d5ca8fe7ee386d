/*
 * Collects a phone number and sends a verification code to it, either to change the account phone
 * or, when launched with a non-zero flag, to bind a phone after QQ/WeChat login. Tapping next
 * validates the number, stores it with its country code, and asks VerifyCodeViewModel for a code.
 * In binding mode the code is requested directly. Otherwise the number is first checked with
 * verifyPhone, and its success triggers the code request. A successful code request opens
 * VerifyCodeActivity with the number and all auth-login extras.
 */
package com.mivito.biz_user.modify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.mivito.biz_user.databinding.ActivityModifyPhoneBinding
import com.mivito.biz_user.verify.VerifyCodeActivity
import com.mivito.biz_user.verify.VerifyCodeViewModel
import com.mivito.lib_base.ext.onClick
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_base.utils.DefaultTextWatcher
import com.mivito.lib_base.utils.RegexUtils
import com.mivito.lib_network.ResultWrapper
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint

/**
 *  description : 手机号设置界面和 QQ微信绑定手机号界面
 */
@AndroidEntryPoint
class ModifyPhoneActivity : Hilt_ModifyPhoneActivity() {
    /**
     * Intent extra keys shared by start and initData; both sides must use the same constants.
     */
    companion object {

        const val KEY_FLAG_QQ_WX = "key_flag_qq_wx"
        const val KEY_TOKEN_QQ_WX = "key_token_qq_wx"
        const val KEY_OPEN_ID = "key_open_id"

        /**
         * A flag of 0 opens plain phone modification; the token and openId defaults mean a caller
         * in binding mode always puts non-null strings, which initData's non-null reads depend on.
         */
        fun start(context: Context, mFlagAuthLogin: Int, mTokenAuthLogin: String = "", mOpenId: String = "") {
            val intent = Intent(context, ModifyPhoneActivity::class.java)
            intent.putExtra(KEY_FLAG_QQ_WX, mFlagAuthLogin)
            intent.putExtra(KEY_TOKEN_QQ_WX, mTokenAuthLogin)
            intent.putExtra(KEY_OPEN_ID, mOpenId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initObserver()
        initEvent()
    }

    /**
     * Activity-scoped view model that issues both requests; its two LiveData observers drive the
     * chain from phone check to code sending.
     */
    private val mVerifyCodeViewModel: VerifyCodeViewModel by viewModels()

    /**
     * Zero means modification mode; any other value switches to binding mode and is forwarded
     * unchanged to VerifyCodeActivity along with the token and openId.
     */
    private var mLableQqWx: Int = 0
    private var mTokenQqWx: String = ""
    private var mOpenid: String = ""

    /**
     * Assigned in the next-button handler before either request is issued, so the observers that
     * read them run after assignment.
     */
    private lateinit var mPhoneNumber: String
    private lateinit var mCountryCode: String

    private fun initData() {
        mLableQqWx = intent.getIntExtra(KEY_FLAG_QQ_WX, 0)
        // In modification mode the token and openId stay empty and the default title is kept.
        if (mLableQqWx == 0) return

        mTokenQqWx = intent.getStringExtra(KEY_TOKEN_QQ_WX)!!
        mOpenid = intent.getStringExtra(KEY_OPEN_ID)!!

        // 绑定手机号
        mBinding.tvModifyPhoneTitle.text = "绑定手机号"
    }

    /**
     * The first access inflates the layout and installs it as the content view, so whichever of
     * initData, initEvent or initImmersionBar touches it first sets up the screen.
     */
    private val mBinding: ActivityModifyPhoneBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityModifyPhoneBinding.inflate(layoutInflater).apply {
            setContentView(this.root)
            if (this is ViewDataBinding) lifecycleOwner = this@ModifyPhoneActivity
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).apply {
            titleBar(mBinding.titleBar)
            statusBarDarkFont(true)
            init()
        }
    }

    private fun initObserver() {
        // A successful phone check reuses the stored number to request a code; failure and error
        // only log and toast, leaving the user on this screen.
        mVerifyCodeViewModel.mVerifyPhoneObserver.observe(this) {
            if (it is ResultWrapper.Success) {
                val success = it.value
                mVerifyCodeViewModel.obtainVerifyCode(mPhoneNumber)
            }
            if (it is ResultWrapper.Failure) {
                val code = it.errorCode
                val msg = it.errorMsg
                LogUtils.et(TAG, "failure: code=$code, msg=$msg")
                showToast(msg.toString())
            }
            if (it is ResultWrapper.Error) {
                val err = it.throwable
                LogUtils.et(TAG, "error: ${err?.message}")
                showToast(err?.message.toString())
            }
        }
        // Only a successful send navigates on; modifyPhoneType is read from the view model, not
        // from this activity's flag.
        mVerifyCodeViewModel.mVerifyCodeObserver.observe(this) {
            if (it is ResultWrapper.Success) {
                val data = it.value
                showToast("发送验证码成功")
                VerifyCodeActivity.start(
                    this,
                    mVerifyCodeViewModel.modifyPhoneType,
                    mPhoneNumber, mCountryCode,
                    mLableQqWx, mTokenQqWx, mOpenid
                )
            }
            if (it is ResultWrapper.Failure) {
                val code = it.errorCode
                val msg = it.errorMsg
                LogUtils.et(TAG, "failure: code=$code, msg=$msg")
                showToast(msg.toString())
            }
            if (it is ResultWrapper.Error) {
                val err = it.throwable
                LogUtils.et(TAG, "error: ${err?.message}")
                showToast(err?.message.toString())
            }
        }
    }

    private fun initEvent() {
        mBinding.btnNext.onClick {
            paramsVerify { phone, countryCode ->
                // 存一下号码信息
                mPhoneNumber = phone
                mCountryCode = countryCode

                // QQ/微信绑定时直接获取验证码, 否则先校验手机号
                if (mLableQqWx != 0) {
                    mVerifyCodeViewModel.obtainVerifyCode(mPhoneNumber)
                } else {
                    mVerifyCodeViewModel.verifyPhone(phone)
                }
            }
        }
        // The next button is enabled only while the field has text; emptying it also clears any
        // earlier validation tip.
        mBinding.inputItemPhone.editText.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                if (s!!.isNotEmpty()) {
                    mBinding.btnNext.isEnabled = true
                } else if (s.isEmpty()) {
                    mBinding.btnNext.isEnabled = false
                    mBinding.tvInputTip.text = ""
                }
            }
        })
    }

    /**
     * Inline, so the return below exits only this check and skips the callback; only the phone is
     * matched against the mobile pattern, and the country code is passed through as displayed.
     */
    private inline fun paramsVerify(verifySuccess: (String, String) -> Unit) {
        val phone = mBinding.inputItemPhone.editText.text.toString()
        val countryCode = mBinding.inputItemPhone.countryCodeView.text.toString()
        if (!RegexUtils.isMobileExact(phone)) {
            mBinding.tvInputTip.text = "请输入正确的手机号"
            return
        }
        verifySuccess(phone, countryCode)
    }
}
