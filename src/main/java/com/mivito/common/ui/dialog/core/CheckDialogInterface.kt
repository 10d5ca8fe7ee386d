/*
 * Callback type that carries the dialog and a chosen position, used by the check-click binder.
 */
package com.mivito.common.ui.dialog.core

interface CheckDialogInterface {
    /**
     * 选中回调
     */
    fun interface OnCheckListener {
        fun onCheck(dialog: BaseDialog, position: Int)
    }
}
