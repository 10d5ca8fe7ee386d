/*
 * Signs the user in by one of four routes; on success it stores the access token, opens the home
 * screen and closes itself. Verify-code and password login share the phone field. paramsVerify
 * gates both on the privacy checkbox and a mobile-number regex, then either requests a code
 * through VerifyCodeViewModel or logs in with the password through AccountViewModel. One-key login
 * gets a token from UMVerifyHelper, while QQ/WeChat authorisation passes the platform token and
 * openid on to ModifyPhoneActivity instead of logging in here. Results arrive through LiveData
 * observers registered in onCreate, which toast and log failures.
 */
package com.mivito.biz_user.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.mivito.biz_user.AccountManager
import com.mivito.biz_user.AccountViewModel
import com.mivito.biz_user.databinding.ActivityLoginBinding
import com.mivito.biz_user.modify.ModifyPhoneActivity
import com.mivito.biz_user.reset.ForgotPwdActivity
import com.mivito.biz_user.verify.VerifyCodeActivity
import com.mivito.biz_user.verify.VerifyCodeViewModel
import com.mivito.common.biz_home.HomeHelper
import com.mivito.lib_base.ext.binding
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_base.utils.DefaultTextWatcher
import com.mivito.lib_base.utils.RegexUtils
import com.mivito.lib_network.ResultWrapper
import com.gyf.immersionbar.ImmersionBar
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.umverify.UMResultCode
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import dagger.hilt.android.AndroidEntryPoint

