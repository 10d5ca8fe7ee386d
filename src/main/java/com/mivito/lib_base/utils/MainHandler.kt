/*
 * Runs Runnables on the main thread through one Handler bound to the main Looper, so any thread
 * can post, delay, queue-jump or cancel work there.
 */
package com.mivito.lib_base.utils

import android.os.Handler
import android.os.Looper
import android.os.Message

object MainHandler {

    private val handler = Handler(Looper.getMainLooper())

    fun post(runnable: Runnable) {
        handler.post(runnable)
    }

    /**
     * 在主线程里面插入 runnable，跳过已有的
     * @param runnable Runnable
     */
    fun sendAtFrontOfQueue(runnable: Runnable) {
        handler.sendMessageAtFrontOfQueue(Message.obtain(handler, runnable))
    }

    /**
     * 在主线程里面移除 runnable
     * @param runnable Runnable
     */
    fun remove(runnable: Runnable) {
        handler.removeCallbacks(runnable)
    }

    /**
     * Takes the delay first, the reverse of Handler.postDelayed.
     */
    fun postDelay(delayMills: Long, runnable: Runnable) {
        handler.postDelayed(runnable, delayMills)
    }
}
