/*
 * Shows each tag as its text prefixed with "#", for example "#Bass40cm".
 */
package com.mivito.biz_home.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_home.R
import com.mivito.biz_home.model.LabelEntity

class HomeLabelAdapter : BaseQuickAdapter<LabelEntity, BaseViewHolder>(R.layout.adapter_label) {
    override fun convert(holder: BaseViewHolder, item: LabelEntity) {
        // A null or empty labelList clears the recycled text.
        val label = item.labelList
        if (!label.isNullOrEmpty()){
            // The "#" is added here, so labels are stored without it.
            holder.setText(R.id.label_text, "#" + label)
        } else {
            holder.setText(R.id.label_text, "")
        }
    }
}
