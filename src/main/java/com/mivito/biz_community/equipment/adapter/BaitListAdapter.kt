/*
 * Binds bait entries into a selectable list row with the picture, name, water layer, soft or hard
 * type, bait and hook weights, hook pairing and a check box. The box image follows each item's
 * mCheck flag. That flag is only read here, and taps on the box arrive as child clicks for the
 * click handler to act on.
 */
package com.mivito.biz_community.equipment.adapter

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_community.R
import com.mivito.biz_community.model.UserDetail

class BaitListAdapter : BaseQuickAdapter<UserDetail, BaseViewHolder>(R.layout.adapter_bait_list) {
    init {
        addChildClickViewIds(R.id.bait_list_box)
    }

    override fun convert(holder: BaseViewHolder, item: UserDetail) {
        // Skipped when imgUrl is null, so no load is started for that row.
        item.imgUrl?.apply {
            holder.getView<ImageView>(R.id.bait_list_img).load(this) {
                error(R.mipmap.ic_photo_wrong)//加载失败的图片
                placeholder(R.mipmap.ic_photo_wrong)
            }
        }
        holder.setText(R.id.bait_list_name, item.fishingBaitName)
        holder.setText(R.id.bait_list_water, "水性 |" + item.waterLayer)

        // Only 0 (soft) and 1 (hard) set the type text. Other values leave the view as it was last
        // bound.
        when (item.baitMold) {
            0 -> {
                holder.setText(R.id.bait_list_baitMold, "鱼饵类型 |软饵")
            }
            1 -> {
                holder.setText(R.id.bait_list_baitMold, "鱼饵类型 |硬饵")
            }
        }

        // For a Boolean exactly one branch runs, picking the unchecked or selected image for the
        // box.
        if (!item.mCheck) {
            holder.getView<AppCompatImageView>(R.id.bait_list_box).setBackgroundResource(R.mipmap.ic_check_not)
        } else if (item.mCheck) {
            holder.getView<AppCompatImageView>(R.id.bait_list_box).setBackgroundResource(R.mipmap.ic_check_selected)
        }

        holder.setText(R.id.bait_list_baitWeight, "鱼饵重量 |" + item.baitWeight + "g")
        holder.setText(R.id.bait_list_fishHookName, "鱼钩搭配 |" + item.fishHookName)
        holder.setText(R.id.bait_list_fishHookWeight, "鱼钩重量 |" + item.fishHookWeight + "g")
    }
}
