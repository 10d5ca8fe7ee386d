/*
 * Caps EditText input at 16 width units, with CJK ideographs counting 2 and other chars 1 via
 * StringUtils. filter adds the width of dest outside dstart..dend to the width of source, and when
 * the total is over the limit it cuts characters off the end of source until it fits.
 */
package com.mivito.lib_base.utils

import android.text.InputFilter
import android.text.Spanned

class TextLengthFilter : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // An empty source is a deletion, allowed by returning empty.
        if (source == null || source.length == 0) {
            return ""
        }
        // E.g. dest of 15 units, an insertion (dstart == dend) and source "中" give 15 + 2 - 16 = 1
        // unit over.
        val i =
            calcTextLength(dest as CharSequence, dstart, dend) + calcTextLength(source) - maxCharLength

        if (i > 0) {
            // For that "中", index 0 already covers 2 >= 1, so 0 returns and the input is rejected.
            val subWords = getDeleteIndex(source, 0, source.length, i)
            return if (subWords > 0) source.subSequence(
                0,
                subWords
            ) else ""
        }
        return source
    }

    //获取所有字符的长度，中文为2，英文为1
    private fun calcTextLength(charSequence: CharSequence?): Int {
        if (charSequence == null || charSequence.length == 0) {
            return 0
        }
        var count = 0
        for (i in charSequence.indices) {
            val char = charSequence[i]
            count += StringUtils.getCharTextCount(char)
        }
        return count
    }

    //获取替换目标到删除字符范围的长度，中文为2，英文为1
    private fun calcTextLength(
        charSequence: CharSequence,
        start: Int,
        end: Int
    ): Int {
        var count = 0
        for (i in charSequence.indices) {
            val char = charSequence[i]
            //如果star和end是一致的，则做为添加不处理。过滤删除和替换
            if (start != end && start <= i && i < end) {
                //做为删除不处理
            } else {
                count += StringUtils.getCharTextCount(char)
            }
        }
        return count
    }

    private fun getDeleteIndex(
        source: CharSequence,
        min: Int,
        max: Int,
        textLength: Int
    ): Int {
        var tmpLen = 0
        // Walks backwards summing widths until the dropped tail covers the excess, then returns
        // the tail's first index, which is the kept prefix length.
        for (i in max - 1 downTo min) {
            val char = source[i]
            tmpLen += StringUtils.getCharTextCount(char)
            if (tmpLen - textLength >= 0) {
                return i
            }
        }
        return 0
    }

    companion object {
        const val maxCharLength = 16
    }
}
