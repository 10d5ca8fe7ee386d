/*
 * A settings screen that sends taps on its rows to other screens, to a sign-out confirmation and
 * to the account deletion screen. onCreate fills the routed phone, avatar and nickname fields
 * before it wires the click handlers and the result observer. Sign-out runs from the dialog to the
 * view model's signOut and back through the observer set in initObserve. On success the observer
 * clears the stored pass and starts login again. On failure or error it logs and shows a toast.
 */
package com.mivito.biz_user.setting

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.mivito.biz_user.AccountViewModel
import com.mivito.biz_user.about.AboutActivity
import com.mivito.biz_user.databinding.ActivitySettingBinding
import com.mivito.biz_user.modify.ModifyPhoneActivity
import com.mivito.biz_user.modify.ModifyPwdActivity
import com.mivito.biz_user.setting.device.MyDeviceActivity
import com.mivito.common.biz_user.service.LoginHelper
import com.mivito.common.route.RouteUtils
import com.mivito.common.ui.dialog.ConfirmBottomDialog
import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.DialogInterface
import com.mivito.lib_base.ext.binding
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_base.utils.Utils
import com.mivito.lib_network.ResultWrapper
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivito.common.route.RoutePath

@Route(path = RoutePath.APP_SETTING)
@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity() {

    private val mBinding by binding<ActivitySettingBinding>()
    private val mAccountViewModel: AccountViewModel by viewModels()

    /**
     * These three fields are filled from the intent extras of the same keys by the matching
     * Autowired class. A caller that omits a key leaves that field null.
     */
    @JvmField
    @Autowired(name = "mPhoneNumber")
    var mPhoneNumber: String? = null

    @JvmField
    @Autowired(name = "mAvatarUrl")
    var mAvatarUrl: String? = null

    @JvmField
    @Autowired(name = "mNickName")
    var mNickName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This fills the autowired fields. The handlers wired next read them only when a row is
        // tapped.
        RouteUtils.inject(this)
        initEvent()
        initObserve()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).run {
            titleBar(mBinding.titleBar)
            statusBarDarkFont(true)
            init()
        }
    }

    private fun initEvent() {
        mBinding.run {
            titleBar.setLeftImageViewListener { onBackPressed() }

            actionSignOut.singleClick {
                showSignOutDialog()
            }

            actionLogout.singleClick {
                showLogoutDialog()
            }

            rlMyDeviceItem.singleClick {
                startActivity(Intent(this@SettingActivity, MyDeviceActivity::class.java))
            }

            rlModifyPhoneItem.singleClick {
                startActivity(Intent(this@SettingActivity, ModifyPhoneActivity::class.java))
            }

            rlAboutItem.singleClick {
                startActivity(Intent(this@SettingActivity, AboutActivity::class.java))
            }

            rlFeedbackItem.singleClick {
                showToast("问题与反馈")
            }

            // The password screen opens only when a phone number was passed in. Otherwise the tap
            // does nothing.
            rlModifyPwdItem.singleClick {
                mPhoneNumber?.let {
                    ModifyPwdActivity.start(this@SettingActivity, it)
                }
            }
        }
    }


    private fun initObserve() {
        // The three result kinds are checked one by one. On success the stored pass is cleared
        // first, then login is started with the application object, so it does not rely on this
        // activity.
        mAccountViewModel.mSignOutObserver.observe(this@SettingActivity) { result ->
            if (result is ResultWrapper.Success) {
                val success = result.value
                LoginHelper.getInstance().clearBoardingPass()
                LoginHelper.getInstance().login(Utils.getApplication())
            }
            if (result is ResultWrapper.Failure) {
                LogUtils.et(TAG, "failure: code=${result.errorCode}, msg=${result.errorMsg}")
                showToast(result.errorMsg.toString())
            }
            if (result is ResultWrapper.Error) {
                LogUtils.et(TAG, "error: ${result.throwable?.message}")
                showToast(result.throwable?.message.toString())
            }
        }
    }

    /**
     * 退出账号弹窗
     */
    private fun showSignOutDialog() {
        val dialog = ConfirmBottomDialog.newInstance()
            .setTitle("退出账号")
            .setMessage("确定退出账号吗?")
            .setOnConfirmClickListener(object : DialogInterface.OnClickListener {
                override fun onClick(dialog: BaseDialog) {
                    // The outcome of signOut reaches the user through the observer registered in
                    // initObserve, not through this callback, which only closes the dialog.
                    mAccountViewModel.signOut()
                    dialog.dismiss()
                }
            })
        dialog.show(supportFragmentManager)
    }

    /**
     * 跳转注销账号页面
     */
    private fun showLogoutDialog() {
        // This needs all three routed extras. If any of them is null, !! throws a
        // NullPointerException before LogoutActivity starts.
        LogoutActivity.start(
            this@SettingActivity,
            mPhoneNumber!!,
            mAvatarUrl!!,
            mNickName!!
        )
    }
}
