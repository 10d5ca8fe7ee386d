package com.mivito.lib_ui.refresh.core

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout

/**
 * 下拉刷新布局: pulling its content down from the top shows the over view; let go past the over
 * view's height and the listener refreshes until [refreshFinished].
 */
class RefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Refresh {

    private val mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var mOverView: OverView? = null
    private var mListener: Refresh.HiRefreshListener? = null
    private var mDownY = 0f
    private var mOffset = 0
    private var mRefreshing = false
    private var mAnimator: ValueAnimator? = null

    override fun setRefreshOverView(overView: OverView) {
        mOverView?.let { removeView(it) }
        mOverView = overView
        // Index 0 draws the header beneath the content. Any previous header is removed first, so
        // only one exists.
        addView(overView, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun setRefreshListener(listener: Refresh.HiRefreshListener) {
        mListener = listener
    }

    override fun refreshFinished() {
        mRefreshing = false
        mOverView?.onFinish()
        // The header runs onFinish first, then the content slides back up over 200 ms.
        moveTo(0)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The over view waits just above the top edge; the pull moves it down with the content.
        mOverView?.let { it.layout(0, -it.measuredHeight, width, 0) }
    }

    /**
     * mDownY is recorded on every down, even when the gesture is not taken. The move is taken only
     * past the touch slop, downward, with the content at its top and a pull allowed.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> mDownY = ev.y
            MotionEvent.ACTION_MOVE ->
                return canPull() && ev.y - mDownY > mTouchSlop && !contentCanScrollUp()
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val overView = mOverView ?: return false
        when (ev.actionMasked) {
            // When no child consumed the down, this claims the whole gesture only if a pull can
            // start.
            MotionEvent.ACTION_DOWN -> return canPull()
            MotionEvent.ACTION_MOVE -> {
                // Half the finger's way, at most twice the over view.
                val height = overView.measuredHeight
                // A 300 px drag with a 100 px header gives 150, capped at 200. An upward drag
                // clamps to 0.
                val distance = ((ev.y - mDownY) / 2).toInt().coerceIn(0, height * 2)
                setOffset(distance)
                overView.onPull(distance, height)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> release(overView)
        }
        return true
    }

    private fun release(overView: OverView) {
        val height = overView.measuredHeight
        // height > 0 keeps an unmeasured header from starting a refresh at offset 0. A pull short
        // of the height goes back to 0.
        if (!mRefreshing && mOffset >= height && height > 0) {
            mRefreshing = true
            moveTo(height)
            overView.onRefresh()
            // The header starts its animation before the listener is told.
            mListener?.onRefresh()
        } else {
            moveTo(0)
        }
    }

    /**
     * enableRefresh is asked on every check, so the screen can switch pulling on and off at any
     * time.
     */
    private fun canPull(): Boolean =
        !mRefreshing && mOverView != null && mListener?.enableRefresh() == true

    /**
     * If any child except the header can still scroll up, the gesture stays with that child.
     */
    private fun contentCanScrollUp(): Boolean =
        (0 until childCount).map { getChildAt(it) }
            .any { it !== mOverView && it.canScrollVertically(-1) }

    private fun moveTo(offset: Int) {
        // The running animation is cancelled so two animations never fight. The new one starts
        // from the current offset.
        mAnimator?.cancel()
        mAnimator = ValueAnimator.ofInt(mOffset, offset).apply {
            duration = 200
            addUpdateListener { setOffset(it.animatedValue as Int) }
            start()
        }
    }

    private fun setOffset(offset: Int) {
        mOffset = offset
        for (i in 0 until childCount) {
            // The header moves with the content, so an offset equal to its height shows it fully.
            getChildAt(i).translationY = offset.toFloat()
        }
    }
}
