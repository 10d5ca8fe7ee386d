/*
 * Runs the SMS verification-code step shared by phone login, QQ/WeChat binding login, password
 * reset, password change, phone change and account logout. start() packs every argument into
 * Intent extras, and onCreate then reads them in initData, registers all result observers and
 * wires the input listeners. A completed code goes straight to a QQ or WeChat login when
 * mLableQqWx is 1 or 2; otherwise it is checked first. On a successful check, mActionType picks
 * the follow-up call. Each account observer either saves the token and opens home, or clears the
 * boarding pass and restarts login.
 */
package com.mivito.biz_user.verify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.mivito.biz_user.AccountManager
import com.mivito.biz_user.AccountViewModel
import com.mivito.biz_user.R
import com.mivito.biz_user.databinding.ActivityVerifyCodeBinding
import com.mivito.biz_user.reset.ResetPwdActivity
import com.mivito.common.biz_home.HomeHelper
import com.mivito.common.biz_user.service.LoginHelper
import com.mivito.common.ui.dialog.ConfirmDialog
import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.DialogInterface
import com.mivito.lib_base.ext.binding
import com.mivito.lib_base.ext.countDownCoroutines
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_base.utils.ResourceUtils
import com.mivito.lib_base.utils.Utils
import com.mivito.lib_network.ResultWrapper
import com.gyf.immersionbar.ImmersionBar
import com.king.view.splitedittext.SplitEditText
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

/**
 * 验证码输入页面，发送验证码到手机号和校验验证码使用
 */
@AndroidEntryPoint
class VerifyCodeActivity : Hilt_VerifyCodeActivity() {
    private val mBinding by binding<ActivityVerifyCodeBinding>()
    /**
     * These lateinit strings are filled only in initData; any read before it throws, which is why
     * onCreate calls initData before wiring listeners and observers.
     */
    private lateinit var mPhoneNumber: String
    private lateinit var mCountryCode: String
    private lateinit var mPassword: String
    private lateinit var mPasswordConfirm:String
    private lateinit var mTokenQqWx:String
    private lateinit var mOpenid:String
    /**
     * 1 sends the completed code to the QQ login, 2 to the WeChat login, and any other value (0 by
     * default) to the normal code check.
     */
    private var mLableQqWx = 0
    /**
     * Compared against the type values in VerifyCodeViewModel after a successful check; a value
     * matching none of them means a correct code triggers nothing.
     */
    private var mActionType = 0
    private val mVerifyCodeViewModel: VerifyCodeViewModel by viewModels()
    internal val mAccountViewModel: AccountViewModel by viewModels()
    /**
     * Holds only the most recent countdown, which is what onDestroy cancels.
     */
    private var job: Job? = null

    companion object {
        const val KEY_PHONE_NUMBER = "key_phone_number"
        const val KEY_COUNTRY_CODE = "key_country_code"
        const val KEY_ACTION_TYPE = "key_action_type"
        const val KEY_PASSWORD = "key_password"
        const val KEY_PASSWORD_CONFIRM = "key_password_confirm"
        const val KEY_LABLE_QQ_WX = "key_lable_qq_wx"
        const val KEY_TOKEN_QQ_WX = "key_token_qq_wx"
        const val KEY_OPEN_ID = "key_open_id"

        /**
         * Every key is always written, with empty-string defaults for the optional ones, so the
         * non-null assertions in initData hold for any launch made through here. action_type
         * should equal one of VerifyCodeViewModel's type values.
         */
        fun start(context: Context, action_type: Int, phoneNumber: String, countryCode: String = "+86", lableqqwx:Int = 0 ,tokenqqwx:String="", mopenid:String="",password: String = "", repassword: String = "") {
            val intent = Intent(context, VerifyCodeActivity::class.java)
            intent.putExtra(KEY_PHONE_NUMBER, phoneNumber)
            intent.putExtra(KEY_COUNTRY_CODE, countryCode)
            intent.putExtra(KEY_ACTION_TYPE, action_type)
            intent.putExtra(KEY_PASSWORD, password)
            intent.putExtra(KEY_PASSWORD_CONFIRM, repassword)
            intent.putExtra(KEY_LABLE_QQ_WX, lableqqwx)
            intent.putExtra(KEY_TOKEN_QQ_WX, tokenqqwx)
            intent.putExtra(KEY_OPEN_ID, mopenid)
            context.startActivity(intent)
        }
    }

