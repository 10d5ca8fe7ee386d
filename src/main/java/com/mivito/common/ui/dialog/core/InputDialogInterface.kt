/*
 * Click callback that receives the dialog and the trimmed input text; it is not a fun interface,
 * so a Kotlin lambda cannot be used for it.
 */
package com.mivito.common.ui.dialog.core

interface InputDialogInterface {
    interface OnClickListener {
        fun onClick(dialog: BaseDialog, text: String)
    }
}
