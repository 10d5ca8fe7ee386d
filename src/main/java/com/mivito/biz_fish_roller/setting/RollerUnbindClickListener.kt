/*
 * On confirm, asks the config view model to unbind the activity's device by its id, then closes
 * the dialog.
 */
package com.mivito.biz_fish_roller.setting

import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.DialogInterface

class RollerUnbindClickListener(
    private val activity: RollerSettingActivity
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: BaseDialog) {
        activity.mConfigViewModel.unBindDevice(activity.mDeviceId)
        dialog.dismiss()
    }
}
