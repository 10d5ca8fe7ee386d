package com.mivito.lib_base.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.EditText

object ViewUtil {

    /**
     * True when the context belongs to an activity that is finishing or gone.
     */
    fun isActivityDestroyed(context: Context?): Boolean {
        var c = context
        while (c is ContextWrapper && c !is Activity) {
            c = c.baseContext
        }
        return c is Activity && (c.isFinishing || c.isDestroyed)
    }

    /**
     * Keeps an EditText to a decimal number with at most two decimals (InputFloatFilter).
     */
    object EditTextDoubleNumWatchUtil {
        fun watchEditView(editText: EditText) {
            editText.filters = editText.filters + InputFloatFilter()
        }
    }
}
