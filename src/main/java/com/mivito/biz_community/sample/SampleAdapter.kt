/*
 * Binds each AtlasAllList to an item_sample row: the name and profile go to two text views, and
 * the comma-separated image list is handed to Coil so its first entry loads into the image view.
 */
package com.mivito.biz_community.sample

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_community.R
import com.mivito.biz_community.model.AtlasAllList

class SampleAdapter : BaseQuickAdapter<AtlasAllList, BaseViewHolder>(R.layout.item_sample) {
    override fun convert(holder: BaseViewHolder, item: AtlasAllList) {
        holder.setText(R.id.item_sample_name,item.fishName)
        // With a null imgListUrl no request is made; split always returns at least one element, so
        // spli[0] exists even without commas.
        item.imgListUrl?.let { imgListUrl ->
            val spli = imgListUrl.split(",")

            // Only the first image of the comma-separated list is shown
            holder.getView<ImageView>(R.id.item_sample_img).run {
                val loader = Coil.imageLoader(context)
                // For "a.jpg,b.jpg" only "a.jpg" is requested; the same drawable serves as the
                // placeholder while loading and as the error image.
                val request = ImageRequest.Builder(context)
                    .error(R.mipmap.ic_dialog_hall)
                    .placeholder(R.mipmap.ic_dialog_hall)
                    .data(spli[0])
                    .target(this)
                    .build()
                loader.enqueue(request)
            }
        }
        holder.setText(R.id.item_sample_txt,item.profile)
    }
}
