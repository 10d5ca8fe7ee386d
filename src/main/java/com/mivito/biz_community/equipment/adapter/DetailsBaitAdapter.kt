/*
 * Shows bait entries read-only in the same bait-choice row layout as the choice list. Each row
 * shows the picture, name, soft or hard type with the matching hook details, water layer and bait
 * weight. No child clicks are registered, and the delete icon is hidden on every bind.
 */
package com.mivito.biz_community.equipment.adapter

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_community.R
import com.mivito.biz_community.model.UserDetail

class DetailsBaitAdapter : BaseQuickAdapter<UserDetail, BaseViewHolder>(R.layout.adapter_bait_choice) {
    override fun convert(holder: BaseViewHolder, item: UserDetail) {
        item.imgUrl?.apply {
            holder.getView<ImageView>(R.id.choice_fishing_imgUrl).load(this) {
                error(R.mipmap.ic_photo_wrong)//加载失败的图片
                placeholder(R.mipmap.ic_photo_wrong)
            }
        }
        holder.setText(R.id.choice_fishing_name, item.fishingBaitName)

        // 0 fills hook weight and pairing. 1 fills hook type and clears the third slot, so reused
        // rows keep no old text.
        when (item.baitMold) {
            0 -> {
                holder.setText(R.id.choice_fishing_tonality, "鱼饵类型:软饵")
                holder.setText(R.id.choice_fishing_guideRingsNumber, "鱼钩重量:" + item.fishHookWeight + "g")
                holder.setText(R.id.choice_fishing_rodWeight, "鱼钩搭配:" + item.fishHookName)
            }

            1 -> {
                holder.setText(R.id.choice_fishing_tonality, "鱼饵类型:硬饵")
                holder.setText(R.id.choice_fishing_guideRingsNumber, "钩型:" + item.hookType)
                holder.setText(R.id.choice_fishing_rodWeight, "")
            }
        }

        holder.setText(R.id.choice_fishing_rodLength, "水性:" + item.waterLayer)
        holder.setText(R.id.choice_fishing_strength, "鱼饵重量:" + item.baitWeight + "g")

        // Set on each bind so the delete icon from the shared layout never appears in this list.
        holder.getView<AppCompatImageView>(R.id.choice_del).visibility = View.GONE
    }
}
