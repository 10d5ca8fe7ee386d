/*
 * Fills one ranking row from a TotalRankingList. It shows the position, the nickname and the
 * sumReleaseNumber total with a cm suffix, and loads the avatar through Coil, with the round logo
 * used as both placeholder and error image.
 */
package com.mivito.biz_community.hallfame.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_community.R
import com.mivito.biz_community.model.TotalRankingList

class RankingAdapter : BaseQuickAdapter<TotalRankingList, BaseViewHolder>(
        R.layout.item_list_ranking) {

    override fun convert(holder: BaseViewHolder, item: TotalRankingList) {
        // topNumber is turned into a string so setText shows the number itself and does not treat
        // it as a string resource id.
        holder.setText(R.id.item_dialog_num, item.topNumber.toString())
        val avatar = item.avatar
        // A null avatar fails at once and shows the default logo in its place.
        val imageView = holder.getView<ImageView>(R.id.item_dialog_img)
        val imageLoader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
                .error(R.mipmap.ic_logo_white_round)
                .placeholder(R.mipmap.ic_logo_white_round)
                .data(avatar)
                .target(imageView)
                .build()
        // The request is asynchronous, so the text lines below are set before the avatar appears.
        imageLoader.enqueue(request)
        holder.setText(R.id.item_dialog_name, item.nickName)
        // A sumReleaseNumber of 120 shows as "120cm".
        holder.setText(R.id.item_dialog_cm, "${item.sumReleaseNumber}cm")
    }
}
