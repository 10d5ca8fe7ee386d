/*
 * Binds each GridViewImageList item to a grid cell by loading its mImageItem string into iv_image
 * with Coil, rounding the corners and showing the same broken-photo drawable while loading and on
 * failure.
 */
package com.mivito.biz_community.releasedyn.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_community.R
import com.mivito.biz_community.model.GridViewImageList

class GridViewImageAdapter : BaseQuickAdapter<GridViewImageList, BaseViewHolder>(R.layout.item_published_grida) {
    override fun convert(holder: BaseViewHolder, item: GridViewImageList) {
        val mImageItem:String = item.mImageItem
        val imgView = holder.getView<ImageView>(R.id.iv_image)
        val imageLoader = Coil.imageLoader(imgView.context)
        val request = ImageRequest.Builder(imgView.context)
            .data(mImageItem)
            .target(imgView)
            .transformations(RoundedCornersTransformation())
            .error(R.mipmap.ic_photo_wrong)
            .placeholder(R.mipmap.ic_photo_wrong).build()

        // The request runs asynchronously and writes its result straight into imgView, its target.
        imageLoader.enqueue(
            request
        )
    }
}
