package com.mivito.lib_ui.refresh.core

/**
 * 下拉刷新: what a pull-to-refresh layout offers its screen.
 */
interface Refresh {

    /**
     * No pull can start until an over view is set.
     */
    fun setRefreshOverView(overView: OverView)

    fun setRefreshListener(listener: HiRefreshListener)

    /** Ends the refresh: the over view hides and the content moves back up. */
    fun refreshFinished()

    /**
     * Without a listener, RefreshLayout never starts a pull.
     */
    interface HiRefreshListener {
        fun onRefresh()

        /** False keeps the layout from starting a pull. */
        fun enableRefresh(): Boolean
    }
}
