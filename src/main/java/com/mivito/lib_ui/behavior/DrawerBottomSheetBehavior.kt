package com.mivito.lib_ui.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Bottom sheet behaviour of a drawer-like panel; set in the layout through app:layout_behavior.
 */
class DrawerBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

    /**
     * Both constructors are needed: one for code, and one with attributes for layout inflation.
     */
    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    companion object {
        /** The behaviour of [view], a child of a CoordinatorLayout. */
        fun <V : View> from(view: V): DrawerBottomSheetBehavior<V> {
            val params = view.layoutParams as? CoordinatorLayout.LayoutParams
                ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
            // The check covers only the class, because V is erased. A view with a plain
            // BottomSheetBehavior fails here.
            @Suppress("UNCHECKED_CAST")
            return params.behavior as? DrawerBottomSheetBehavior<V>
                ?: throw IllegalArgumentException("The view is not associated with DrawerBottomSheetBehavior")
        }
    }
}
