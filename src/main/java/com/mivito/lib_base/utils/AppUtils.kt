/*
 * Reads this app's own package metadata through the PackageManager of the application context, and
 * starts install and uninstall screens for any package. Every property and method queries the
 * PackageManager again on each call; nothing is cached. A NameNotFoundException is caught and
 * turned into a fallback value: "" for text, -1 for the version code, null for AppInfo and false
 * for the flag checks. The install and uninstall helpers get their intents from IntentUtils and
 * launch them from the application context, which works because those intents carry
 * FLAG_ACTIVITY_NEW_TASK.
 */
package com.mivito.lib_base.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import java.io.File

object AppUtils {

    /**
     * 获取当前包名
     */
    val appPackageName: String get() = context().packageName

    /**
     * 获取 versionName
     */
    val versionName: String get() {
        return try {
            val pi = context().packageManager.getPackageInfo(context().packageName, 0)
            // A null versionName maps to the same "" as a failed lookup, so callers cannot tell
            // the two cases apart.
            pi?.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 获取 versionCode
     */
    val versionCode: Int get() {
        return try {
            val pi = context().packageManager.getPackageInfo(context().packageName, 0)
            // Reads the int versionCode field, not longVersionCode; -1 marks a failed lookup.
            pi?.versionCode ?: -1
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            -1
        }
    }

    /**
     * 获取应用程序名称
     */
    val appName: String get() {
        return try {
            val pm = context().packageManager
            val pi = pm.getPackageInfo(context().packageName, 0)
            // The label is resolved through the same PackageManager that returned the package
            // info.
            pi?.applicationInfo?.loadLabel(pm)?.toString() ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }



    /**
     * 判断 app 是否在前台
     */
    fun isAppForeground(): Boolean {
        return ActivityLifecycleImpl.getInstance().front
    }


    /**
     * Returns null if the PackageManager is missing or the lookup fails; otherwise getBean builds
     * the result.
     */
    fun getAppInfo(): AppInfo? {
        return try {
            val pm = context().packageManager ?: return null
            val pi = pm.getPackageInfo(context().packageName, 0)
            getBean(pm, pi)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    private fun getBean(pm: PackageManager, pi: PackageInfo?): AppInfo? {
        pi ?: return null
        val versionName = pi.versionName
        val versionCode = pi.versionCode
        val packageName = pi.packageName
        // With no applicationInfo, the result still holds the package and version fields, but the
        // name and path are "", the icon is null and isSystem is false.
        val ai = pi.applicationInfo ?: return AppInfo(packageName, "", null, "", versionName, versionCode, false)
        val name = ai.loadLabel(pm).toString()
        val icon = ai.loadIcon(pm)
        val packagePath = ai.sourceDir
        // Bit test on the application flags, for example flags with FLAG_SYSTEM set give true and
        // any other flags give false.
        val isSystem = (ApplicationInfo.FLAG_SYSTEM and ai.flags) != 0
        return AppInfo(packageName, name, icon, packagePath, versionName, versionCode, isSystem)
    }


    data class AppInfo(
        val packageName: String, val name: String, val icon: Drawable?,
        val packagePath: String, val versionName: String, val versionCode: Int,
        val isSystem: Boolean
    )

    fun isAppDebug(): Boolean {
        return isAppDebug(context().packageName)
    }

    /**
     * Works for any package name, not only this app. It stays false when the package cannot be
     * found, so "not installed" and "not debuggable" look the same.
     */
    fun isAppDebug(packageName: String): Boolean {
        var isDebug = false
        try {
            val pm = context().packageManager
            val ai = pm.getApplicationInfo(packageName, 0)
            isDebug = (ai.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return isDebug
    }

    /**
     * 安装 app
     *
     * @param filePath 文件路径
     */
    fun installApp(filePath: String?) {
        // A null intent, from a null or blank path or a missing file, makes this return silently
        // without starting anything.
        val intent = IntentUtils.getInstallAppIntent(filePath) ?: return
        context().startActivity(intent)
    }

    /**
     * 安装 app
     *
     * @param file 文件
     */
    fun installApp(file: File?) {
        val intent = IntentUtils.getInstallAppIntent(file) ?: return
        context().startActivity(intent)
    }

    /**
     * 安装 app
     * @param uri uri
     */
    fun installApp(uri: Uri?) {
        val intent = IntentUtils.getInstallAppIntent(uri) ?: return
        context().startActivity(intent)
    }

    /**
     * 卸载 app
     *
     * @param packageName 包名
     */
    fun uninstallApp(packageName: String?) {
        // A null or blank package name is ignored, so no uninstall screen with an empty package:
        // URI is launched.
        if (packageName.isNullOrBlank()) return
        context().startActivity(IntentUtils.getUninstallAppIntent(packageName))
    }

    /**
     * 判断 app 是否安装
     * @param pkgName 包名
     * @return `true`: 已安装
     * `false`: 未安装
     */
    fun isAppInstalled(pkgName: String?): Boolean {
        if (pkgName.isNullOrBlank()) return false
        val pm = context().packageManager
        return try {
            // Returns the enabled flag, so an app that is installed but disabled reports false.
            pm.getApplicationInfo(pkgName, 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Each call fetches the application from Utils again.
     */
    private fun context(): Context = Utils.getApplication()

}
