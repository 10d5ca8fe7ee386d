package com.mivito.lib_ui.slideview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * The track of a [SlideView]: only a drag that starts on the thumb moves it, so a tap on the
 * track can't jump to the end.
 */
class SliderBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    private var mDragging = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            val bounds = thumb?.bounds
            // The thumb bounds are relative to the padded track and shifted by thumbOffset, so the
            // touch x is moved into the same frame.
            val x = event.x.toInt() - paddingLeft + thumbOffset
            mDragging = bounds != null && x >= bounds.left && x <= bounds.right
        }
        // A down outside the thumb returns false, so the whole gesture passes this bar by until
        // the next down.
        if (!mDragging) return false
        return super.onTouchEvent(event)
    }
}
