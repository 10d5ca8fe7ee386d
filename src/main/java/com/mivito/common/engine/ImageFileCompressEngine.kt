/*
 * Compresses the images picked through PictureSelector by handing them to Luban, then reports each
 * source's result through the caller's key-value callback. Each output file gets a time-based CMP_
 * name that keeps the source extension.
 */
package com.mivito.common.engine

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

class ImageFileCompressEngine : CompressFileEngine {
    override fun onStartCompress(
        context: Context?,
        source: ArrayList<Uri>?,
        call: OnKeyValueResultCallbackListener?,
    ) {
        // ignoreBy(100) leaves source files under that size, in kilobytes, uncompressed.
        Luban.with(context).load(source).ignoreBy(100)
            .setRenameListener { filePath ->
                val indexOf = filePath.lastIndexOf(".")
                // For example, "/x/img.png" yields ".png", and a path with no dot falls back to
                // ".jpg".
                val postfix = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                DateUtils.getCreateFileName("CMP_") + postfix
            }.setCompressListener(object : OnNewCompressListener {
                override fun onStart() {

                }

                override fun onSuccess(source: String?, compressFile: File?) {
                    call?.onCallback(source, compressFile?.absolutePath)
                }

                override fun onError(source: String?, e: Throwable?) {
                    // On a failure the callback gets a null path for that source, so the caller
                    // can tell a failed file from a compressed one.
                    call?.onCallback(source, null)
                }

            })
            .launch()
    }
}
