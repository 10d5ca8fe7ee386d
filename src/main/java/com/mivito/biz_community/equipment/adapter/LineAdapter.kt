/*
 * Shows each fishing line as a choice cell with its image and name, loading the image
 * asynchronously through Coil into choice_image, with the same drawable used as the placeholder
 * and the error image.
 */
package com.mivito.biz_community.equipment.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_community.R
import com.mivito.biz_community.model.LineDetailEntity

class LineAdapter : BaseQuickAdapter<LineDetailEntity, BaseViewHolder>(R.layout.adapter_choice) {
    override fun convert(holder: BaseViewHolder, item: LineDetailEntity) {
        // A request is made even for a null URL, so a recycled view shows the placeholder.
        item.imgUrl.apply {
            val imageView: ImageView = holder.getView(R.id.choice_image)
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .error(R.mipmap.ic_photo_wrong)
                .placeholder(R.mipmap.ic_photo_wrong)
                .data(this)
                .target(imageView)
                .build()
            imageLoader.enqueue(request)
        }
        // The name is set during the bind, so the text appears at once while the image arrives
        // later.
        holder.setText(R.id.choice_text, item.fishingLineName)
    }
}
