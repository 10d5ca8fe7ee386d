/*
 * Holds one nullable device MAC, which the activity fills from its launch intent.
 */
package com.mivito.biz_fish_roller.setting.params

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class RollerModifyParamShareViewModel @Inject constructor(
): ViewModel() {
    var mCurrentDeviceMac:String? = null
}
