package com.mivito.lib_base.log

import timber.log.Timber

/**
 * Log lines go through Timber; only the trees planted by initLog print them.
 */
object LogUtils {

    fun initLog(tree: Timber.Tree) {
        Timber.plant(tree)
    }

    fun dt(tag: String, msg: String?) {
        Timber.tag(tag).d(msg)
    }

    fun it(tag: String, msg: String?) {
        Timber.tag(tag).i(msg)
    }

    fun et(tag: String, msg: String?) {
        Timber.tag(tag).e(msg)
    }
}
