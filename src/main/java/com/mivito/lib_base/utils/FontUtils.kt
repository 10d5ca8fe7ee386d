/*
 * Caches the text size of a default TextView, in pixels, built with the current activity on the
 * first call, and reuses it afterwards. getFontHeight derives a pixel line height from Paint font
 * metrics.
 */
package com.mivito.lib_base.utils

import android.content.Context
import android.graphics.Paint
import android.widget.TextView
import kotlin.math.ceil

object FontUtils {

    /**
     * 0 means the size has not been measured yet.
     */
    private var nSystemFontSize = 0f

    /**
     * 获取 app 的字体大小
     */
    fun getFontSize() : Float {
        if(nSystemFontSize > 0) {
            return nSystemFontSize
        }

        nSystemFontSize = TextView(
            ContextUtil.getCurrentActivity()
        ).textSize
        // Any measured size under 10 px is replaced by 28.
        if(nSystemFontSize < 10) {
            nSystemFontSize = 28f
        }

        return nSystemFontSize
    }

    /**
     * 根据字体大小，获取行高， 像素
     */
    fun getFontHeight(nFontSize: Int): Int {
        val pMain = Paint()
        pMain.textSize = nFontSize.toFloat()
        val fontMetrics: Paint.FontMetrics = pMain.fontMetrics
        // top is negative. For example, top -29.7 and descent 7.6 give 37.3, which ceil makes 38,
        // plus 2 gives 40.
        return ceil((fontMetrics.descent - fontMetrics.top).toDouble()).toInt() + 2
    }

}
