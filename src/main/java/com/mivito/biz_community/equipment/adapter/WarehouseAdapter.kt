/*
 * Binds each EquipmentList to an adapter_equ row. It loads the boat image with Coil, showing
 * ic_photo_wrong while loading and on failure, hides the check mark and sets the warehouse name.
 * It then gives the row's inner RecyclerView a fresh EquipmentItemAdapter that holds the names.
 */
package com.mivito.biz_community.equipment.adapter

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_community.R
import com.mivito.biz_community.model.EquipmentItemList
import com.mivito.biz_community.model.EquipmentList

/**
 * Another user's equipment sets (read only): cover, name and a two-column grid of the non-empty
 * equipment names, like EquipmentAdapter without the edit mode.
 */
class WarehouseAdapter : BaseQuickAdapter<EquipmentList, BaseViewHolder>(R.layout.adapter_equ) {

    override fun convert(holder: BaseViewHolder, item: EquipmentList) {
        holder.getView<ImageView>(R.id.adapter_equ_image).load(item.fishingBoatImgUrl) {
            error(R.mipmap.ic_photo_wrong)
            placeholder(R.mipmap.ic_photo_wrong)
        }
        holder.getView<AppCompatImageView>(R.id.adapter_check).visibility = View.GONE
        holder.setText(R.id.adapter_equ_name, item.equipmentWarehouseName)
        // The six fields are taken in a fixed order and null or empty ones are dropped. For
        // example, a set with only a boat name and a rod name shows two cells on one grid row.
        val names = listOf(
            item.fishingBoatName, item.fishingRodName, item.fishingMainLineName,
            item.fishingPreambleLineName, item.fishingBaitNames, item.customEquipmentNames
        ).filter { !it.isNullOrEmpty() }.map { EquipmentItemList(it) }
        // A new inner adapter and a new layout manager are made on every bind, including when a
        // row is recycled.
        val equipmentItemAdapter = EquipmentItemAdapter()
        holder.getView<RecyclerView>(R.id.equ_recyclerview).layoutManager = GridLayoutManager(context, 2)
        holder.getView<RecyclerView>(R.id.equ_recyclerview).adapter = equipmentItemAdapter
        equipmentItemAdapter.setList(names)
    }
}
