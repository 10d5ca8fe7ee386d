/*
 * Shows custom equipment entries read-only in the custom-equipment row layout: the picture, name
 * and parameter summary, with the delete icon hidden.
 */
package com.mivito.biz_community.equipment.adapter

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_community.R
import com.mivito.biz_community.model.EpCustomEquipmentDetailAppVoList

/**
 *Model: 自定义装备列表适配器
 */
class DetailsOtherAdapter : BaseQuickAdapter<EpCustomEquipmentDetailAppVoList, BaseViewHolder>(R.layout.adapter_custom) {
    override fun convert(holder: BaseViewHolder, item: EpCustomEquipmentDetailAppVoList) {

        val imgUrl = item.imgUrl
        // Loaded without a null check, so each bind starts a request and replaces whatever image
        // the reused view held.
        holder.getView<ImageView>(R.id.new_bait_imgUrl).load(imgUrl) {
            error(R.mipmap.ic_photo_wrong)//加载失败的图片
            placeholder(R.mipmap.ic_photo_wrong)
        }

        // Hidden on every bind, and no child clicks are registered here, unlike CustomAdapter,
        // which uses the same layout.
        holder.getView<AppCompatImageView>(R.id.new_other_del).visibility = View.GONE
        holder.setText(R.id.new_other_Name, item.customEquipmentName)
        holder.setText(R.id.new_other_summary, item.parameterDetails)
    }
}
