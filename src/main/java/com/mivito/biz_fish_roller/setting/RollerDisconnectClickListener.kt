/*
 * On confirm, asks the activity's notify view model to disconnect the roller by its MAC, then
 * dismisses the dialog.
 */
package com.mivito.biz_fish_roller.setting

import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.DialogInterface

class RollerDisconnectClickListener(
    private val activity: RollerSettingActivity
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: BaseDialog) {
        // mDeviceMac must be set; if it is null, !! throws and the dialog stays open.
        activity.mNotifyViewModel.disConnectRollerDevice(activity.mDeviceMac!!)
        dialog.dismiss()
    }

}
