/*
 * Binds each report reason to a row, showing its text and a check icon that reflects whether it is
 * selected.
 */
package com.mivito.biz_community.report.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_community.R
import com.mivito.biz_community.model.ReasonAllListEntity

class ReportAdapter : BaseQuickAdapter<ReasonAllListEntity, BaseViewHolder>(
    R.layout.adapter_report
) {
    override fun convert(holder: BaseViewHolder, item: ReasonAllListEntity) {
        holder.setText(R.id.adapter_re_name, item.reasonContent)
        // Both branches set the icon because holders are reused; without the else branch, a
        // recycled row could keep a previous item's selected icon.
        if (item.reasonFlag) {
            (holder.getView(R.id.adapter_re_image) as AppCompatImageView).setBackgroundResource(R.mipmap.ic_check_selected)
        } else {
            (holder.getView(R.id.adapter_re_image) as AppCompatImageView).setBackgroundResource(R.mipmap.ic_check_not)
        }

    }
}
