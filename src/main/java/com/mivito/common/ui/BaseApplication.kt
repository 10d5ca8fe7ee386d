/*
 * Sets up process-wide helpers at app start: Utils, MMKV storage, and a logger whose tree prints
 * nothing.
 */
package com.mivito.common.ui

import android.app.Application

import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_base.utils.Utils
import com.tencent.mmkv.MMKV

import timber.log.Timber

open class BaseApplication : Application() {

    /**
     * A subclass that overrides onCreate must call super, or none of this setup runs.
     */
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        MMKV.initialize(this)
        initLog()
    }

    private fun initLog() {
        LogUtils.initLog(ReleaseLogTree())
    }

    /** Discards all log output. */
    private class ReleaseLogTree : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        }
    }
}
