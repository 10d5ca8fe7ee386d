/*
 * Screen for setting a new password for a phone number passed in through the Intent. onCreate
 * reads that number first, then subscribes to the verify-code view model's results, then wires the
 * button and text listeners. Pressing Next checks both password entries, stores them in fields,
 * and asks the view model to send a code. A successful result opens the code-entry screen with the
 * phone number and both passwords; failures and errors are logged and shown as toasts.
 */
package com.mivito.biz_user.modify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.mivito.biz_user.databinding.ActivityModifyPwdBinding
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
 * Describing：密码修改页面，输入新密码后，发送验证码
 */
@AndroidEntryPoint
class ModifyPwdActivity : Hilt_ModifyPwdActivity() {

    /**
     * The first read of mBinding also calls setContentView. NONE skips locking, so it must only be
     * read on the main thread.
     */
    private val mBinding: ActivityModifyPwdBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityModifyPwdBinding.inflate(layoutInflater)
            .apply {
                setContentView(root)
                (this as? ViewDataBinding)?.lifecycleOwner = this@ModifyPwdActivity
            }
    }

    private val mVerifyCodeViewModel: VerifyCodeViewModel by viewModels()

    private lateinit var mPhoneNumber: String

    /**
     * Both are assigned in the Next handler just before obtainVerifyCode, and the observer's
     * success branch reads them.
     */
    private lateinit var mPassword: String
    private lateinit var mPasswordConfirm: String

    companion object {

        const val KEY_PHONE_NUMBER = "key_phone_number"

        /**
         * This is the launch path that supplies the phone-number extra which initData requires.
         */
        fun start(context: Context, phoneNumber: String) {
            val intent = Intent(context, ModifyPwdActivity::class.java)
            intent.putExtra(KEY_PHONE_NUMBER, phoneNumber)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initObserver()
        initEvent()
    }

    private fun initData() {
        // The !! throws if the activity was started without the extra.
        mPhoneNumber = intent.getStringExtra(KEY_PHONE_NUMBER)!!
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.titleBar(mBinding.titleBar)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
    }

    private fun initObserver() {
        // The observer is tied to this activity's lifecycle. Each result is matched against
        // Success, Failure and Error in turn.
        mVerifyCodeViewModel.mVerifyCodeObserver.observe(this) {
            if (it is ResultWrapper.Success<*>) {
                showToast("发送验证码成功")
                VerifyCodeActivity.start(
                    this,
                    action_type = mVerifyCodeViewModel.modifyPwdType,
                    phoneNumber = mPhoneNumber,
                    password = mPassword, repassword = mPasswordConfirm
                )
            }

            if (it is ResultWrapper.Failure) {
                LogUtils.et(TAG, "failure: code=${it.errorCode}, msg=${it.errorMsg}")
                showToast(it.errorMsg.toString())
            }

            if (it is ResultWrapper.Error) {
                LogUtils.et(TAG, "error: ${it.throwable?.message}")
                showToast(it.throwable?.message.toString())
            }
        }
    }

    private fun initEvent() {
        mBinding.btnNext.onClick {
            // The callback runs only when paramsVerify accepts the input, so the code is requested
            // only for a valid password pair.
            paramsVerify { password: String, passwordConfirm: String ->
                mPassword = password
                mPasswordConfirm = passwordConfirm
                mVerifyCodeViewModel.obtainVerifyCode(mPhoneNumber)
            }
        }

        mBinding.inputItemPwd.editText.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Next is enabled only while both fields have text. For example, typing "abc" here
                // while the confirm field is empty keeps the button disabled.
                mBinding.btnNext.isEnabled =
                    s!!.isNotEmpty() && mBinding.inputItemPwdConfirm.editText.length() > 0
            }
        })

        mBinding.inputItemPwdConfirm.editText.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // This mirrors the other watcher, so the order in which the fields are filled does
                // not matter.
                mBinding.btnNext.isEnabled =
                    s!!.isNotEmpty() && mBinding.inputItemPwd.editText.length() > 0
            }
        })
    }

    /**
     * The mismatch check runs before the format check, so an unequal pair reports only the
     * mismatch message.
     */
    private fun paramsVerify(verifySuccess: (password: String, passwordConfirm: String) -> Unit) {
        val password = mBinding.inputItemPwd.editText.text.toString()
        val passwordConfirm = mBinding.inputItemPwdConfirm.editText.text.toString()

        if (password != passwordConfirm) {
            showToast("两次输入密码不一致")
            return
        }

        // Checking only the confirm value is enough, because it equals password at this point.
        if (!RegexUtils.isPasswordFormat(passwordConfirm)) {
            showToast("密码为8-16位数字和大小写字母组成")
            return
        }
        verifySuccess.invoke(password, passwordConfirm)
    }
}