/**
 * 登录页面：手机号验证码登录、密码登录、本机号码一键登录、QQ/微信登录
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    private val mBinding by binding<ActivityLoginBinding>()
    /**
     * Both ViewModels are activity-scoped through viewModels(), so their LiveData outlives
     * rotation while the observers are re-registered in each onCreate.
     */
    private val mAccountViewModel: AccountViewModel by viewModels()
    private val mVerifyCodeViewModel: VerifyCodeViewModel by viewModels()
    /**
     * Assigned only in the verify-code click path just before the request and read when its
     * Success arrives; reading them earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var mPhoneNumber: String
    private lateinit var mCountryCode: String

    companion object {
        // 友盟一键登录的 appkey 和密钥
        private const val UM_APP_KEY = "YOUR_UMENG_APPKEY"
        /**
         * UM_VERIFY_SECRET goes to setAuthSDKInfo before each token request; UM_APP_KEY is sent
         * with the resulting token to oneKeyLogin.
         */
        private const val UM_VERIFY_SECRET = "YOUR_UMENG_VERIFY_SECRET"

        /**
         * Also started with the application context (sign-out, a 401), so it opens in a new task
         * that replaces the signed-in screens.
         */
        fun start(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            // CLEAR_TASK takes effect only together with NEW_TASK; with both, every activity in
            // the target task is finished before this one starts.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered before the click handlers so no result is missed; the screen
        // opens on the verify-code tab.
        initObserver()
        initEvent()
        showPhoneLogin(true)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).apply {
            titleBar(mBinding.titleBar)
            statusBarDarkFont(true)
            init()
        }
    }

    // 切换 验证码登录/密码登录
    private fun showPhoneLogin(phone: Boolean) {
        // One flag drives both tabs: true shows the code group and marks its tab, false the
        // password group, and each pair of views always gets opposite values.
        mBinding.groupPhone.isVisible = phone
        mBinding.groupPwd.isVisible = !phone
        mBinding.vPhoneIndicator.isVisible = phone
        mBinding.vPwdIndicator.isVisible = !phone
        mBinding.actionPhoneLogin.isSelected = phone
        mBinding.actionPwdLogin.isSelected = !phone
    }

    private fun initEvent() {
        mBinding.actionPhoneLogin.singleClick { showPhoneLogin(true) }
        mBinding.actionPwdLogin.singleClick { showPhoneLogin(false) }

        mBinding.inputItemPhone.editText.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // The code button needs only a phone; login needs both fields. Typing "1" with an
                // empty password enables the code button but leaves login disabled.
                mBinding.btnVerifyCode.isEnabled = !s.isNullOrEmpty()
                mBinding.btnLogin.isEnabled = !s.isNullOrEmpty() && mBinding.inputItemPwd.editText.length() > 0
            }
        })
        mBinding.inputItemPwd.editText.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Each watcher checks the other field, so login enables whichever field is filled
                // last.
                mBinding.btnLogin.isEnabled = !s.isNullOrEmpty() && mBinding.inputItemPhone.editText.length() > 0
            }
        })

        // 获取验证码, 发送成功后进入验证码页面登录
        mBinding.btnVerifyCode.singleClick {
            // Runs only after the privacy and number checks pass, so the stored phone and country
            // code are always the ones that were validated.
            paramsVerify { phone, countryCode ->
                mPhoneNumber = phone
                mCountryCode = countryCode
                mVerifyCodeViewModel.obtainVerifyCode(phone)
            }
        }
        // 密码登录
        mBinding.btnLogin.singleClick {
            // The password is sent exactly as typed; nothing here checks its length or format.
            paramsVerify { phone, _ ->
                mAccountViewModel.pwdLogin(phone, mBinding.inputItemPwd.editText.text.toString())
            }
        }
        mBinding.actionForgotPwd.singleClick {
            startActivity(Intent(this, ForgotPwdActivity::class.java))
        }
        // 本机号码一键登录
        mBinding.tvOneKeyLogin.singleClick {
            if (privacyChecked()) oneKeyLogin()
        }
        mBinding.ivQqLogin.singleClick {
            if (privacyChecked()) authLogin(SHARE_MEDIA.QQ)
        }
        mBinding.ivWechatLogin.singleClick {
            if (privacyChecked()) authLogin(SHARE_MEDIA.WEIXIN)
        }
    }

    private fun privacyChecked(): Boolean {
        // Shows the hint and returns false when unchecked; every login route checks this first.
        if (!mBinding.cbPrivacy.isChecked) showToast("请先阅读并同意用户协议和隐私政策")
        return mBinding.cbPrivacy.isChecked
    }

    /**
     * Inline so the lambda runs in place; only the phone is regex-checked, and the country code is
     * passed on exactly as displayed.
     */
    private inline fun paramsVerify(verifySuccess: (String, String) -> Unit) {
        if (!privacyChecked()) return
        val phone = mBinding.inputItemPhone.editText.text.toString()
        val countryCode = mBinding.inputItemPhone.countryCodeView.text.toString()
        if (!RegexUtils.isMobileExact(phone)) {
            showToast("请输入正确的手机号")
            return
        }
        verifySuccess(phone, countryCode)
    }

    private fun oneKeyLogin() {
        val helper = UMVerifyHelper.getInstance(this, object : UMTokenResultListener {
            override fun onTokenSuccess(ret: String) {
                val tokenRet = UMTokenRet.fromJson(ret)
                // Only CODE_GET_TOKEN_SUCCESS leads to a login request; any other code delivered
                // to this callback is ignored without a message.
                if (tokenRet.code == UMResultCode.CODE_GET_TOKEN_SUCCESS) {
                    mAccountViewModel.oneKeyLogin(UM_APP_KEY, tokenRet.token)
                }
            }

            override fun onTokenFailed(ret: String) {
                val tokenRet = UMTokenRet.fromJson(ret)
                LogUtils.et(TAG, "one key login failed: code=${tokenRet.code}, msg=${tokenRet.msg}")
                showToast(tokenRet.msg)
            }
        })
        helper.setAuthSDKInfo(UM_VERIFY_SECRET)
        // Requests the token with a 5000 ms timeout; setAuthSDKInfo must run before it, as above.
        helper.getLoginToken(this, 5000)
    }

    /**
     * QQ/微信授权后，绑定手机号登录 (ModifyPhoneActivity -> VerifyCodeActivity, 标签 1 QQ / 2 微信)
     */
    private fun authLogin(platform: SHARE_MEDIA) {
        UMShareAPI.get(this).getPlatformInfo(this, platform, object : UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA) {}

            override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
                // SHARE_MEDIA.QQ maps to label 1 and anything else to 2; WEIXIN is the only other
                // platform passed in.
                val label = if (platform == SHARE_MEDIA.QQ) 1 else 2
                // A missing accessToken or openid entry is sent as an empty string rather than
                // null.
                ModifyPhoneActivity.start(this@LoginActivity, label, data["accessToken"] ?: "", data["openid"] ?: "")
            }

            override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
                LogUtils.et(TAG, "auth error: ${t.message}")
                showToast(t.message.toString())
            }

            override fun onCancel(platform: SHARE_MEDIA, action: Int) {
                showToast("取消授权")
            }
        })
    }

    private fun loginSuccess(accessToken: String) {
        // The token is stored before Home starts, and finish() removes the login screen so Back
        // cannot return to it.
        AccountManager.loginSuccess(accessToken)
        HomeHelper.getInstance().startHomActivity(this)
        finish()
    }

    private fun initObserver() {
        mVerifyCodeViewModel.mVerifyCodeObserver.observe(this) {
            when (it) {
                is ResultWrapper.Success -> {
                    showToast("发送验证码成功")
                    // Uses the phone and country code captured at click time, not the fields'
                    // current text.
                    VerifyCodeActivity.start(this, mVerifyCodeViewModel.phoneLoginType, mPhoneNumber, mCountryCode)
                }
                is ResultWrapper.Failure -> {
                    LogUtils.et(TAG, "failure: code=${it.errorCode}, msg=${it.errorMsg}")
                    showToast(it.errorMsg.toString())
                }
                is ResultWrapper.Error -> {
                    LogUtils.et(TAG, "error: ${it.throwable.message}")
                    showToast(it.throwable.message.toString())
                }
                else -> {}
            }
        }
        // Password and one-key results are handled identically: Success logs in with its
        // access_token, failures and errors are logged and toasted, and any other state is
        // ignored.
        mAccountViewModel.mPwdLoginObserver.observe(this) {
            when (it) {
                is ResultWrapper.Success -> loginSuccess(it.value.access_token)
                is ResultWrapper.Failure -> {
                    LogUtils.et(TAG, "failure: code=${it.errorCode}, msg=${it.errorMsg}")
                    showToast(it.errorMsg.toString())
                }
                is ResultWrapper.Error -> {
                    LogUtils.et(TAG, "error: ${it.throwable.message}")
                    showToast(it.throwable.message.toString())
                }
                else -> {}
            }
        }
        mAccountViewModel.mOneKeyLoginObserver.observe(this) {
            when (it) {
                is ResultWrapper.Success -> loginSuccess(it.value.access_token)
                is ResultWrapper.Failure -> {
                    LogUtils.et(TAG, "failure: code=${it.errorCode}, msg=${it.errorMsg}")
                    showToast(it.errorMsg.toString())
                }
                is ResultWrapper.Error -> {
                    LogUtils.et(TAG, "error: ${it.throwable.message}")
                    showToast(it.throwable.message.toString())
                }
                else -> {}
            }
        }
    }
}
