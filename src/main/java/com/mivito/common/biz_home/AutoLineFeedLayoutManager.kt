package com.mivito.common.biz_home

import androidx.recyclerview.widget.RecyclerView

/**
 * Lays the items out left to right and wraps to a new line when the next one doesn't fit, like
 * words in a paragraph (label tags). No scrolling: the list takes the height of its lines.
 */
class AutoLineFeedLayoutManager : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * RecyclerView measures by laying out the children, so a wrap_content height ends below the
     * last line.
     */
    override fun isAutoMeasureEnabled(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Each pass starts over: all views are scrapped, then laid out again from position 0.
        detachAndScrapAttachedViews(recycler)
        val maxRight = width - paddingRight
        var left = paddingLeft
        var top = paddingTop
        var lineHeight = 0
        for (i in 0 until itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val params = view.layoutParams as RecyclerView.LayoutParams
            val w = getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin
            val h = getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin
            // The left > paddingLeft test keeps an item wider than the row on a line of its own.
            // For example, with width 300, no padding and items 120, 120 and 100, the third starts
            // a new line at 0.
            if (left + w > maxRight && left > paddingLeft) {
                left = paddingLeft
                top += lineHeight
                lineHeight = 0
            }
            layoutDecoratedWithMargins(view, left, top, left + w, top + h)
            left += w
            // A line is as tall as its tallest item, and the next line starts below it.
            lineHeight = maxOf(lineHeight, h)
        }
    }
}
