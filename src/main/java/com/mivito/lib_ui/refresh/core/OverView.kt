package com.mivito.lib_ui.refresh.core

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The header a [RefreshLayout] pulls down above its content; its own height is the pull that
 * starts a refresh.
 */
abstract class OverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Pulled [distance] px of the [refreshHeight] px that start a refresh. */
    abstract fun onPull(distance: Int, refreshHeight: Int)

    /**
     * Called when a released pull starts a refresh.
     */
    abstract fun onRefresh()

    /**
     * Called when the refresh ends, before the layout animates back to 0.
     */
    abstract fun onFinish()
}
