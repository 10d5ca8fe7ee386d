package com.mivito.biz_community.equipment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_community.R
import com.mivito.biz_community.model.DataTypeEntity

/**
 * One choice (type, series or material) in the filter popup's grid.
 */
class ChoicePopAdapter : BaseQuickAdapter<DataTypeEntity, BaseViewHolder>(R.layout.item_popwindow_choice) {

    override fun convert(holder: BaseViewHolder, item: DataTypeEntity) {
        // Each cell shows only dataValue, so two entries with the same value look alike in the
        // grid.
        holder.setText(R.id.pop_item_name, item.dataValue)
    }
}
