/*
 * Binds custom equipment entries into a row with a picture, a name and a parameter summary. Taps
 * on the row's delete icon are reported as child clicks.
 */
package com.mivito.biz_community.equipment.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_community.R
import com.mivito.biz_community.model.EpCustomEquipmentDetailAppVoList

/**
 *Model: 自定义装备列表适配器
 */
class CustomAdapter : BaseQuickAdapter<EpCustomEquipmentDetailAppVoList, BaseViewHolder>(R.layout.adapter_custom) {
    init {
        addChildClickViewIds(R.id.new_other_del)
    }

    override fun convert(holder: BaseViewHolder, item: EpCustomEquipmentDetailAppVoList) {

        val imgUrl = item.imgUrl
        // There is no null check here, so every bind issues a load request and replaces the image
        // the reused view held.
        imgUrl.apply {
            holder.getView<ImageView>(R.id.new_bait_imgUrl).load(this) {
                error(R.mipmap.ic_photo_wrong)//加载失败的图片
                placeholder(R.mipmap.ic_photo_wrong)
            }
        }
        holder.setText(R.id.new_other_Name, item.customEquipmentName)
        holder.setText(R.id.new_other_summary, item.parameterDetails)

        addChildClickViewIds(R.id.new_other_del)

    }
}
