/*
 * Records a report when any thread throws an uncaught exception, then relaunches the app and ends
 * the current process. init builds a CaughtExceptionHandler and installs it as the default
 * handler. On a crash, uncaughtException calls handleException, which builds a key=value text
 * report with collectDeviceInfo and writes it with saveCrashInfo2File into CRASH_DIR. restartApp
 * then schedules a relaunch and kills the process. CRASH_DIR is read at crash time, so a directory
 * passed to init applies to every later report.
 */
package com.mivito.lib_base.crash

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Process
import android.os.StatFs
import android.text.format.Formatter
import com.mivito.lib_base.utils.ActivityLifecycleImpl
import com.mivito.lib_base.utils.Utils
import java.io.File
import java.io.FileOutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.io.Writer
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale
import kotlin.system.exitProcess

/**
 * 自定义的崩溃日志捕获器
 * 在自定义的 Application 中调用
 * <code>CrashHandler.init</code>
 */
object CrashHandler {

    /**
     * Default relative path, used until init replaces it; it is read only when a report is saved.
     */
    var CRASH_DIR = "crash_dir"

    /**
     * 初始化
     *
     * crashDir: 崩溃日志缓存目录，绝对路径，未调用时默认为 crash_dir
     */
    fun init(crashDir: String) {
        // The handler is constructed before it is installed, so its defaultExceptionHandler field
        // captures whatever default handler existed before init, and its context and LAUNCH_TIME
        // are fixed at this moment.
        Thread.setDefaultUncaughtExceptionHandler(CaughtExceptionHandler())
        CRASH_DIR = crashDir
    }

    private class CaughtExceptionHandler : Thread.UncaughtExceptionHandler {
        private val context: Application = Utils.getApplication()
        /**
         * One formatter is shared by the launch time, the crash time and the report file name, so
         * all three use the pattern yyyy-MM-dd-HH-mm-ss.
         */
        private val formatter = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA)
        /**
         * Captured when init runs, so launch_time in a report means handler installation time, not
         * the moment of the crash.
         */
        private val LAUNCH_TIME = formatter.format(Date())
        private val defaultExceptionHandler: Thread.UncaughtExceptionHandler? =
            Thread.getDefaultUncaughtExceptionHandler()

        override fun uncaughtException(t: Thread, e: Throwable) {
            // handleException returns false only for a null throwable, so the previous handler is
            // called only in that case; restartApp runs on every path.
            if (!handleException(e) && defaultExceptionHandler != null) {
                defaultExceptionHandler.uncaughtException(t, e)
            }
            restartApp()
        }

        private fun handleException(e: Throwable?): Boolean {
            if (e == null) return false
            val crashReport = collectDeviceInfo(e)

            saveCrashInfo2File(crashReport)

            return true
        }

        private fun restartApp() {
            // Looks up the launcher activity of this package; the same intent is started directly
            // and also wrapped in the alarm below.
            val intent = context.packageManager?.getLaunchIntentForPackage(context.packageName)
            intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)

