/*
 * Dialog button handler that only dismisses the dialog it is attached to, with no other action.
 */
package com.mivito.biz_fish_roller.setting

import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.DialogInterface

class OtaUpgradeDismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: BaseDialog) {
        dialog.dismiss()
    }
}
