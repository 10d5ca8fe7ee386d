/*
 * On confirm, requests a factory reset of the activity's current BLE device through the roller
 * view model, then dismisses the dialog.
 */
package com.mivito.biz_fish_roller.setting

import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.DialogInterface

class RollerRestoreFactoryClickListener(
        private val activity: RollerSettingActivity
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: BaseDialog) {
        activity.mRollerViewModel.restoreFactory(activity.mBleDevice)
        dialog.dismiss()
    }
}
