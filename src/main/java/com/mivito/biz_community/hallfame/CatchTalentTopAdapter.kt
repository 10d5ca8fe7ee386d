/*
 * Binds each ranking entry to a row of the rank list layout, filling in its position, user name
 * and a count shown with a "次" suffix. It also starts an asynchronous avatar load for the row.
 * BaseQuickAdapter inflates the row and calls convert once per bound position.
 */
package com.mivito.biz_community.hallfame

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.LinearLayoutCompat

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_community.R
import com.mivito.biz_community.model.CatchTalentTopList

class CatchTalentTopAdapter :
    BaseQuickAdapter<CatchTalentTopList, BaseViewHolder>(R.layout.adapter_list_rank) {

    /**
     * Every view is set on each call, since a recycled holder still shows the previous item's
     * values.
     */
    override fun convert(holder: BaseViewHolder, item: CatchTalentTopList) {
        holder.setText(R.id.adapter_rank_serial, item.rank.toString())
        holder.setText(R.id.adapter_rank_name, item.userName)
        // For example, a number of 12 is shown as "12次".
        holder.setText(R.id.adapter_rank_cm, "${item.number}次")
        // The row is hidden on every bind, so it never shows in this list.
        holder.getView<LinearLayoutCompat>(R.id.adapter_lin).visibility = View.GONE
        // With a null avatarUrl the request fails at once, so a recycled row shows the fallback
        // image.
        item.avatarUrl.let {
            val view = holder.getView<ImageView>(R.id.adapter_rank_image)
            // Coil.imageLoader returns the app-wide loader, so all rows share its memory cache.
            val imageLoader = Coil.imageLoader(view.context)
            val request =
                ImageRequest.Builder(view.context)
                    .data(it)
                    .transformations(CircleCropTransformation())
                    .error(R.mipmap.ic_logo_white_round)
                    .placeholder(R.mipmap.ic_logo_white_round)
                    .target(view)
                    .build()
            imageLoader.enqueue(request)
        }
    }
}
