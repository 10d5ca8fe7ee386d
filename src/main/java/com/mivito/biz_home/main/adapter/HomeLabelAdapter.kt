package com.mivito.biz_home.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_home.R
import com.mivito.biz_home.model.LabelEntity

class HomeLabelAdapter : BaseQuickAdapter<LabelEntity, BaseViewHolder>(R.layout.adapter_label) {
    override fun convert(holder: BaseViewHolder, item: LabelEntity) {
        // Throws on a null labelList; an empty one leaves the recycled text unchanged.
        if (item.labelList!!.isNotEmpty()){
            holder.setText(R.id.label_text, "#" + item.labelList!!)
        }
    }
}
