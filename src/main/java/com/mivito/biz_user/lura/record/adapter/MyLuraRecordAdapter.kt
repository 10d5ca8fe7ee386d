/*
 * Binds each MyLuraRecordResp to a row inflated from item_my_lura_record, filling text views with
 * its max values, cast count, date, formatted time and location. The adapter is built with no
 * initial data.
 */
package com.mivito.biz_user.lura.record.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_user.R
import com.mivito.biz_user.model.MyLuraRecordResp
import com.mivito.lib_base.utils.TimeUtils

class MyLuraRecordAdapter : BaseQuickAdapter<MyLuraRecordResp, BaseViewHolder>(
    R.layout.item_my_lura_record,
    null
) {
    override fun convert(holder: BaseViewHolder, item: MyLuraRecordResp) {
        holder.setText(R.id.tv_toss_maxDistance, item.maxOneOutlet.toString())
        holder.setText(R.id.tv_maxThrowSpeed, item.maxComeSpeed.toString())
        holder.setText(R.id.tv_toss_num, item.sumCastNum.toString())
        holder.setText(R.id.tv_date, item.createTime)
        holder.setText(R.id.tv_fishTime, TimeUtils.second2TimeFormat(item.sumTime))
        // A spotId of 0 means the record has no saved spot, so the row shows the recordAddress
        // text instead. Any other id, negatives included, shows spotName.
        if (item.spotId != 0) {
            holder.setText(R.id.tv_spot_name, item.spotName)
        } else {
            holder.setText(R.id.tv_spot_name, item.recordAddress)
        }
    }
}
