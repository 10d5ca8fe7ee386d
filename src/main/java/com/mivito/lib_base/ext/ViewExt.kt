package com.mivito.lib_base.ext

import android.text.Editable
import android.view.View
import android.widget.EditText
import com.mivito.lib_base.utils.DefaultTextWatcher

private const val CLICK_INTERVAL = 500L

/**
 * A click listener that ignores taps coming sooner than interval after the last accepted one.
 */
fun View.singleClick(interval: Long = CLICK_INTERVAL, action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClick >= interval) {
            lastClick = now
            action(it)
        }
    }
}

fun View.onClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

/** The same click action on each of views. */
fun onClick(vararg views: View, action: (View) -> Unit) {
    views.forEach { it.onClick(action) }
}

fun View.setVisible(flag: Boolean) {
    visibility = if (flag) View.VISIBLE else View.GONE
}

/**
 * Enables this view only while check() holds, checked again whenever one of the inputs changes.
 */
fun View.enableClick(vararg editTexts: EditText, check: () -> Boolean) {
    isEnabled = check()
    editTexts.forEach {
        it.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                isEnabled = check()
            }
        })
    }
}
