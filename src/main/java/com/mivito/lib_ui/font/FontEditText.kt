/*
 * Edit field that makes itself focusable and asks for focus when built, then sets a regular, bold
 * or light Oswald font from the textStyle attribute of the FontTextView styleable.
 */
package com.mivito.lib_ui.font

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import com.mivito.lib_ui.R

class FontEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {
    init {
        isFocusable = true
        requestFocus()
        isFocusableInTouchMode = true

        val styles = context.obtainStyledAttributes(attrs, R.styleable.FontTextView)
        // A missing attribute reads as 0 and gives regular; any value other than 0, 1 or 2 leaves
        // the inherited typeface.
        when (styles.getInteger(R.styleable.FontTextView_textStyle, 0)) {
            Typeface.NORMAL -> typeface = ResourcesCompat.getFont(context, R.font.oswald_regular)
            Typeface.BOLD -> typeface = ResourcesCompat.getFont(context, R.font.oswald_bold)
            Typeface.ITALIC -> typeface = ResourcesCompat.getFont(context, R.font.oswald_light)
        }
        styles.recycle()
    }
}
