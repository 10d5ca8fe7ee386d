/*
 * Checks each edit against the text it would produce. Returning source accepts the edit. Returning
 * the replaced slice of dest rejects it and keeps the old text.
 */
package com.mivito.lib_base.utils

import android.text.InputFilter
import android.text.Spanned

class InputFloatFilter : InputFilter {

    companion object{
        const val POINT_LENGTH = 2
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        val oStart = dest.subSequence(0, dstart)
        val oEnd = dest.subSequence(dend, dest.length)
        // mText is the candidate text: the part of dest before the edit, then the inserted source,
        // then the part after.
        val mText = "$oStart$source$oEnd"
        val oSource = dest.subSequence(dstart, dend)

        //不能以.开头
        if (mText.indexOf(".") == 0) {
            return oSource
        }
        // 以0开头时，0后面只能跟.
        if (mText.startsWith("0") && !mText.startsWith("0.") && "0" != mText) {
            return oSource
        }

        // 小数位数不能超过 POINT_LENGTH
        val di = mText.indexOf(".")
        // For "1.234", di is 1 and 1+2+2=5 ≤ 5, so it is rejected; "1.23" has length 4 and passes.
        if (di >= 0 && di + POINT_LENGTH + 2 <= mText.length) {
            return oSource
        }
        return source
    }
}
