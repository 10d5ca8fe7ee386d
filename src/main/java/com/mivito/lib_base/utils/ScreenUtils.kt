/*
 * Reads screen width and height in pixels and density from the application's display metrics on
 * each access; no value is cached.
 */
package com.mivito.lib_base.utils

import android.content.Context

object ScreenUtils {
    /**
     * 获取屏幕宽度
     * @return px
     */
    val width: Int
        get() = context().resources.displayMetrics.widthPixels

    /**
     * 获取屏幕高度
     * @return px
     */
    val height: Int
        get() = context().resources.displayMetrics.heightPixels

    /**
     * 获取密度
     * @return density
     */
    val density: Float
        get() = context().resources.displayMetrics.density

    private fun context(): Context {
        return Utils.getApplication()
    }
}
