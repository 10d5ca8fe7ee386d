package com.mivito.lib_base.utils

object DisplayUtil {

    fun dp2px(dp: Float): Int {
        val density = Utils.getApplication().resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }
}
