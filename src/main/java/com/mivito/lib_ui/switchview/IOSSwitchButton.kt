package com.mivito.lib_ui.switchview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.CompoundButton
import kotlin.math.min

/**
 * iOS 风格开关: a rounded track (green when on, grey when off) with a white knob; a tap toggles it.
 */
class IOSSwitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CompoundButton(context, attrs, defStyleAttr) {

    companion object {
        private const val COLOR_ON = 0xFF4CD964.toInt()
        private const val COLOR_OFF = 0xFFE5E5E5.toInt()
    }

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mRect = RectF()

    init {
        // With no background, only the drawn track and knob show.
        background = null
        isClickable = true
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        // onDraw reads isChecked, so a change needs a redraw.
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The default size is 51 × 31 dp. resolveSize still honours exact and at-most specs.
        setMeasuredDimension(
            resolveSize(dp(51f).toInt(), widthMeasureSpec),
            resolveSize(dp(31f).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        // The switch keeps its 51:31 shape at the end of a wider view.
        val h = height.toFloat()
        // A view 31 dp high and 100 dp wide draws a 51 dp track at its right end. A narrower view
        // fills its width.
        val w = min(width.toFloat(), h * 51f / 31f)
        val left = width - w
        val radius = h / 2
        mRect.set(left, 0f, width.toFloat(), h)
        mPaint.color = if (isChecked) COLOR_ON else COLOR_OFF
        canvas.drawRoundRect(mRect, radius, radius, mPaint)
        mPaint.color = Color.WHITE
        // The knob sits at the right end of the track when on and at the left end when off, 2 dp
        // inside the track edge.
        val knobX = if (isChecked) width - radius else left + radius
        canvas.drawCircle(knobX, radius, radius - dp(2f), mPaint)
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
