package com.mivito.biz_community.search.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_community.R
import com.mivito.biz_community.model.LabelEntity

/**
 * Each row shows one LabelEntity string, prefixed with "#" when bound.
 */
class LabelAdapter : BaseQuickAdapter<LabelEntity, BaseViewHolder>(
        R.layout.adapter_label
                ){

    override fun convert(holder: BaseViewHolder, item: LabelEntity) {
        // A null labelList throws here. An empty one leaves label_text unchanged.
        if (item.labelList!!.isNotEmpty()) {
            holder.setText(R.id.label_text, "#" + item.labelList)
        }
    }
}
