/*
 * Binds a roller error item of view type 0. It shows the last exception time and a count badge
 * capped at "99+". Two buttons show or hide the error tip group in the same row. The tip's shown
 * or hidden state lives only in the row's views, not in the item.
 */
package com.mivito.biz_fish_roller.error.adapter.provider

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.Group
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_fish_roller.R
import com.mivito.biz_fish_roller.error.adapter.RollerErrorAdapter
import com.mivito.common.biz_fish_roller.model.RollerErrorResp
import com.mivito.lib_base.ext.setVisible
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_ui.font.FontTextView

class RollerFryLineProvider : BaseItemProvider<RollerErrorResp>() {

    override val itemViewType: Int = 0
    override val layoutId: Int = R.layout.item_roller_fry_line

    override fun convert(helper: BaseViewHolder, item: RollerErrorResp) {
        helper.setText(R.id.tv_msg_time, item.exceptionLastTime)
        val fryLineCount = helper.getView<FontTextView>(R.id.tv_fry_line_count)
        // Uses the same capping as the other count badge: 100 shows "99+" and 5 shows "5". A count
        // of 0 leaves the visibility unchanged.
        if (item.exceptionalCount > 99) {
            fryLineCount.setVisible(true)
            fryLineCount.text = "99+"
        } else if (item.exceptionalCount > 0) {
            fryLineCount.setVisible(true)
            fryLineCount.text = item.exceptionalCount.toString()
        }
        // The group is looked up once and captured by both click handlers, so each handler toggles
        // this row's group and no other.
        val groupTip = helper.getView<Group>(R.id.group_error_tip)
        helper.getView<AppCompatButton>(R.id.btn_fry_line).singleClick(action = {
            groupTip.setVisible(true)
        })
        helper.getView<AppCompatButton>(R.id.btn_no_fry_line).singleClick(action = {
            groupTip.setVisible(flag = false)
        })
    }

    /**
     * Casts the owning adapter to RollerErrorAdapter, which throws if the provider sits in another
     * adapter. A null view model turns the call into a no-op.
     */
    private fun deleteRollerError(item: RollerErrorResp) {
        (getAdapter() as RollerErrorAdapter)
            .mRollerErrorViewModel
            ?.deleteRollerError(item.deviceId, item.exceptionalType)
    }
}
