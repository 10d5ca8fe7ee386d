/*
 * Binds a roller error item of view type 1 into its list row. It shows the last exception time and
 * an occurrence count badge. Its read button asks the owning adapter's view model to delete that
 * error by device id and exception type.
 */
package com.mivito.biz_fish_roller.error.adapter.provider

import androidx.appcompat.widget.AppCompatButton
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_fish_roller.R
import com.mivito.biz_fish_roller.error.adapter.RollerErrorAdapter
import com.mivito.common.biz_fish_roller.model.RollerErrorResp
import com.mivito.lib_base.ext.setVisible
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_ui.font.FontTextView

class RollerCutLineProvider : BaseItemProvider<RollerErrorResp>() {

    /**
     * The multi-type adapter sends items whose type it reports as 1 to this provider, so the value
     * must not clash with the sibling providers' 0, 2 and 3.
     */
    override val itemViewType: Int = 1
    override val layoutId: Int = R.layout.item_roller_cut_line

    override fun convert(helper: BaseViewHolder, item: RollerErrorResp) {
        helper.setText(R.id.tv_msg_time, item.exceptionLastTime)
        val cutLineCount = helper.getView<FontTextView>(R.id.tv_cut_line_count)
        // Counts above 99 are capped, so 150 shows "99+" and 42 shows "42". At 0 or below, the
        // badge's visibility is left as it is.
        if (item.exceptionalCount > 99) {
            cutLineCount.setVisible(true)
            cutLineCount.text = "99+"
        } else if (item.exceptionalCount > 0) {
            cutLineCount.setVisible(true)
            cutLineCount.text = item.exceptionalCount.toString()
        }
        helper.getView<AppCompatButton>(R.id.btn_have_read).singleClick(action = {
            deleteRollerError(item)
        })
    }

    /**
     * Requires this provider to be registered with a RollerErrorAdapter, otherwise the cast
     * throws. A null view model makes the call do nothing.
     */
    private fun deleteRollerError(item: RollerErrorResp) {
        (getAdapter() as RollerErrorAdapter)
            .mRollerErrorViewModel
            ?.deleteRollerError(item.deviceId, item.exceptionalType)
    }
}
