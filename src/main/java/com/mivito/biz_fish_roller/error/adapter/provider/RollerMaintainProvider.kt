/*
 * Binds a maintenance roller error item of view type 2 and shows its last exception time. The
 * maintain button and the no-remind button both make the same delete request on the owning
 * adapter's view model. Either choice therefore removes the error identified by device id and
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

class RollerMaintainProvider : BaseItemProvider<RollerErrorResp>() {

    override val itemViewType: Int = 2
    override val layoutId: Int = R.layout.item_roller_maintain

    override fun convert(helper: BaseViewHolder, item: RollerErrorResp) {
        helper.setText(R.id.tv_msg_time, item.exceptionLastTime)
        helper.getView<AppCompatButton>(R.id.btn_maintain).singleClick(action = {
            deleteRollerError(item)
        })
        // Has the same outcome as the maintain button: this row's error is deleted.
        helper.getView<AppCompatButton>(R.id.btn_no_remind).singleClick(action = {
            deleteRollerError(item)
        })
    }

    /**
     * The cast fails if the provider is used outside RollerErrorAdapter. A null view model skips
     * the request.
     */
    private fun deleteRollerError(item: RollerErrorResp) {
        (getAdapter() as RollerErrorAdapter)
            .mRollerErrorViewModel
            ?.deleteRollerError(item.deviceId, item.exceptionalType)
    }
}
