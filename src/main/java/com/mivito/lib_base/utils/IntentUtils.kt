/*
 * Builds install and uninstall intents. The install overloads form a chain: path to File, File to
 * Uri, Uri to Intent. Each step returns null when its input is missing. From Android N on, the
 * file is shared through FileProvider under the authority packageName + ".fileProvider". A
 * provider with that authority must be registered, or getUriForFile fails.
 */
package com.mivito.lib_base.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

object IntentUtils {

    /**
     * 获取安装 App 的意图
     * @param filePath 文件路径
     * @return intent
     */
    fun getInstallAppIntent(filePath: String?): Intent? {
        return getInstallAppIntent(FileUtils.getFileByPath(filePath))
    }

    /**
     * 获取安装 App 的意图
     * @param file 文件
     * @return intent
     */
    fun getInstallAppIntent(file: File?): Intent? {
        // Also covers a null file, because isFileExists(null) returns false, which makes the later
        // !! safe.
        if (!FileUtils.isFileExists(file)) return null
        val uri: Uri
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            uri = Uri.fromFile(file)
        } else {
            // For the package com.example.app, the authority is com.example.app.fileProvider.
            val authority: String = context().packageName + ".fileProvider"
            uri = FileProvider.getUriForFile(context(), authority, file!!)
        }
        return getInstallAppIntent(uri)
    }

    /**
     * 获取安装 App 的意图
     * @param uri uri
     * @return intent
     */
    fun getInstallAppIntent(uri: Uri?): Intent? {
        uri ?: return null
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // This assignment replaces all flags and grants the installer read access to the
            // content URI; NEW_TASK is added afterwards.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        // NEW_TASK is needed because AppUtils starts these intents from the application context.
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /**
     * 获取卸载 App 的意图
     * @param pkgName 包名
     * @return intent
     */
    fun getUninstallAppIntent(pkgName: String): Intent {
        val intent = Intent(Intent.ACTION_DELETE)
        // The package: URI tells ACTION_DELETE which app to remove.
        intent.data = Uri.parse("package:$pkgName")
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    private fun context(): Context = Utils.getApplication()
}
