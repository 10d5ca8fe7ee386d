/*
 * Turns path strings into File objects and checks whether they exist. The check first asks the
 * file system. On Android Q and later it then treats the string as a URI and tries to open it
 * read-only through the application's ContentResolver. That second step lets content URIs pass as
 * existing.
 */
package com.mivito.lib_base.utils

import android.content.Context
import android.net.Uri
import android.os.Build
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

object FileUtils {

    /**
     * 根据文件路径获取文件
     */
    fun getFileByPath(filePath: String?): File? {
        return if (filePath.isNullOrBlank()) null else File(filePath)
    }


    fun isFileExists(file: File?): Boolean {
        if (file == null) return false
        // If the File does not exist on disk, this falls back to the String overload, which adds
        // the URI probe.
        return if (file.exists()) true else isFileExists(file.absolutePath)
    }

    /**
     * 判断文件是否存在
     *
     * @param filePath 文件路径
     * @return `true`: 存在
     * `false`: 不存在
     */
    fun isFileExists(filePath: String): Boolean {
        val file = getFileByPath(filePath) ?: return false
        // A string such as a content URI fails File.exists(), so on Q and later it gets a second
        // chance as a URI.
        return file.exists() || isFileExistsApi29(filePath)
    }

    private fun isFileExistsApi29(filePath: String): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return try {
                val uri = Uri.parse(filePath)
                val cr = context().contentResolver
                // A null descriptor from the resolver counts as not existing.
                val afd = cr.openAssetFileDescriptor(uri, "r") ?: return false
                try {
                    // The descriptor is opened only to probe, so it is closed at once. A failed
                    // close still counts as the file existing.
                    afd.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                true
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                false
            }
        }
        // Below Q there is no URI fallback.
        return false
    }

    private fun context(): Context = Utils.getApplication()
}
