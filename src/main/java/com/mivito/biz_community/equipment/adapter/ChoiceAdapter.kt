package com.mivito.biz_community.equipment.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_community.R
import com.mivito.biz_community.model.BoatDetailEntity

/**
 * Same layout as BaitAdapter, but bound to a boat's name.
 */
class ChoiceAdapter : BaseQuickAdapter<BoatDetailEntity, BaseViewHolder>(R.layout.adapter_choice) {
    override fun convert(holder: BaseViewHolder, item: BoatDetailEntity) {
        // A request is made even for a null URL, so a recycled view shows the placeholder.
        item.imgUrl.apply {
            holder.getView<ImageView>(R.id.choice_image).load(this) {
                error(R.mipmap.ic_photo_wrong)//加载失败的图片
                placeholder(R.mipmap. ic_photo_wrong)
            }
        }
        holder.setText(R.id.choice_text, item.fishingBoatName)

    }
}
