package com.mivito.lib_ui.input

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * 带清除按钮的输入框: while focused and not empty it shows a clear icon at its end; a tap on the
 * icon empties the text.
 */
class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    // Null until init runs: the super constructor already calls onTextChanged.
    private var mClearDrawable: Drawable? = null

    init {
        // The icon is sized from the text: a 40 px text size gives a 48 px square. If no drawable
        // is found, the icon never shows.
        mClearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)?.apply {
            val size = (textSize * 1.2f).toInt()
            setBounds(0, 0, size, size)
        }
        updateClearIcon()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        updateClearIcon()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateClearIcon()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Index 2 is the right-hand drawable. The hit area runs from the start of the right
        // compound padding to the inner edge of paddingRight, which covers the icon and its gap.
        val icon = compoundDrawables[2]
        if (icon != null && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - totalPaddingRight && event.x <= width - paddingRight
        ) {
            // Only ACTION_UP on the icon is consumed. The preceding ACTION_DOWN still reaches the
            // super class.
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }

    private fun updateClearIcon() {
        val clear = mClearDrawable ?: return
        val show = hasFocus() && !text.isNullOrEmpty()
        val drawables = compoundDrawables
        // The other three compound drawables are passed back unchanged.
        setCompoundDrawables(drawables[0], drawables[1], if (show) clear else null, drawables[3])
    }
}
