/*
 * Binds one WallCurrentList to each row of the hall list. It sets the name, fishing age, length
 * and rank text, draws a badge behind the photo for ranks 1 to 3, and loads a fish image and an
 * avatar through Coil. Rows are recycled, so each branch sets or clears every view it touches and
 * no badge or picture is left over from an earlier item.
 */
package com.mivito.biz_community.hallfame.adapter

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_community.R
import com.mivito.biz_community.model.WallCurrentList

class HallAdapter : BaseQuickAdapter<WallCurrentList, BaseViewHolder>(R.layout.adapter_hall) {

    override fun convert(holder: BaseViewHolder, item: WallCurrentList) {
        holder.setText(R.id.adapter_hall_name, item.userName)
        // A fishingAge of 3 shows as "3年".
        holder.setText(R.id.adapter_hall_age, "${item.fishingAge}年")
        // A fishLength of 42 shows as "长度:42cm".
        holder.setText(R.id.adapter_hall_length, "长度:"+item.fishLength+"cm")
        // A rank of 2 shows as "第2名".
        holder.setText(R.id.adapter_hall_ranking, "第"+item.rank+"名")

        with(item) {
            // Only ranks 1 to 3 set a badge background; other ranks clear it.
            when (rank) {
                1 -> holder.getView<AppCompatImageView>(R.id.adapter_hall_photo).setBackgroundResource(R.mipmap.ic_celebrity_one)
                2 -> holder.getView<AppCompatImageView>(R.id.adapter_hall_photo).setBackgroundResource(R.mipmap.ic_celebrity_twe)
                3 -> holder.getView<AppCompatImageView>(R.id.adapter_hall_photo).setBackgroundResource(R.mipmap.ic_celebrity_three)
                else -> holder.getView<AppCompatImageView>(R.id.adapter_hall_photo).setBackgroundResource(0)
            }

            // With no image, the view is cleared so it does not keep the previous row's picture.
            if (item.fishImg != null) {
                // fishImg can hold several URLs separated by commas; only the first is shown, so
                // "a.jpg,b.jpg" loads a.jpg.
                val fishListImg: List<String> = item.fishImg.split(",")
                val imageView = holder.getView<ImageView>(R.id.adapter_hall_image)
                val imageLoader = Coil.imageLoader(imageView.context)
                val request = ImageRequest.Builder(imageView.context)
                        .error(R.mipmap.ic_photo_wrong)
                        .placeholder(R.mipmap.ic_photo_wrong)
                        .data(fishListImg[0])
                        .target(imageView)
                        .build()
                // The load runs asynchronously; the placeholder stays until it finishes, and the
                // same picture stays if it fails.
                imageLoader.enqueue(request)
            } else {
                holder.getView<ImageView>(R.id.adapter_hall_image).setImageDrawable(null)
            }
            if (item.avatarUrl != null) {
                // avatarUrl is split the same way as fishImg, and only its first entry is loaded.
                val fishListImg: List<String> = item.avatarUrl.split(",")
                val imageView = holder.getView<ImageView>(R.id.adapter_hall_imageN)
                val imageLoader = Coil.imageLoader(imageView.context)
                // Each corner is rounded by 5 pixels before the avatar is drawn.
                val request = ImageRequest.Builder(imageView.context)
                        .transformations(RoundedCornersTransformation(5f, 5f, 5f, 5f))
                        .error(R.mipmap.ic_logo_white_round)
                        .placeholder(R.mipmap.ic_logo_white_round)
                        .data(fishListImg[0])
                        .target(imageView)
                        .build()
                imageLoader.enqueue(request)
            } else {
                // With no avatar, the logo is set at once and no request is made.
                holder.getView<ImageView>(R.id.adapter_hall_imageN).setImageResource(R.mipmap.ic_logo_white_round)
            }
        }
    }

}
