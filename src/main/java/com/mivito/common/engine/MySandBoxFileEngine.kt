package com.mivito.common.engine

import android.content.Context
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils

/**
 * Copies a picked file (a content uri from Android 10 on) into the app's own storage, so its path
 * can be read and uploaded.
 */
class MySandBoxFileEngine : UriToFileTransformEngine {

    override fun onUriToFileAsyncTransform(
        context: Context?,
        srcPath: String?,
        mineType: String?,
        call: OnKeyValueResultCallbackListener?,
    ) {
        // Reports the copied path, keyed by the source path. With no listener the argument is
        // never evaluated, so no copy is made.
        call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
    }
}
