/*
 * Binds each Tip into an item_spot_search_tip row, with the tip's name as its title.
 */
package com.mivito.biz_spot.detail.adapter

import android.widget.TextView

import com.amap.api.services.help.Tip
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_spot.R

class SpotSearchTipAdapter : BaseQuickAdapter<Tip, BaseViewHolder>(R.layout.item_spot_search_tip) {

    override fun convert(holder: BaseViewHolder, item: Tip) {
        holder.getView<TextView>(R.id.tv_name).text = item.name
        // The address line is the district and the address, joined by a single space.
        holder.getView<TextView>(R.id.tv_address).text = item.district + " " + item.address
    }
}
