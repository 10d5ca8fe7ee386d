/*
 * Text view that sets a regular, bold or light Oswald font from its textStyle attribute, using the
 * same mapping as FontEditText.
 */
package com.mivito.lib_ui.font

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.mivito.lib_ui.R

class FontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        val styles = context.obtainStyledAttributes(attrs, R.styleable.FontTextView)
        // Unset reads as 0, giving regular; the italic value maps to the light font, and other
        // values keep the default typeface.
        when (styles.getInteger(R.styleable.FontTextView_textStyle, 0)) {
            Typeface.NORMAL -> typeface = ResourcesCompat.getFont(context, R.font.oswald_regular)
            Typeface.BOLD -> typeface = ResourcesCompat.getFont(context, R.font.oswald_bold)
            Typeface.ITALIC -> typeface = ResourcesCompat.getFont(context, R.font.oswald_light)
        }
        styles.recycle()
    }

}
