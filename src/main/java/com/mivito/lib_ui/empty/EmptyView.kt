/*
 * A centered vertical LinearLayout for empty or error states, holding an icon, a message and an
 * action button. The child views are looked up once in init. The message and the button hide
 * themselves when given empty text.
 */
package com.mivito.lib_ui.empty

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.mivito.lib_ui.R

class EmptyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val icon: ImageView
    private val content: TextView
    private val button: Button

    companion object {
        const val NETWORK_ERROR: Int = 101 //网络错误
        const val EMPTY_ERROR: Int = 102 //空数据
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // Attaches the layout's children to this view; the three findViewById lookups below depend
        // on it running first.
        LayoutInflater.from(context).inflate(R.layout.layout_empty_view, this, true)
        icon = findViewById(R.id.empty_icon)
        content = findViewById(R.id.empty_text)
        button = findViewById(R.id.empty_action)
    }

    fun setIcon(iconRes: Int) {
        icon.setImageResource(iconRes)
    }

    fun setContent(text: String) {
        content.text = text
        // Empty text uses GONE rather than INVISIBLE, so the hidden message takes no space in the
        // centered column.
        content.visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
    }

    fun setButton(text: String, listener: View.OnClickListener) {
        // Returning early leaves the previous text and click listener on the hidden button.
        if (TextUtils.isEmpty(text)) {
            button.visibility = View.GONE
            return
        }
        button.visibility = View.VISIBLE
        button.text = text
        button.setOnClickListener(listener)
    }
}
