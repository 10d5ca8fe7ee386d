/*
 * Shows each search Tip in an adapter_position row as its district followed directly by its
 * address, with no separator between the two.
 */
package com.mivito.biz_community.releasedyn.adapter

import com.amap.api.services.help.Tip
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_community.R

/**
 * 搜索获取的地址
 */
class PoiSearchAdapter : BaseQuickAdapter<Tip, BaseViewHolder>(R.layout.adapter_position) {

    override
    fun convert(holder: BaseViewHolder, item: Tip) {
        holder.setText(R.id.adapter_add, item.district + item.address)
    }
}
