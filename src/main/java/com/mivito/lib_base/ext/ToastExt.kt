package com.mivito.lib_base.ext

import android.content.Context
import android.os.Looper
import android.widget.Toast
import com.mivito.lib_base.utils.MainHandler
import com.mivito.lib_base.utils.Utils

/**
 * Shows a short toast from any thread, also where no Context is at hand.
 */
fun showToast(msg: String?) {
    Utils.getApplication().showToast(msg)
}

fun Context.showToast(msg: String?) {
    val context = applicationContext
    val show = Runnable { Toast.makeText(context, msg, Toast.LENGTH_SHORT).show() }
    if (Looper.myLooper() == Looper.getMainLooper()) show.run() else MainHandler.post(show)
}
