/*
 * Binds each MySpotsEntity to a row of item_my_spot. It fills in the creation time, name and
 * address text, and a source label chosen from sourceType.
 */
package com.mivito.biz_home.spot.adapter

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_home.R
import com.mivito.common.biz_home.MySpotsEntity
import com.mivito.lib_ui.font.FontTextView

class MySpotAdapter :
    BaseQuickAdapter<MySpotsEntity, BaseViewHolder>(R.layout.item_my_spot, null) {
    override fun convert(holder: BaseViewHolder, item: MySpotsEntity) {

        holder.getView<FontTextView>(R.id.tv_create_time).setText(item.createTime)
        holder.getView<AppCompatTextView>(R.id.tv_spot_name).setText(item.spotName)
        holder.getView<AppCompatTextView>(R.id.tv_spot_address).setText(item.spotAddress)

        // sourceType 0 shows the first label. Every other value, including negative numbers, falls
        // to the second label, so a new source type needs its own branch here.
        if (item.sourceType == 0) {
            holder.getView<AppCompatTextView>(R.id.tv_source_type).setText("录入")
        } else {
            holder.getView<AppCompatTextView>(R.id.tv_source_type).setText("收藏")
        }

    }
}
