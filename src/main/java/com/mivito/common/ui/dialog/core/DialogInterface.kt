/*
 * Click callback that receives only the dialog that owns the clicked view.
 */
package com.mivito.common.ui.dialog.core

interface DialogInterface {
    fun interface OnClickListener {
        fun onClick(dialog: BaseDialog)
    }
}
