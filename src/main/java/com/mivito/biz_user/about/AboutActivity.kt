/*
 * Shows the app name and version, asks AppConfigViewModel to check for a newer version, and opens
 * the upgrade dialog or H5 pages when items are tapped. onCreate registers the version observer
 * before initData starts the check. The observer fills the dialog and sets mIsNewVersion, which
 * updateApp reads on each tap. LiveData only delivers once the activity is started, after onCreate
 * has created mAppUpgradeDialog.
 */
package com.mivito.biz_user.about

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.mivito.biz_user.databinding.ActivityAboutBinding
import com.mivito.biz_user.model.AppVersionModel
import com.mivito.common.webview.H5Activity
import com.mivito.lib_base.ext.binding
import com.mivito.lib_base.ext.setVisible
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_base.utils.AppUtils
import com.mivito.lib_network.ResultWrapper
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivito.common.route.RoutePath

/**
 * 关于
 */
@Route(path = RoutePath.APP_ABOUT)
@AndroidEntryPoint
class AboutActivity : Hilt_AboutActivity() {

    private val mBinding by binding<ActivityAboutBinding>()

    private val mAppConfigViewModel : AppConfigViewModel by viewModels()

    private lateinit var mAppUpgradeDialog: AppUpgradeDialog

    /**
     * True means the installed version counts as newest; it changes only when a Success result
     * arrives, so after a Failure or Error it stays true.
     */
    private var mIsNewVersion = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initObserver()
        initData()
        initEvent()
    }

    private fun initData() {
        mAppUpgradeDialog = AppUpgradeDialog.newInstance()
        // 1.设置部分数据
        mBinding.tvAppName.text = AppUtils.appName
        // Adds a "V" prefix, so versionName 1.2.0 shows as "V1.2.0".
        mBinding.tvAppVersion.text = "V${AppUtils.versionName}"
        // 2.查询版本
        mAppConfigViewModel.checkAppVersion("${AppUtils.versionName}")
    }

    private fun initObserver() {
        // 检查版本的返回
        val observer = Observer<ResultWrapper<AppVersionModel>> { wrapper ->
            if (wrapper is ResultWrapper.Success) {
                val model = wrapper.value
                mIsNewVersion = model.isNew
                // The new-version marker is visible only when the server reports the installed
                // version is not the newest.
                mBinding.tvHasNew.setVisible(!mIsNewVersion)
                mAppUpgradeDialog.setDownUrl(model.pathUrl)
                mAppUpgradeDialog.setVersionCode(model.version)
                mAppUpgradeDialog.setContent(model.changeLog)
            }
            // A Failure is shown to the user with its message and code, while an Error below is
            // only logged.
            if (wrapper is ResultWrapper.Failure) {
                showToast("${wrapper.errorMsg}  ${wrapper.errorCode}")
                LogUtils.et(TAG, "fail: code: ${wrapper.errorCode}  ,  msg: ${wrapper.errorMsg}")
            }
            if (wrapper is ResultWrapper.Error) {
                LogUtils.et(TAG, "error: msg: ${wrapper.throwable?.message}")
            }
        }

        // Observing with the activity as lifecycle owner stops delivery when the activity is
        // destroyed.
        mAppConfigViewModel.mAppVersionObserver.observe(this, observer)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        val bar = ImmersionBar.with(this, false)
        bar.titleBar(mBinding.titleBar)
        bar.init()
    }

    private fun initEvent() {
        mBinding.titleBar.setLeftImageViewListener {
            // 返回事件
            onBackPressed()
        }
        // 版本更新点击
        mBinding.rlCheckVersionItem.singleClick {
            updateApp()
        }
        mBinding.rlUserProtocolItem.singleClick {
            H5Activity.start(this, "用户协议", "https://app.vendor.example/html/user")
        }
        mBinding.rlPrivacyProtocolItem.singleClick {
            H5Activity.start(this, "隐私政策", "https://app.vendor.example/html/privacy")
        }
    }

    /**
     * 更新APP
     */
    private fun updateApp() {
        // For example, a Success with isNew false opens the dialog filled by the observer; before
        // any result arrives, the initial true gives the "already newest" toast.
        if (!mIsNewVersion) {
            mAppUpgradeDialog.show(supportFragmentManager)
        } else {
            showToast("已经是最新版本")
        }
    }

}
