/*
 * Draws a rounded progress bar with a centred percentage label, filling from the left in
 * proportion to a 0–100 value. Three paints are prepared once in init; onMeasure records the size
 * and corner radius that the draw steps read. Each onDraw paints, in order, the outline, the
 * filled part and the label, so the label sits on top of the bar. setProgress clamps the value and
 * posts a redraw; the other setters only change fields read during drawing.
 */
package com.mivito.lib_ui.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat

import com.mivito.lib_ui.R

/**
 * 水平进度条
 */
class HorizontalProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

     private val mPaint: Paint = Paint() //进度画笔
     private val mPaintRoundRect: Paint = Paint() //外框画笔
     private val mPaintText: Paint = Paint() //字体
     /**
      * Kept within 0..100 by setProgress.
      */
     private var progress = 0 //进度
     private var padding = 5 // 进度项内容间距
     private var strokeWidth = 3 // 画笔宽度
     private var textSize = 12; //字体大小
     /**
      * Set in onMeasure to twice the measured height.
      */
     private var radius = 0
     private var mWidth = 0
     private var mHeight = 0

    /**
     * The paints take strokeWidth and textSize as they are at construction (3 and 12sp); stroke
     * width and text size are not reapplied to the paints later.
     */
    init {
        //设置外框的画笔
        mPaintRoundRect.setColor(
            ContextCompat.getColor(
                context,
                R.color.color_002D74
            )
        )
        mPaintRoundRect.setAntiAlias(true) //抗锯齿
        mPaintRoundRect.setStyle(Paint.Style.STROKE) //设置画笔风格
        mPaintRoundRect.setStrokeWidth(strokeWidth.toFloat()) //设置画笔的宽度
        //  设置 进度的 画笔
        mPaint.setColor(
            ContextCompat.getColor(
                context,
                R.color.color_002D74
            )
        )
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE) //设置画笔风格
        mPaint.setAntiAlias(true) //抗锯齿
        mPaint.setStrokeWidth(strokeWidth.toFloat()) //设置画笔的宽度
        mPaintText.setAntiAlias(true) //抗锯齿
        mPaintText.setStyle(Paint.Style.FILL) //设置画笔风格
        mPaintText.setColor(
            ContextCompat.getColor(
                context,
                R.color.color_002D74
            )
        ) //画笔颜色
        mPaintText.setTextSize(sp2px(textSize).toFloat())
    }

    /**
     * 画边框的内边距
     */
    fun setPadding(padding: Int) {
        // Read on the next draw as the inset of the outline and the progress fill.
        this.padding = padding
    }

    /**
     * 画进度的画笔的宽度
     */
    fun setStrokeWidth(strokeWidth: Int) {
        // Also read by drawProgress as the extra inset of the fill inside the outline.
        this.strokeWidth = strokeWidth
    }

    /**
     * 中间字体的大小
     */
    fun setTextSize(textSize: Int) {
        this.textSize = textSize
    }


    fun setProgress(progress: Int) {
        // Clamps out-of-range input, e.g. 150 becomes 100 and -5 becomes 0.
        if (progress > 100) {
            this.progress = 100
        } else if (progress < 0) {
            this.progress = 0
        } else {
            this.progress = progress
        }
        // postInvalidate queues the redraw, so this can be called from a thread other than the UI
        // thread.
        postInvalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // Under UNSPECIFIED the width becomes 0, so the bar needs a bounded or exact width to
        // appear.
        mWidth = if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.EXACTLY) widthSize else 0
        // Only an EXACTLY height is kept; otherwise the height is 20dp, e.g. density 3 gives (60 +
        // 0.5) truncated to 60.
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) heightSize = defaultHeight()
        mHeight = heightSize
        radius = mHeight * 2 // 圆角大小
        setMeasuredDimension(mWidth, mHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBackground(canvas)
        drawProgress(canvas)
        updateText(canvas)
    }

    /**
     * 画背景
     */
    private fun drawBackground(canvas: Canvas) {
        // The outline is inset by padding on all sides, e.g. 200x60 with padding 5 spans 5..195 by
        // 5..55.
        val rectF = RectF(
            padding.toFloat(),
            padding.toFloat(),
            (mWidth - padding).toFloat(),
            (mHeight - padding).toFloat()
        )
        canvas.drawRoundRect(rectF, radius.toFloat(), radius.toFloat(), mPaintRoundRect)
    }

    /**
     * 画进度
     */
    private fun drawProgress(canvas: Canvas) {
        // At 0 no fill is drawn, leaving only the outline.
        if (progress != 0) {
            // Left and top are inset by padding plus strokeWidth, while the right edge scales the
            // inner span by progress, e.g. width 200, padding 5, stroke 3 at 50% gives right edge
            // 192 * 50 / 100 = 96.
            val rectF = RectF(
                (padding + strokeWidth).toFloat(),
                (padding + strokeWidth).toFloat(),
                ((mWidth - padding - strokeWidth)) * progress / 100f,
                (mHeight - padding - strokeWidth).toFloat()
            )
            canvas.drawRoundRect(rectF, radius.toFloat(), radius.toFloat(), mPaint)
        }
    }

    /**
     * 更新中间字体
     */
    private fun updateText(canvas: Canvas) {
        val mFinishStr = getResources().getString(R.string.progress_finish)
        val mDefaultStr = getResources().getString(R.string.progress_default)
        val textProcess = progress
        val fm = mPaintText.fontMetrics
        // The label's x position is derived from this measured width of the finish string, so
        // every label shares that one offset.
        val txtLength = mPaintText.measureText(mFinishStr, 0, mDefaultStr.length).toInt()
        val txtHeight = Math.ceil((fm.descent - fm.ascent).toDouble()).toInt()
        val textX: Int = width / 2 - txtLength / 2
        // The baseline is a quarter of the text height below the centre, roughly centring the
        // glyphs vertically.
        val textY: Int = height / 2 + txtHeight / 4
        // Below 50 the label uses the bar colour; from 50 to 99 it is white; at 100 the finish
        // string is drawn with whatever colour the paint last had.
        if (textProcess < 50) {
            mPaintText.setColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_002D74
                )
            )
            canvas.drawText(textProcess.toString() + "%", textX.toFloat(), textY.toFloat(), mPaintText)
        } else if (textProcess == 100) {
            canvas.drawText(mFinishStr, textX.toFloat(), textY.toFloat(), mPaintText)
        } else {
            mPaintText.setColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_white
                )
            )
            canvas.drawText(textProcess.toString() + "%", textX.toFloat(), textY.toFloat(), mPaintText)
        }
    }

    /**
     * Truncates the pixel value, e.g. 12sp at a scaled density of 2.5 gives 30.
     */
    private fun sp2px(sp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp.toFloat(), getResources().getDisplayMetrics()
        ).toInt()
    }

    private fun defaultHeight(): Int {
        return (context.resources.displayMetrics.density * 20 + 0.5f).toInt()
    }


}
