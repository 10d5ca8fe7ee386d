/*
 * Shows an app upgrade dialog with release notes, downloads an APK through AppConfigViewModel when
 * the upgrade button is tapped, and starts installation once the download succeeds. The chained
 * setters store the content and URL, which convertView then reads, so they must be called before
 * the dialog is shown. Download state comes back through the view model's mDownLoadAPKObserver:
 * progress moves the bar, an error closes the dialog with a toast, and success hands the file to
 * the installer. On Android 8.0 and later, the install-packages permission is requested before
 * installing.
 */
package com.mivito.biz_user.about

import android.Manifest
import android.os.Build
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.mivito.biz_user.R
import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.BaseDialogVH
import com.mivito.lib_base.ext.setVisible
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_base.utils.AppUtils
import com.mivito.lib_base.utils.PathUtils
import com.mivito.lib_network.download.DownloadStateWrapper
import com.mivito.lib_ui.progress.HorizontalProgressView
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class AppUpgradeDialog constructor() : Hilt_AppUpgradeDialog() {

    private var mVersionCode: String? = null
    private var mContent: String? = null
    private var mDownLoadUrl: String? = null

    companion object {
        /**
         * Applies dim, top gravity, margin, cancel flags and the confirm animation, so callers
         * only chain the content setters.
         */
        fun newInstance(): AppUpgradeDialog {
            val appUpgradeDialog = AppUpgradeDialog().apply {
                setDimAmount(0.3f)
                setGravity(Gravity.TOP)
                setMargin(35)
                setOutCancel(false)
                setInvisibleDismiss(false)
                setAnimStyle(com.mivito.common.R.style.ConfirmDialogAnim)
            }
            return appUpgradeDialog
        }
    }

    private val mAppConfigViewModel: AppConfigViewModel by viewModels()
    /**
     * The path ends with a separator, so appending the file name gives a full file path both when
     * starting the download and when checking the result.
     */
    private val downloadPath = PathUtils.externalDownloadsPath + File.separator
    private val downloadFileName = "SampleApp.apk"

    override fun setLayout(): Int? {
        return R.layout.dialog_app_upgrade
    }

    private lateinit var mProgressView: HorizontalProgressView
    private lateinit var mBtnUpgrade: TextView

    override fun convertView(holder: BaseDialogVH, dialog: BaseDialog) {
        // The observer is registered before the button is wired, so the first download update
        // already has a listener.
        initObserver()

        holder.setText(R.id.tv_content, mContent)
        // 关闭
        holder.setOnClickListener(R.id.action_close) {
            dialog.dismiss()
        }
        mProgressView = holder.getView(R.id.progress_view)
        mBtnUpgrade = holder.getView(R.id.action_upgrade)
        // 下载
        mBtnUpgrade.singleClick {
            // The target path here must match the one rebuilt in the success branch, or the
            // existence check will fail.
            mDownLoadUrl?.let { mAppConfigViewModel.downloadAPK(it, "$downloadPath$downloadFileName") }
            // The button is swapped for the progress bar so the user sees progress and cannot
            // start a second download.
            mBtnUpgrade.setVisible(false)
            mProgressView.setVisible(true)
        }
    }

    private fun initObserver() {
        mAppConfigViewModel.mDownLoadAPKObserver.observe(this) {
            when (it) {
                is DownloadStateWrapper.Success -> {
                    val apkPath = "$downloadPath$downloadFileName"
                    val file = File(apkPath)
                    // If no file is found at the expected path, nothing happens and the dialog
                    // stays open.
                    if (file.exists()) {
                        LogUtils.et(TAG, "apk 下载成功  apkPath: $apkPath \n")
                        installApp(apkPath)
                    }
                }

                is DownloadStateWrapper.Error -> {
                    dismiss()
                    showToast("download error: ${it.throwable}.")
                    LogUtils.et(TAG, "download error: ${it.throwable}.")
                }

                is DownloadStateWrapper.InProgress -> {
                    mProgressView.setProgress(it.progress)
                }
            }
        }
    }

    private fun installApp(apkPath: String) {
        val currentApiVersion = Build.VERSION.SDK_INT
        // From Android 8.0, installing needs REQUEST_INSTALL_PACKAGES. If it is denied, the dialog
        // stays open and nothing is installed.
        if (currentApiVersion >= Build.VERSION_CODES.O) {
            PermissionX.init(this)
                .permissions(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(deniedList, "更新app需要您同意以下权限才能正常使用", "允许", "拒绝")
                }.request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        // The dialog is dismissed before the installer is launched.
                        dismiss()
                        AppUtils.installApp(apkPath)
                    }
                }
        } else {

            dismiss()
            AppUtils.installApp(apkPath)
        }
    }

    fun setVersionCode(versionCode: String): AppUpgradeDialog {
        // Stores the version with a "v" prefix, so "2.1" becomes "v2.1".
        mVersionCode = "v$versionCode"
        return this
    }

    /**
     * Returns this so calls can be chained after newInstance.
     */
    fun setContent(content: String): AppUpgradeDialog {
        this.mContent = content
        return this
    }

    fun setDownUrl(downLoadUrl: String): AppUpgradeDialog {
        this.mDownLoadUrl = downLoadUrl
        return this
    }
}