            // FLAG_IMMUTABLE is required for PendingIntent on Android 12 and later.
            val restartIntent: PendingIntent = PendingIntent.getActivity(
                context, 0, intent, PendingIntent.FLAG_IMMUTABLE
            )
            val mgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Schedules the relaunch one second ahead by wall-clock time, so it fires after the
            // process is killed on the next lines.
            mgr[AlarmManager.RTC, System.currentTimeMillis() + 1000] = restartIntent // 1秒钟后重启应用
            // Killing the process ensures the app restarts fresh from the alarm; exitProcess(10)
            // stops the JVM with status 10 if the kill has not already ended it.
            Process.killProcess(Process.myPid())
            exitProcess(10)
        }

        private fun saveCrashInfo2File(log: String) {
            val dir = File(CRASH_DIR)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            // If two crashes share the same second, createNewFile returns false without throwing
            // and FileOutputStream truncates the existing file, so the later report replaces the
            // earlier one.
            val file = File(dir, formatter.format(Date()) + "-crash.txt")
            // If the file cannot be created or opened, the failure is caught and no report is
            // written.
            val fos = try {
                file.createNewFile()
                FileOutputStream(file)
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
            try {
                fos.write(log.toByteArray())
                fos.flush()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                fos.close()
            }
        }

        private fun collectDeviceInfo(e: Throwable): String {
            // Builds one key=value pair per line, in a fixed order ending with the stack trace.
            return StringBuilder()
                .append("brand=").append(Build.BRAND).append("\n")
                .append("rom=").append(Build.MODEL).append("\n")
                .append("os=").append(Build.VERSION.RELEASE).append("\n")
                .append("sdk=").append(Build.VERSION.SDK_INT).append("\n")
                .append("launch_time=").append(LAUNCH_TIME).append("\n")
                .append("crash_time=").append(formatter.format(Date())).append("\n")
                .append("foreground=").append(ActivityLifecycleImpl.instance.front)
                .append("\n")
                .append("thread=").append(Thread.currentThread().name).append("\n")
                .append("cpu_arch=").append(Arrays.toString(Build.SUPPORTED_ABIS))
                .append("\n")
                .also {
                    val packageInfo =
                        context.packageManager.getPackageInfo(context.packageName, 0)
                    // longVersionCode exists from Android P onward; older versions fall back to
                    // the int versionCode.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        it.append("version_code=")
                            .append(packageInfo.longVersionCode)
                            .append("\n")
                    } else {
                        it.append("version_code=")
                            .append(packageInfo.versionCode)
                            .append("\n")
                    }
                    it.append("version_name=")
                        .append(packageInfo.versionName)
                        .append("\n")
                        .append("package_name=").append(packageInfo.packageName)
                        .append("\n")
                        .append("requested_permission=")
                    // Each requested permission is written as its name followed by a comma and a
                    // newline, after the requested_permission= key.
                    for (p in obtainPermissions()) {
                        it.append("$p,\n")
                    }
                }
                .also { s ->
                    val memInfo = ActivityManager.MemoryInfo()
                    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    am.getMemoryInfo(memInfo)
                    s.append("availMem=").append(
                        Formatter.formatFileSize(
                            context,
                            memInfo.availMem
                        )
                    )
                        .append("\n")
                        .append("totalMem=").append(
                            Formatter.formatFileSize(
                                context,
                                memInfo.totalMem
                            )
                        ).append("\n")
                }
                .also { s ->
                    val file = Environment.getExternalStorageDirectory()
                    // StatFs reports the free space on the volume holding the external storage
                    // directory.
                    val statFs = StatFs(file.path)
                    val availeBlocks = statFs.availableBlocksLong
                    val blockSize = statFs.blockSizeLong
                    // Free bytes equal free blocks times block size, for example 1000 blocks ×
                    // 4096 bytes = 4,096,000 bytes, which formatFileSize then turns into a
                    // readable size.
                    val availableSize = availeBlocks * blockSize
                    s.append("availStorage=").append(
                        Formatter.formatFileSize(context, availableSize)
                    ).append("\n")
                }
                .also {
                    val writer: Writer = StringWriter()
                    val printWriter = PrintWriter(writer)
                    e.printStackTrace(printWriter)
                    // After the full trace, each cause is printed again on its own, following
                    // cause links until one is null.
                    var cause: Throwable? = e.cause
                    while (cause != null) {
                        cause.printStackTrace(printWriter)
                        cause = cause.cause
                    }
                    printWriter.close()
                    // The writer is closed first so all trace text is in the StringWriter before
                    // it is appended.
                    it.append(writer.toString())
                }
                .toString()
        }

        /**
         * GET_PERMISSIONS is needed for requestedPermissions to be filled in the returned
         * PackageInfo.
         */
        private fun obtainPermissions(): Array<String?> {
            return context.packageManager!!.getPackageInfo(
                context.packageName,
                PackageManager.GET_PERMISSIONS
            ).requestedPermissions
        }
    }

}
