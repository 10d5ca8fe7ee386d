/*
 * Lets a user set a new password after phone verification. start passes the phone number and
 * verification code as intent extras, and onCreate reads them before registering the view model
 * observer and the click and text listeners. Confirm sends both password fields, together with the
 * stored phone and code, to AccountViewModel.resetPwd. resetPwdObserver reports the outcome as a
 * toast and starts login on success.
 */
package com.mivito.biz_user.reset

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.mivito.biz_user.AccountViewModel
import com.mivito.biz_user.databinding.ActivityResetPwdBinding
import com.mivito.common.biz_user.service.LoginHelper
import com.mivito.lib_base.ext.onClick
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_base.utils.DefaultTextWatcher
import com.mivito.lib_base.utils.Utils
import com.mivito.lib_network.ResultWrapper
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class ResetPwdActivity : Hilt_ResetPwdActivity() {

    // Inflates the binding reflectively and sets it as the content view on first access
    private val mBinding: ActivityResetPwdBinding by lazy(LazyThreadSafetyMode.NONE) {
        (ActivityResetPwdBinding::class.java.getMethod(
            "inflate", LayoutInflater::class.java
        ).invoke(null, layoutInflater) as ActivityResetPwdBinding).apply {
            setContentView(root)
            // Binding the activity as lifecycle owner lets any LiveData used in layout expressions
            // update only while the activity is active.
            if (this is ViewDataBinding) lifecycleOwner = this@ResetPwdActivity
        }
    }

    private val mAccountViewModel: AccountViewModel by viewModels()

    /**
     * Filled from the intent in initData; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPhoneNumber: String

    private lateinit var mVerifyCode: String

    companion object {

        const val KEY_PHONE_NUMBER = "key_phone_number"

        const val KEY_VERIFY_CODE = "key_verify_code"

        /**
         * Both extras are required, since initData asserts them non-null and would crash an
         * activity launched without them.
         */
        fun start(context: Context, phoneNumber: String, verifyCode: String) {
            val intent = Intent(context, ResetPwdActivity::class.java)
            intent.putExtra(KEY_PHONE_NUMBER, phoneNumber)
            intent.putExtra(KEY_VERIFY_CODE, verifyCode)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initData runs first so that the phone and code are set before any listener can read
        // them.
        initData()
        initObserver()
        initEvent()
    }

    private fun initObserver() {
        // Success shows a toast and hands off to LoginHelper with the application context; Failure
        // shows the server code and message; Error shows the throwable's message, which may print
        // as null.
        mAccountViewModel.resetPwdObserver.observe(this) {
            if (it is ResultWrapper.Success) {
                showToast("重置密码成功")
                LoginHelper.getInstance().login(Utils.getApplication())
            }
            if (it is ResultWrapper.Failure) {
                showToast("fail: code: ${it.errorCode} , msg: ${it.errorMsg}")
            }
            if (it is ResultWrapper.Error) {
                showToast("error: msg: ${it.throwable?.message}")
            }
        }
    }

    private fun initData() {
        mPhoneNumber = intent.getStringExtra(KEY_PHONE_NUMBER)!!
        mVerifyCode = intent.getStringExtra(KEY_VERIFY_CODE)!!
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).apply {
            // Reading mBinding here forces the lazy inflation if it has not run yet.
            titleBar(mBinding.titleBar)
            statusBarDarkFont(true)
        }.init()
    }

    private fun initEvent() {
        mBinding.actionBack.onClick {
            onBackPressed()
        }
        mBinding.btnConfirm.singleClick {
            // Both raw strings are passed on unchecked, so comparing the two passwords is left to
            // resetPwd.
            val pwd = mBinding.inputItemPwd.editText.text.toString()
            val confirmPwd = mBinding.inputItemPwdConfirm.editText.text.toString()
            mAccountViewModel.resetPwd(mVerifyCode, mPhoneNumber, pwd, confirmPwd)
        }

        mBinding.inputItemPwd.editText.addTextChangedListener(object : DefaultTextWatcher() {

            // The two watchers mirror each other: each checks its own text and the other field's
            // length. For example, typing "a" here while the confirm field is empty keeps the
            // button disabled.
            override fun afterTextChanged(s: Editable?) {
                mBinding.btnConfirm.isEnabled =
                    s?.length!! > 0 && mBinding.inputItemPwdConfirm.editText.length() > 0
            }
        })

        mBinding.inputItemPwdConfirm.editText.addTextChangedListener(object :
            DefaultTextWatcher() {

            override fun afterTextChanged(s: Editable?) {
                mBinding.btnConfirm.isEnabled =
                    s?.length!! > 0 && mBinding.inputItemPwd.editText.length() > 0
            }

        })

    }


}
