/*
 * Shows a list of roller error responses in a multi-type list. Each row's view type comes from the
 * item's exceptional type code, and the base adapter uses that type to pick one of the registered
 * providers.
 */
package com.mivito.biz_fish_roller.error.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.mivito.biz_fish_roller.error.RollerErrorViewModel
import com.mivito.biz_fish_roller.error.adapter.provider.RollerCutLineProvider
import com.mivito.biz_fish_roller.error.adapter.provider.RollerFryLineProvider
import com.mivito.biz_fish_roller.error.adapter.provider.RollerLowPowerProvider
import com.mivito.biz_fish_roller.error.adapter.provider.RollerMaintainProvider
import com.mivito.common.biz_fish_roller.model.RollerErrorResp

class RollerErrorAdapter : BaseProviderMultiAdapter<RollerErrorResp>() {

    /**
     * Each constant equals its raw exceptional type code, so codes 0 to 3 map to themselves.
     */
    companion object {
        const val FRY_LINE_TYPE = 0
        const val CUT_LINE_TYPE = 1
        const val MAINTAIN_TYPE = 2
        const val LOW_POWER_TYPE = 3
    }

    var mRollerErrorViewModel: RollerErrorViewModel? = null

    /**
     * Four providers are registered, one for each type constant.
     */
    init {
        addItemProvider(RollerFryLineProvider())
        addItemProvider(RollerLowPowerProvider())
        addItemProvider(RollerCutLineProvider())
        addItemProvider(RollerMaintainProvider())
    }

    override fun getItemType(
        data: List<RollerErrorResp>,
        position: Int,
    ): Int {
        // Any code outside 0 to 3, such as 7 or -1, falls back to LOW_POWER_TYPE. Unknown codes
        // therefore show as low power rows and do not fail.
        return when (data[position].exceptionalType) {
            0 -> FRY_LINE_TYPE
            1 -> CUT_LINE_TYPE
            2 -> MAINTAIN_TYPE
            3 -> LOW_POWER_TYPE
            else -> LOW_POWER_TYPE
        }
    }
}
