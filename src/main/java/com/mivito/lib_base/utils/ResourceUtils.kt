/*
 * Gives app-wide access to strings, colors, drawables, dimensions and resource ids through the
 * application Context from Utils, and copies or reads asset files. Name lookups resolve against
 * the app's own package. Asset copying runs synchronously on the calling thread, then runs the
 * optional callback.
 */
package com.mivito.lib_base.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

object ResourceUtils {
    fun getString(id: Int): String {
        return context().getString(id)
    }

    fun getString(resId: Int, vararg formatArgs: Any?): String {
        return context().getString(resId, *formatArgs)
    }

    /**
     * 通过颜色Id获取颜色值
     * @param id res值
     * @return 颜色
     */
    fun getColor(id: Int): Int {
        return ContextCompat.getColor(context(), id)
    }

    fun getColor(context: Context, id: Int): Int {
        return ContextCompat.getColor(context, id)
    }

    /**
     * 通过颜色Id获取颜色状态列表
     * @param id res值
     * @return 颜色
     */
    fun getColorStateList(id: Int): ColorStateList? {
        return ContextCompat.getColorStateList(context(), id)
    }

    /**
     * 通过drawableId获取drawable
     * @param drawableId res
     * @return drawable
     */
    fun getDrawable(drawableId: Int): Drawable? {
        return ContextCompat.getDrawable(context(), drawableId)
    }

    /**
     * getIdentifier returns 0 when no drawable of that name exists in the app package, so callers
     * must check for 0 before using the id.
     */
    fun getDrawableIdByName(name: String?): Int {
        return Utils.getApplication().resources.getIdentifier(
            name,
            "drawable",
            Utils.getApplication().packageName
        )
    }

    fun getMipmapIdByName(name: String?): Int {
        return context().resources.getIdentifier(name, "mipmap", Utils.getApplication().packageName)
    }

    /**
     * 通过资源Id获取尺寸
     * @param dimenId res
     * @return 尺寸
     */
    fun getDimension(dimenId: Int): Float {
        return context().resources.getDimension(dimenId)
    }

    /**
     * The listener runs once doCopy returns, whether the file was copied, already present, or the
     * copy failed, since doCopy swallows IOException.
     */
    fun copyFileFromAssets(fileName: String, listener: (() -> Unit)? = null) {
        doCopy(fileName)
        listener?.invoke()
    }

    // 将assets中的文件复制到files目录，已存在则跳过；IO异常只打印不抛出
    private fun doCopy(assetsFileName: String) {
        var input: InputStream? = null
        var output: FileOutputStream? = null
        try {
            val file = File(
                context().filesDir.absolutePath + File.separator
                        + assetsFileName
            )
            // An existing file of that name is kept as is, so a changed asset is not copied again.
            if (file.exists()) {
                return
            }
            input = context().assets.open(assetsFileName)
            // If open fails no output file is created; a failed write removes the partial file.
            output = FileOutputStream(file)
            val buffer = ByteArray(1024)
            // Reads chunks of up to 1024 bytes; read returns -1 only at end of stream, and each
            // write covers just the bytes read.
            while (true) {
                val read = input.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            output.flush()
        } catch (e: IOException) {
            e.printStackTrace()
            if (output != null) {
                output.close()
                // Clearing output stops the finally block from closing the stream a second time.
                output = null
                File(context().filesDir.absolutePath + File.separator + assetsFileName).delete()
            }
        } finally {
            input?.close()
            output?.close()
        }
    }

    /**
     * Reads the whole asset through the supplied Context; AssetManager.open throws IOException to
     * the caller if the file is missing.
     */
    fun getJson(context: Context, fileName: String): String {
        val stringBuilder = StringBuilder()
        val assetManager = context.assets
        val bufferedReader = BufferedReader(
            InputStreamReader(assetManager.open(fileName))
        )
        bufferedReader.use { bf ->
            var line: String? = ""
            // readLine strips line terminators, so lines are joined with no separator: a
            // three-line file {, "a":1, } becomes {"a":1}.
            while (bf.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
        }
        bufferedReader.close()
        return stringBuilder.toString()
    }

    private fun context(): Context {
        return Utils.getApplication()
    }

}