    //沉浸式状态栏
    override fun initImmersionBar() {
        super.initImmersionBar()
        // titleBar() lets ImmersionBar keep the title bar below the status bar; dark status-bar
        // icons are requested.
        ImmersionBar.with(this, false).apply {
            titleBar(mBinding.titleBar)
            statusBarDarkFont(true)
            init()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initData must run first because the listeners and observers below read the lateinit
        // fields it sets.
        initData()
        initObserver()
        initEvent()
    }

    //数据的初始化
    private fun initData() {
        // Starts the 60-second countdown as soon as the page opens, disabling the resend button;
        // no code request is sent from here.
        countDown()
        // The !! throws if the extra is absent, which only happens when the activity is launched
        // without start().
        mPhoneNumber = intent.getStringExtra(KEY_PHONE_NUMBER)!!
        mCountryCode = intent.getStringExtra(KEY_COUNTRY_CODE)!!
        // Defaults to 0 when missing.
        mActionType = intent.getIntExtra(KEY_ACTION_TYPE, 0)
        mPassword = intent.getStringExtra(KEY_PASSWORD)!!
        mLableQqWx = intent.getIntExtra(KEY_LABLE_QQ_WX, 0)
        mTokenQqWx = intent.getStringExtra(KEY_TOKEN_QQ_WX)!!
        mOpenid = intent.getStringExtra(KEY_OPEN_ID)!!
        mPasswordConfirm = intent.getStringExtra(KEY_PASSWORD_CONFIRM)!!
        mBinding.tvVerifyCodeCountryCode.text = mCountryCode
        mBinding.tvVerifyCodePhone.text = mPhoneNumber
    }

    //点击事件的监听
    private fun initEvent() {
        mBinding.titleBar.setLeftImageViewListener {
            onBackPressed()
        }

        // The button stays disabled while a countdown runs, so a new code can be requested only
        // after onFinish re-enables it.
        mBinding.tvVerifyCodeSend.singleClick {
            obtainVerifyCode()
        }

        mBinding.splitEditText.setOnTextInputListener(object : SplitEditText.OnSimpleTextInputListener() {
            override fun onTextInputChanged(text: String?, length: Int) {
                // Clearing every box also clears the error tip left by an earlier failed login or
                // modification.
                if (length == 0) {
                    mBinding.tvVerifyCodeTip.text = ""
                }
            }

            // Called once all boxes are filled, with the full code as text.
            override fun onTextInputCompleted(text: String) {
                // The QQ and WeChat paths send the code together with the third-party token, and
                // for WeChat also the openid, skipping checkVerifyCode entirely.
                when(mLableQqWx){
                    1->mAccountViewModel.appLoginQq(mTokenQqWx, mPhoneNumber, text)
                    2->mAccountViewModel.appLoginWx(mTokenQqWx, mOpenid,
                            mPhoneNumber,
                            text
                        )
                    else->mVerifyCodeViewModel.checkVerifyCode(text, mPhoneNumber)
                }

            }
        })
    }

    //获取验证码
    private fun obtainVerifyCode() {
        // The countdown restarts before the request is made, so the button stays disabled for 60
        // seconds even if the send fails.
        countDown()
        mVerifyCodeViewModel.obtainVerifyCode(mPhoneNumber)
    }

    //监听器的添加
    private fun initObserver() {
        // Result of sending a code: success only shows a toast, while failures are logged and
        // toasted; any other wrapper state is ignored.
        mVerifyCodeViewModel.mVerifyCodeObserver.observe(this) {
            when (it) {
                is ResultWrapper.Success -> {
                    val result = it.value
                    showToast("发送验证码成功")
                }
                is ResultWrapper.Failure -> {
                    val errorCode = it.errorCode
                    val errorMsg = it.errorMsg
                    LogUtils.et(TAG, "failure: code=${errorCode}, msg=${errorMsg}")
                    showToast(errorMsg.toString())
                }
                is ResultWrapper.Error -> {
                    val error = it.throwable
                    LogUtils.et(TAG, "error: ${error?.message}")
                    showToast(error?.message.toString())
                }
                else -> {}
            }
        }

        // Result of checking a code; only Success moves the flow forward, and the branch taken
        // depends on mActionType.
        mVerifyCodeViewModel.mCheckVerifyCodeObserver.observe(this) {
            when (it) {
                is ResultWrapper.Success -> {
                    val result = it.value
                    // The code is re-read from the input rather than taken from the listener, so
                    // it matches the checked code only while the boxes are unchanged.
                    if (mActionType == mVerifyCodeViewModel.phoneLoginType) {      //手机登录 使用的验证码
                        mAccountViewModel.phoneLogin(
                            mPhoneNumber,
                            mBinding.splitEditText.text.toString()
                        )
                    } else if (mActionType == mVerifyCodeViewModel.resetPwdType) {   //重置密码时的验证码
                        // Hands phone and code to the reset page; this page is not finished and
                        // stays in the back stack.
                        ResetPwdActivity.start(this, mPhoneNumber, mBinding.splitEditText.text.toString())
                    } else if (mActionType == mVerifyCodeViewModel.modifyPwdType) {  //修改密码的验证码
                        // Uses the new password and its confirmation passed in through start(),
                        // together with the verified code.
                        mAccountViewModel.modifyPwd(mPassword,mPasswordConfirm,mBinding.splitEditText.text.toString())
                    } else if (mActionType == mVerifyCodeViewModel.modifyPhoneType) {  //修改登录手机号时的验证码
                        mAccountViewModel.modifyPhone(mPhoneNumber, mBinding.splitEditText.text.toString())
                    } else if (mActionType == mVerifyCodeViewModel.logoutType) {
                        val cd = ConfirmDialog.newInstance().apply {
                            setTitle("再次确认")
                            setMessage("确认注销该账号?")
                            setOnConfirmClickListener(object : DialogInterface.OnClickListener {
                                override fun onClick(dialog: BaseDialog) {
                                    // The request is fired before the dialog closes; its result
                                    // arrives in mLogOutObserver.
                                    mAccountViewModel.logout()
                                    dialog.dismiss()
                                }
                            })
                        }
                        cd.show(supportFragmentManager)
                    }
                }
                is ResultWrapper.Failure -> {
                    val errorCode = it.errorCode
                    val errorMsg = it.errorMsg
                    LogUtils.et(TAG, "failure: code=${errorCode}, msg=${errorMsg}")
                    showToast(errorMsg.toString())
                }
                is ResultWrapper.Error -> {
                    val error = it.throwable
                    LogUtils.et(TAG, "error: ${error?.message}")
                    showToast(error?.message.toString())
                }
                else -> {}
            }
        }

        // Phone login result: success stores the access token and opens home, while a failure
        // message is shown under the input instead of as a toast.
        mAccountViewModel.mPhoneLoginObserver.observe(this) {
            when (it) {
                is ResultWrapper.Success -> {
                    val result = it.value
                    // The token is saved before home is opened.
                    AccountManager.loginSuccess(result.access_token)
                    HomeHelper.getInstance().startHomActivity(this)
                }
                is ResultWrapper.Failure -> {
                    val errorCode = it.errorCode
                    val errorMsg = it.errorMsg
                    mBinding.tvVerifyCodeTip.text = errorMsg    //手机验证码验证不对的时候 在verifycode页面是显示的
                    LogUtils.et(TAG, "failure: code=${errorCode}, msg=${errorMsg}")
                }
                is ResultWrapper.Error -> {
                    val error = it.throwable
                    LogUtils.et(TAG, "error: ${error?.message}")
                    showToast(error?.message.toString())
                }
                else -> {}
            }
        }

        // After a password change, the boarding pass is cleared and login is restarted from the
        // application context.
        mAccountViewModel.modifyPwdObserver.observe(this) {
            when (it) {
                is ResultWrapper.Success -> {
                    val result = it.value
                    showToast("密码修改成功,请重新登录")
                    // The pass is cleared before login() so the new login starts without the old
                    // credentials.
                    LoginHelper.getInstance().clearBoardingPass()
                    LoginHelper.getInstance().login(Utils.getApplication())
                }
                is ResultWrapper.Failure -> {
                    val errorCode = it.errorCode
                    val errorMsg = it.errorMsg
                    mBinding.tvVerifyCodeTip.text = errorMsg //密码修改时-验证码不对时使用
                    LogUtils.et(TAG, "failure: code=${errorCode}, msg=${errorMsg}")
                }
                is ResultWrapper.Error -> {
                    val error = it.throwable
                    LogUtils.et(TAG, "error: ${error?.message}")
                    showToast(error?.message.toString())
                }
                else -> {}
            }
        }

        // Handled like a password change: success forces a new login, and failures go to the tip
        // under the input.
        mAccountViewModel.modifyPhoneObserver.observe(this){
            when(it){
                is ResultWrapper.Success->{
                    val result = it.value
                    showToast("手机号修改成功,请重新登录")

                    LoginHelper.getInstance().clearBoardingPass()
                    LoginHelper.getInstance().login(Utils.getApplication())
                }
                is ResultWrapper.Failure->{
                    val errorCode = it.errorCode
                    val errorMsg = it.errorMsg
                    mBinding.tvVerifyCodeTip.text = errorMsg
                    LogUtils.et(TAG, "failure: code=${errorCode}, msg=${errorMsg}")
                }
                is ResultWrapper.Error->{
                    val error = it.throwable
                    LogUtils.et(TAG, "error: ${error?.message}")
                    showToast(error?.message.toString())
                }
                else -> {}
            }
        }

        // Logout success clears the pass and restarts login; failures are toasted because the
        // dialog flow has no input error to show.
        mAccountViewModel.mLogOutObserver.observe(this) {
            when (it) {
                is ResultWrapper.Success -> {
                    val result = it.value
                    showToast("注销成功")

                    LoginHelper.getInstance().clearBoardingPass()
                    LoginHelper.getInstance().login(Utils.getApplication())

                }
                is ResultWrapper.Failure -> {
                    val errorCode = it.errorCode
                    val errorMsg = it.errorMsg
                    LogUtils.et(TAG, "failure: code=${errorCode}, msg=${errorMsg}")
                    showToast(errorMsg.toString())
                }
                is ResultWrapper.Error -> {
                    val error = it.throwable
                    LogUtils.et(TAG, "error: ${error?.message}")
                    showToast(error?.message.toString())
                }
                else -> {}
            }
        }
        // QQ login result: same success handling as phone login, but failures are toasted rather
        // than shown in the tip.
        mAccountViewModel.appLoginQqObserver.observe(this) {
            when (it) {
                is ResultWrapper.Success -> {
                    val result = it.value
                    AccountManager.loginSuccess(result.access_token)
                    HomeHelper.getInstance().startHomActivity(this)
                }
                is ResultWrapper.Failure -> {
                    val errorCode = it.errorCode
                    val errorMsg = it.errorMsg
                    LogUtils.et(TAG, "failure: code=${errorCode}, msg=${errorMsg}")
                    showToast(errorMsg.toString())
                }
                is ResultWrapper.Error -> {
                    val error = it.throwable
                    LogUtils.et(TAG, "error: ${error?.message}")
                    showToast(error?.message.toString())
                }
                else -> {}
            }
        }

        // WeChat login result, handled the same way as QQ.
        mAccountViewModel.appLoginWxObserver.observe(this) {
            when (it) {
                is ResultWrapper.Success -> {
                    val result = it.value
                    AccountManager.loginSuccess(result.access_token)
                    HomeHelper.getInstance().startHomActivity(this)
                }
                is ResultWrapper.Failure -> {
                    val errorCode = it.errorCode
                    val errorMsg = it.errorMsg
                    LogUtils.et(TAG, "failure: code=${errorCode}, msg=${errorMsg}")
                    showToast(errorMsg.toString())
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

    //倒计时
    private fun countDown() {
        // Disabled right away, before the first tick, so a fast second tap cannot start another
        // request.
        mBinding.tvVerifyCodeSend.isEnabled = false
        // Runs for 60 seconds in lifecycleScope, updating the label each tick; onFinish restores
        // the color and label and re-enables the button.
        job = countDownCoroutines(60, onTick = {
            mBinding.tvVerifyCodeSend.setTextColor(ResourceUtils.getColor(R.color.color_9b9b9b))
            mBinding.tvVerifyCodeSend.text = "倒计时（ ${it}s ）"
        }, onFinish = {
            mBinding.tvVerifyCodeSend.setTextColor(ResourceUtils.getColor(R.color.color_092D74))
            mBinding.tvVerifyCodeSend.text = "再次短信获取"
            mBinding.tvVerifyCodeSend.isEnabled = true
        }, lifecycleScope)
    }

    //-----销毁
    override fun onDestroy() {
        super.onDestroy()
        // Stops the latest countdown so its callbacks no longer update the view.
        job?.cancel()
    }
}
