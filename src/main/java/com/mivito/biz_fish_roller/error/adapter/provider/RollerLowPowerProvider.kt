/*
 * Binds a low-power roller error item of view type 3 and shows only its last exception time. Its
 * read button removes the error through the owning adapter's view model, keyed by device id and
 * exception type.
 */
package com.mivito.biz_fish_roller.error.adapter.provider

import androidx.appcompat.widget.AppCompatButton
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_fish_roller.R
import com.mivito.biz_fish_roller.error.adapter.RollerErrorAdapter
import com.mivito.common.biz_fish_roller.model.RollerErrorResp
import com.mivito.lib_base.ext.singleClick

class RollerLowPowerProvider : BaseItemProvider<RollerErrorResp>() {

    override val itemViewType: Int = 3
    override val layoutId: Int = R.layout.item_roller_low_power

    override fun convert(helper: BaseViewHolder, item: RollerErrorResp) {
        helper.setText(R.id.tv_msg_time, item.exceptionLastTime)
        // The handler captures the item passed to this call, so the delete uses this row's device
        // id and exception type.
        helper.getView<AppCompatButton>(R.id.btn_have_read).singleClick(action = {
            deleteRollerError(item)
        })
    }

    /**
     * Throws if the adapter is not a RollerErrorAdapter, and does nothing when its view model is
     * null.
     */
    private fun deleteRollerError(item: RollerErrorResp) {
        (getAdapter() as RollerErrorAdapter)
            .mRollerErrorViewModel
            ?.deleteRollerError(item.deviceId, item.exceptionalType)
    }
}
