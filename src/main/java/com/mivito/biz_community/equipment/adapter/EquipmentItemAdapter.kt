/*
 * Binds each EquipmentItemList to one item_equipment_name cell and shows only its equipmentName.
 */
package com.mivito.biz_community.equipment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_community.R
import com.mivito.biz_community.model.EquipmentItemList

/**
 * One cell of an equipment row's name grid.
 */
class EquipmentItemAdapter : BaseQuickAdapter<EquipmentItemList, BaseViewHolder>(R.layout.item_equipment_name) {

    /**
     * BaseQuickAdapter calls this for each cell. WarehouseAdapter fills this list with one entry
     * per non-empty equipment name.
     */
    override fun convert(holder: BaseViewHolder, item: EquipmentItemList) {
        holder.setText(R.id.equipment_name, item.equipmentName)
    }
}
