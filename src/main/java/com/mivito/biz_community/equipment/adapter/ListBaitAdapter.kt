/*
 * Renders each bait entry as a row with an image, a name, labelled details and a check image that
 * reflects item.mCheck. The check image is registered as a clickable child, so taps on it reach
 * the adapter's child-click listener. The mark is redrawn only when the item is bound again.
 */
package com.mivito.biz_community.equipment.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_community.R
import com.mivito.biz_community.model.UserDetail

class ListBaitAdapter : BaseQuickAdapter<UserDetail, BaseViewHolder>(R.layout.adapter_bait_list) {

    init {
        addChildClickViewIds(R.id.bait_list_box)
    }

    override fun convert(holder: BaseViewHolder, item: UserDetail) {
        // No request is made when the URL is null.
        item.imgUrl?.apply {
            val imageView: ImageView = holder.getView(R.id.bait_list_img)
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .error(R.mipmap.ic_photo_wrong)
                .placeholder(R.mipmap.ic_photo_wrong)
                .data(this)
                .target(imageView)
                .build()
            imageLoader.enqueue(request)
        }

        holder.setText(R.id.bait_list_name, item.fishingBaitName)
        holder.setText(R.id.bait_list_water, "水性 |" + item.waterLayer)

        // A baitMold of 0 is labelled soft bait and every other value is labelled hard bait.
        if (item.baitMold == 0) {
            holder.setText(R.id.bait_list_baitMold, "鱼饵类型 |" + "软饵")
        } else {
            holder.setText(R.id.bait_list_baitMold, "鱼饵类型 |" + "硬饵")
        }

        // Both weights are shown after their label and separator with a gram suffix appended.
        holder.setText(R.id.bait_list_baitWeight, "鱼饵重量 |" + item.baitWeight + "g")
        holder.setText(R.id.bait_list_fishHookName, "鱼钩搭配 |" + item.fishHookName)
        holder.setText(R.id.bait_list_fishHookWeight, "鱼钩重量 |" + item.fishHookWeight + "g")

        if (item.mCheck) {
            holder.getView<ImageView>(R.id.bait_list_box)
                .setImageResource(R.mipmap.ic_check_selected)
        } else {
            holder.getView<ImageView>(R.id.bait_list_box).setImageResource(R.mipmap.ic_check_not)
        }
    }

}
