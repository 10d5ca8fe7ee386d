package com.mivito.biz_community.dynamic

import android.app.Activity
import android.graphics.Rect
import android.view.View

/**
 * Tells when the soft keyboard opens or closes, from the height of the window's visible area:
 * a shrink of more than 200 px is the keyboard showing, growing back by as much is it hiding.
 */
class SoftKeyBoardListener(activity: Activity, private val listener: OnSoftKeyBoardChangeListener) {

    private val rootView: View = activity.window.decorView
    private var rootViewVisibleHeight = 0

    init {
        // Runs on every layout pass of the window, not only when the keyboard moves, so only large
        // jumps in height count.
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val visibleHeight = r.height()
            // The first pass only records a starting height and reports nothing, so a keyboard
            // that is already open then is never reported as shown.
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight
            } else if (rootViewVisibleHeight - visibleHeight > 200) {
                // Reports the shrink in pixels, e.g. 1800 to 1000 gives 800, then makes the new
                // height the base, so smaller changes after it report nothing.
                listener.keyBoardShow(rootViewVisibleHeight - visibleHeight)
                rootViewVisibleHeight = visibleHeight
            } else if (visibleHeight - rootViewVisibleHeight > 200) {
                listener.keyBoardHide(visibleHeight - rootViewVisibleHeight)
                rootViewVisibleHeight = visibleHeight
            }
        }
    }

    interface OnSoftKeyBoardChangeListener {
        fun keyBoardShow(height: Int)
        fun keyBoardHide(height: Int)
    }
}
