package com.mivito.lib_ui.shadow

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout

/**
 * 阴影布局: a white rounded card with a soft shadow round its children.
 */
class ShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mShadowRadius = dp(4f)
    private val mCornerRadius = dp(8f)
    private val mRect = RectF()
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        setShadowLayer(mShadowRadius, 0f, dp(1f), 0x33000000)
    }

    init {
        // FrameLayout skips onDraw by default. Without this line the card would not be drawn.
        setWillNotDraw(false)
        // A shadow layer on a shape is only drawn in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // The children keep clear of the shadow.
        val pad = mShadowRadius.toInt()
        // The padding is added on top of any padding set in XML.
        setPadding(paddingLeft + pad, paddingTop + pad, paddingRight + pad, paddingBottom + pad)
    }

    override fun onDraw(canvas: Canvas) {
        // The card is inset by the shadow radius on every side so the blur stays inside the view.
        mRect.set(mShadowRadius, mShadowRadius, width - mShadowRadius, height - mShadowRadius)
        canvas.drawRoundRect(mRect, mCornerRadius, mCornerRadius, mPaint)
        // super runs after the card so the card stays behind anything the view draws.
        super.onDraw(canvas)
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
