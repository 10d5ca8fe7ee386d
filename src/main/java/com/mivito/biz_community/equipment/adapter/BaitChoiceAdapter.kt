/*
 * Binds bait entries into the bait-choice row: a Coil-loaded picture, the name, and soft- or
 * hard-bait details. Taps on each row's delete icon are reported as child clicks.
 */
package com.mivito.biz_community.equipment.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_community.R
import com.mivito.biz_community.model.UserDetail

class BaitChoiceAdapter : BaseQuickAdapter<UserDetail, BaseViewHolder>(R.layout.adapter_bait_choice) {
    init {
        // Registers the delete icon so its taps go to the base adapter's child-click listener
        // instead of the row click.
        addChildClickViewIds(R.id.choice_del)
    }

    override fun convert(holder: BaseViewHolder, item: UserDetail) {
        item.imgUrl?.apply {
            holder.getView<ImageView>(R.id.choice_fishing_imgUrl).load(this) {
                error(R.mipmap.ic_photo_wrong)//加载失败的图片
                placeholder(R.mipmap.ic_photo_wrong)
            }
        }
        holder.setText(R.id.choice_fishing_name, item.fishingBaitName)

        // 0 shows soft bait with hook weight and hook pairing. 1 shows hard bait with hook type.
        // Any other value sets none of these three views.
        when (item.baitMold) {
            0 -> {
                holder.setText(R.id.choice_fishing_tonality, "鱼饵类型:软饵")
                holder.setText(R.id.choice_fishing_guideRingsNumber, "鱼钩重量:" + item.fishHookWeight + "g")
                holder.setText(R.id.choice_fishing_rodWeight, "鱼钩搭配:" + item.fishHookName)
            }

            1 -> {
                holder.setText(R.id.choice_fishing_tonality, "鱼饵类型:硬饵")
                holder.setText(R.id.choice_fishing_guideRingsNumber, "钩型:" + item.hookType)
                // Cleared because holders are reused. Without it, a hard-bait row could keep the
                // hook pairing of a soft-bait row bound earlier.
                holder.setText(R.id.choice_fishing_rodWeight, "")
            }
        }

        holder.setText(R.id.choice_fishing_rodLength, "水性:" + item.waterLayer)
        holder.setText(R.id.choice_fishing_strength, "鱼饵重量:" + item.baitWeight + "g")
    }
}
