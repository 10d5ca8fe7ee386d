/*
 * Shows each recommended combination as a card with its warehouse name, its boat image and the
 * names of its boat, rod and main line.
 */
package com.mivito.biz_community.equipment.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_community.R
import com.mivito.biz_community.model.CombinationEntity

class RecommendAdapter : BaseQuickAdapter<CombinationEntity, BaseViewHolder>(R.layout.adapter_re) {

    override fun convert(holder: BaseViewHolder, item: CombinationEntity) {

        holder.setText(R.id.adapter_co_name, item.equipmentWarehouseName)

        // The image request is issued on every bind, with no null check on fishingBoatImgUrl; the
        // placeholder and the error image share one drawable.
        val imageView: ImageView = holder.getView(R.id.adapter_co_image)
        val imageLoader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .error(R.mipmap.ic_photo_wrong)
            .placeholder(R.mipmap.ic_photo_wrong)
            .data(item.fishingBoatImgUrl)
            .target(imageView)
            .build()
        imageLoader.enqueue(request)

        // The three text slots are filled in the order boat, rod, main line, and empty names still
        // overwrite a slot.
        holder.setText(R.id.adapter_co_one, item.fishingBoatName)
        holder.setText(R.id.adapter_co_twe, item.fishingRodName)
        holder.setText(R.id.adapter_co_three, item.fishingMainLineName)

    }

}
