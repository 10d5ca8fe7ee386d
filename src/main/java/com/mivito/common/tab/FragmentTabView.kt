/*
 * Shows one fragment at a time through a TabViewAdapter. setAdapter must run before either
 * setCurrentFragment or getCurrentFragment, since both depend on the adapter.
 */
package com.mivito.common.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

class FragmentTabView : FrameLayout {

    private var mAdapter: TabViewAdapter? = null
    private var currentPosition: Int = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    fun setAdapter(adapter: TabViewAdapter?) {
        // Only the first non-null adapter is kept, and later calls are ignored.
        if (mAdapter == null && adapter != null) {
            mAdapter = adapter
            // Setting -1 makes sure the first setCurrentFragment(0) is not skipped as a repeat of
            // the starting 0.
            currentPosition = -1
        }
    }

    fun setCurrentFragment(position: Int) {
        // Positions that are out of range or unchanged are ignored. Calling this with no adapter
        // set throws a NullPointerException.
        if (position >= 0 && position < mAdapter!!.count && currentPosition != position) {
            currentPosition = position
            mAdapter?.instantiateItem(this as View, position)
        }
    }

    fun getCurrentPosition(): Int {
        return currentPosition
    }

    fun getCurrentFragment(): Fragment {
        if (mAdapter == null) {
            throw IllegalArgumentException("please call setAdapter first.")
        }
        return mAdapter!!.currentFragment
    }
}
