/*
 * Binds each PoiItemV2 into an item_spot_bound row, with the title as its name.
 */
package com.mivito.biz_spot.detail.adapter

import android.widget.TextView

import com.amap.api.services.core.PoiItemV2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_spot.R

class SpotBoundAdapter : BaseQuickAdapter<PoiItemV2, BaseViewHolder>(R.layout.item_spot_bound) {
    override fun convert(holder: BaseViewHolder, item: PoiItemV2) {
        holder.getView<TextView>(R.id.tv_name).text = item.title
        // City name and ad name are joined with no separator, then a space and the snippet follow.
        holder.getView<TextView>(R.id.tv_address).text = item.cityName + item.adName + " " + item.snippet
    }
}
