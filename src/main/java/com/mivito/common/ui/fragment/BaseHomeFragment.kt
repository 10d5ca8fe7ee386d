/*
 * Tracks whether a home fragment is actually on screen by combining hide/show changes with resume
 * and pause, and logs start and end markers for each visible period. onHiddenChanged sets the
 * visibility flag, onResume starts a period, and onPause ends it only while the fragment is
 * visible. After the view is created, a system-bar hook runs.
 */
package com.mivito.common.ui.fragment

import android.os.Bundle
import android.view.View
import com.mivito.common.ui.activity.OnBackPressedListener
import com.mivito.lib_base.log.LogUtils

abstract class BaseHomeFragment : BaseFragment, OnBackPressedListener {

    private var mVisible = false
    private var mFirstInit = true

    constructor(layoutId: Int) : super(layoutId)

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            mVisible = true
            LogUtils.dt(TAG, "onHiddenChanged---- 埋点统计 start")
        } else {
            mVisible = false
            LogUtils.dt(TAG, "onHiddenChanged---- 埋点统计 end")
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume counts as visible because onHiddenChanged only fires on later hide or
        // show switches.
        if (mFirstInit) {
            mVisible = true
            mFirstInit = false
            LogUtils.dt(TAG, "onResume---- 埋点统计(首次) start")
            return
        }
        if (mVisible) {
            LogUtils.dt(TAG, "onResume---- 埋点统计 start")
        }
    }

    override fun onPause() {
        super.onPause()
        if (mVisible) {
            LogUtils.dt(TAG, "onPause---- 埋点统计 end")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initImmersionBar()
    }

    /** Hook for subclasses to set up the system bars. */
    protected open fun initImmersionBar() {
    }

    override fun onBackPressed(): Boolean {
        // Returning false leaves the back press to the caller.
        return false
    }
}
