/*
 * Fragment base for ViewPager2 pages that flags user visibility between resume and pause and calls
 * onLazyLoadData once, on the first resume.
 */
package com.mivito.common.ui.fragment

import androidx.fragment.app.Fragment

/**
 * 一个页面内有多个Fragment：reset
 *
 * 父容器的Fragment嵌套 viewpager2 中，子Fragment切换时的onResume()与onPause()动作
 **/
abstract class BaseVp2Fragment(layoutId: Int) : Fragment(layoutId) {
    val TAG = javaClass.simpleName

    protected var isUserVisible = false

    private var isFirstLoad = true

    override fun onResume() {
        super.onResume()
        isUserVisible = true
        if (isFirstLoad) {
            onLazyLoadData()
            // Cleared after loading so that later resumes, such as swiping back to this page, skip
            // the load.
            isFirstLoad = false
        }
    }

    override fun onPause() {
        super.onPause()
        isUserVisible = false
    }

    open fun onLazyLoadData() {

    }

    open fun onBackPressed(): Boolean {
        return false
    }

}
