/*
 * No-op BottomSheetCallback: both callbacks have empty bodies, and the class is open so a subclass
 * overrides only the one it needs.
 */
package com.mivito.lib_base.utils

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * BottomSheetBehavior.BottomSheetCallback 的空实现
 * 有需要就复写指定方法
 */
open class DefaultBottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {

    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {

    }
}
