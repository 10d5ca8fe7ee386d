/*
 * Binds one DynamicFishTop to each row of the rank list: the rank number, user name, province and
 * fish length in cm. It also loads the avatar through Coil, cropped to a circle, with the round
 * logo as placeholder and error image.
 */
package com.mivito.biz_community.hallfame.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_community.R
import com.mivito.biz_community.model.DynamicFishTop

class RankingListAdapter:BaseQuickAdapter<DynamicFishTop,BaseViewHolder>(R.layout.adapter_list_rank) {
    override fun convert(holder: BaseViewHolder, item: DynamicFishTop) {
        with(item){
            // rank is turned into a string so setText does not treat the Int as a string resource
            // id.
            holder.setText(R.id.adapter_rank_serial,rank.toString())
            holder.setText(R.id.adapter_rank_name,userName)
            holder.setText(R.id.adapter_rank_add,province)
            // A fishLength of 35 shows as "35cm".
            holder.setText(R.id.adapter_rank_cm,"${fishLength}cm")
            // Avatar is circle-cropped here, unlike the rounded corners in HallAdapter; a null URL
            // fails at once and shows the fallback image on a recycled row.
            val imageView = holder.getView<ImageView>(R.id.adapter_rank_image)
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                    .transformations(CircleCropTransformation())
                    .error(R.mipmap.ic_logo_white_round)
                    .placeholder(R.mipmap.ic_logo_white_round)
                    .data(avatarUrl)
                    .target(imageView)
                    .build()
            // Coil replaces any request still running on this recycled view, so a slow earlier
            // load cannot draw over this row's avatar.
            imageLoader.enqueue(request)
        }
    }
}
