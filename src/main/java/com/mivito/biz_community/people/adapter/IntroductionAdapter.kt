/*
 * Binds one ranking row per UserReleaseTopAppVoList: the rank number and nickname as text, the
 * total with a "cm" suffix, and the avatar loaded asynchronously by Coil into the row's image
 * view, with a round logo shown while loading.
 */
package com.mivito.biz_community.people.adapter

import android.widget.ImageView

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_community.R
import com.mivito.biz_community.model.UserReleaseTopAppVoList

/**
 * 介绍
 */
class IntroductionAdapter : BaseQuickAdapter<UserReleaseTopAppVoList, BaseViewHolder>(R.layout.item_list_ranking) {

    /**
     * Views are recycled, so a request is always made; a null avatar shows the error image instead
     * of whatever the previous item bound into it.
     */
    override fun convert(holder: BaseViewHolder, item: UserReleaseTopAppVoList) {
        holder.setText(R.id.item_dialog_num, item.topNumber.toString())
        item.avatar.let {
            val imageView = holder.getView<ImageView>(R.id.item_dialog_img)
            // Coil's shared loader is taken from the view's context, so each bind adds its request
            // to the same queue.
            val imageLoader: ImageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .error(R.mipmap.ic_logo_white_round)
                .placeholder(R.mipmap.ic_logo_white_round)
                .data(it)
                .target(imageView)
                .build()
            imageLoader.enqueue(request)
        }
        holder.setText(R.id.item_dialog_name, item.nickName)
        // The number is shown with cm appended, e.g. 120 becomes "120cm".
        holder.setText(R.id.item_dialog_cm, "${item.sumReleaseNumber}cm")
    }
}
