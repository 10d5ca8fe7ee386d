/*
 * Resolves string resources through the application Context and handles text: a display width
 * counting CJK ideographs as 2 and other chars as 1, and regex-driven color plus click spans.
 */
package com.mivito.lib_base.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import java.util.regex.Pattern

object StringUtils {
    fun getString(id: Int): String {
        return context().getString(id)
    }

    fun getString(resId: Int, vararg formatArgs: Any?): String {
        return context().getString(resId, *formatArgs)
    }

    private fun context(): Context {
        return Utils.getApplication()
    }

    /**
     * 正则匹配要点击和修改颜色的字段
     * @param regex
     * 比如"[^(ID)]((ID)\\(\\w+\\))"为点击固定ID，修改后面括号里面内容的颜色，
     * 这里写正则的时候尤其要注意特殊字符，需要把特殊符号用反斜杠匹配
     * @param colorId
     * @param span
     * @param clickableSpan
     */
    fun setClickableSpan(
        span: SpannableStringBuilder,
        regex: String,
        colorId: Int,
        clickableSpan: ClickableSpan
    ) {
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(span)
        // Every match gets both spans; the same ClickableSpan instance is shared by all matches,
        // and colorId goes straight to ForegroundColorSpan as a color int.
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            span.setSpan(ForegroundColorSpan(colorId), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            span.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * 获取当前char所占有的字符个数，1-英文 2-中文
     * @param char
     * @return
     */
    fun getCharTextCount(char: Char): Int {
        return if (isChinese(char)) {
            2
        } else {
            1
        }
    }

    /**
     * 获取字符串显示长度
     * @param str
     * @return
     */
    fun getCharCountByString(str: String): Int {
        var count = 0
        for (i in str.indices) {
            val char = str[i]
            count += getCharTextCount(char)
        }
        return count
    }

    fun isChinese(char: Char): Boolean {
        // Covers U+4E00 to U+9FA5 inclusive; e.g. "ab中" counts 1 + 1 + 2 = 4 in
        // getCharCountByString.
        return char >= 0x4E00.toChar() && char < 0x9FA6.toChar()
    }
}
