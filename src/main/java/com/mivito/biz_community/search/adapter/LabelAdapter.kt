/*
 * Shows each LabelEntity in one adapter_label row as its labelList text with a leading hash sign,
 * so "Perch32cm" appears as "#Perch32cm". SearchDynamicAdapter builds these entities and hands
 * them here.
 */
package com.mivito.biz_community.search.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_community.R
import com.mivito.biz_community.model.LabelEntity

class LabelAdapter : BaseQuickAdapter<LabelEntity, BaseViewHolder>(
        R.layout.adapter_label
                ){

    override fun convert(holder: BaseViewHolder, item: LabelEntity) {
        // A null or empty labelList clears the recycled text.
        val label = item.labelList
        if (!label.isNullOrEmpty()) {
            holder.setText(R.id.label_text, "#" + label)
        } else {
            holder.setText(R.id.label_text, "")
        }
    }
}
