/*
 * Binds one record row per RecordReleaseEntity by copying the water name, the user's count with a
 * "cm" suffix, and two date strings into the layout's text views, with no formatting of the dates.
 */
package com.mivito.biz_community.people.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_community.R
import com.mivito.biz_community.model.RecordReleaseEntity

/**
 * 记录
 */
class PeriodsAdapter : BaseQuickAdapter<RecordReleaseEntity, BaseViewHolder>(R.layout.item_periods) {

    override fun convert(holder: BaseViewHolder, item: RecordReleaseEntity) {
        holder.setText(R.id.item_per_name, item.watersName)
        holder.setText(R.id.item_per_number, "${item.userReleaseNumber}cm")
        holder.setText(R.id.item_per_time, item.userReleaseDate)
        holder.setText(R.id.item_per_release, item.releaseDate)
    }
}
