/*
 * Shows each nearby PoiItemV2 in an adapter_position row as city name, area name and snippet
 * joined with no separator.
 */
package com.mivito.biz_community.releasedyn.adapter

import com.amap.api.services.core.PoiItemV2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_community.R

/**
 * 当前位置附近的地址
 */
class PositionAdapter : BaseQuickAdapter<PoiItemV2, BaseViewHolder>(R.layout.adapter_position) {
    override fun convert(holder: BaseViewHolder, item: PoiItemV2) {
        holder.setText(R.id.adapter_add,item.cityName+item.adName+ item.snippet)
    }
}
