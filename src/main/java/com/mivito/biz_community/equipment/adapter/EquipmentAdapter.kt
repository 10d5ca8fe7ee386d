/*
 * Binds each warehouse entry to a row with its boat image, its warehouse name, an optional check
 * mark and a two-column grid of the equipment names it holds. convert fills the row from the
 * entity and builds a nested EquipmentItemAdapter for the grid. mEditMode, set through
 * setEditMode, decides for all rows whether the check image is shown. Changing the mode rebinds
 * every visible row through notifyDataSetChanged.
 */
package com.mivito.biz_community.equipment.adapter

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_community.R
import com.mivito.biz_community.model.EquipmentItemList
import com.mivito.biz_community.model.WarehouseMyListEntity

class EquipmentAdapter : BaseQuickAdapter<WarehouseMyListEntity, BaseViewHolder>(R.layout.adapter_equ) {

    /**
     * Scratch list shared by every bind; it is cleared and refilled for the current item before
     * being handed to the nested grid adapter.
     */
    private val mEquipmentNameList: MutableList<EquipmentItemList> = mutableListOf()
    private val STATE_DEFAULT = 0 //默认状态

    /**
     * 0 (STATE_DEFAULT) hides the check image and any other value shows it; only setEditMode also
     * refreshes the rows, so assigning this directly leaves bound rows unchanged until they
     * rebind.
     */
    var mEditMode = 0;
    override fun convert(holder: BaseViewHolder, item: WarehouseMyListEntity) {

        // The load is skipped when the URL is null; one drawable serves as both the placeholder
        // while loading and the error image.
        item.fishingBoatImgUrl?.apply {
            val imageView: ImageView = holder.getView(R.id.adapter_equ_image)
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .error(R.mipmap.ic_photo_wrong)
                .placeholder(R.mipmap.ic_photo_wrong)
                .data(this)
                .target(imageView)
                .build()
            imageLoader.enqueue(request)
        }

        //默认状态
        if (mEditMode == STATE_DEFAULT) {
            holder.getView<AppCompatImageView>(R.id.adapter_check).visibility = View.GONE//不显示
        } else {
            holder.getView<AppCompatImageView>(R.id.adapter_check).visibility = View.VISIBLE//显示
            // In edit mode the background follows item.select, either the selected or the
            // unselected check image.
            if (item.select) holder.getView<AppCompatImageView>(R.id.adapter_check)
                .setBackgroundResource(R.mipmap.ic_check_selected)
            else holder.getView<AppCompatImageView>(R.id.adapter_check)
                .setBackgroundResource(R.mipmap.ic_check_not)
        }
        holder.setText(R.id.adapter_equ_name, item.equipmentWarehouseName)
        // Names are added in a fixed order (boat, rod, main line, preamble line, baits, custom)
        // and empty strings are skipped, so a warehouse with only a boat and a rod yields one grid
        // row of two cells.
        mEquipmentNameList.clear()
        if (item.fishingBoatName.isNotEmpty()) {
            mEquipmentNameList.add(EquipmentItemList(item.fishingBoatName))
        }
        if (item.fishingRodName.isNotEmpty()) {
            mEquipmentNameList.add(EquipmentItemList(item.fishingRodName))
        }
        if (item.fishingMainLineName.isNotEmpty()) {
            mEquipmentNameList.add(EquipmentItemList(item.fishingMainLineName))
        }
        if (item.fishingPreambleLineName.isNotEmpty()) {
            mEquipmentNameList.add(EquipmentItemList(item.fishingPreambleLineName))
        }
        if (item.fishingBaitNames.isNotEmpty()) {
            mEquipmentNameList.add(EquipmentItemList(item.fishingBaitNames))
        }
        if (item.customEquipmentNames.isNotEmpty()) {
            mEquipmentNameList.add(EquipmentItemList(item.customEquipmentNames))
        }

        // A new nested adapter and a two-column layout manager are created on every bind.
        val equipmentItemAdapter = EquipmentItemAdapter()
        val gridLayoutManager = GridLayoutManager(context, 2)
        holder.getView<RecyclerView>(R.id.equ_recyclerview).layoutManager = gridLayoutManager
        holder.getView<RecyclerView>(R.id.equ_recyclerview).adapter =equipmentItemAdapter
        equipmentItemAdapter.setList(mEquipmentNameList)
    }

    /**
     * 设置编辑/取消编辑状态
     */
    fun setEditMode(editMode: Int) {
        mEditMode = editMode
        notifyDataSetChanged()

    }

    /**
     * Clicks on the row layout and on the check image are reported through the adapter's
     * child-click listener rather than the plain item click.
     */
    init {
        addChildClickViewIds(R.id.adapter_equ_layout)
        addChildClickViewIds(R.id.adapter_check)
    }


}
