/*
 * Binds DynamicQuery posts in the search screen to adapter_sea_dynamic rows: avatar, name, follow
 * button, time, expandable text, counts and like icon. The follow button's label, colours and
 * visibility come from isAttention and isMyself. The like icon comes from likeFlag. Taps on the
 * registered child view ids are reported through the adapter's child click listener, which is set
 * elsewhere. The avatar also gets its own listener in convert, which opens the profile route for
 * the post's uid.
 */
package com.mivito.biz_community.dynamic.adapter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import coil.load
import coil.transform.CircleCropTransformation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_community.R
import com.mivito.biz_community.model.DynamicQuery
import com.mivito.biz_community.model.LabelEntity
import com.mivito.biz_community.search.SearchActivity
import com.mivito.common.route.RouteUtils
import com.mivito.lib_ui.showmore.ShowMoreTextView

class DynamicAdapter(val searchActivity: SearchActivity) :
    BaseQuickAdapter<DynamicQuery, BaseViewHolder>(R.layout.adapter_sea_dynamic) {

    var mStartActivityResultLauncher: ActivityResultLauncher<Intent>? = null
    val mLabelList: MutableList<LabelEntity> = ArrayList()

    init {
        // Each id registered here must exist in adapter_sea_dynamic, and its taps are delivered to
        // the adapter's child click listener.
        addChildClickViewIds(R.id.item_dyn_follow) //关注
        addChildClickViewIds(R.id.dyn_sea_collect) //点赞
        addChildClickViewIds(R.id.dyn_sea_fabulous) //评论
        addChildClickViewIds(R.id.item_dyn_img) //头像
        addChildClickViewIds(R.id.dyn_sea_comment) //文字
        addChildClickViewIds(R.id.item_layout)
        addChildClickViewIds(R.id.dyn_sea_share)   //分享
    }

    override fun convert(holder: BaseViewHolder, item: DynamicQuery) {

        //头像
        item.avatarUrl.let {
            // Unlike CommentAdapter, this load has no null check. A failed load shows the logo.
            holder.getView<ImageView>(R.id.item_dyn_img).load(it) {
                transformations(CircleCropTransformation())
                error(R.mipmap.ic_logo_white_round)
                placeholder(R.mipmap.ic_logo_white_round)
            }
        }
        holder.setText(R.id.item_dyn_name, item.userName)

        //是否关注
        when (item.isAttention) {
            // 0 means not followed, so the row shows the follow label with the 005BBA colour on
            // the white border.
            0 -> {
                holder.setText(R.id.item_dyn_follow, "关注")
                holder.getView<AppCompatTextView>(R.id.item_dyn_follow)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_005BBA))
                holder.getView<AppCompatTextView>(R.id.item_dyn_follow)
                    .setBackgroundResource(R.drawable.shape_border_ffff_r5)
            }
            // 1 means followed, so the row switches to the cancel label with the fb5620 style. Any
            // other value keeps whatever a recycled row showed before.
            1 -> {
                holder.setText(R.id.item_dyn_follow, "取消关注")
                holder.getView<AppCompatTextView>(R.id.item_dyn_follow)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_fb5620))
                holder.getView<AppCompatTextView>(R.id.item_dyn_follow)
                    .setBackgroundResource(R.drawable.shape_border_fb5620_r4)
            }
        }
        // With isMyself 1, the button is hidden as INVISIBLE rather than GONE, so it still takes
        // up its space in the row.
        when (item.isMyself) {
            0 -> {
                holder.getView<AppCompatTextView>(R.id.item_dyn_follow).visibility = View.VISIBLE
            }
            1 -> {
                holder.getView<AppCompatTextView>(R.id.item_dyn_follow).visibility = View.INVISIBLE
            }
        }
        // The listener is set on every bind so that it captures the current item's uid. Setting it
        // replaces any earlier listener on this view.
        holder.getView<AppCompatImageView>(R.id.item_dyn_img).setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("mUserId", item.uid)
            // The uid is passed under the key mUserId to the /community/profile route.
            RouteUtils.startActivity(context, bundle, "/community/profile")
        }
        holder.setText(R.id.item_dyn_time, item.createDate)

        //文字
        holder.getView<ShowMoreTextView>(R.id.dyn_show_more).setContent(item.catchContent)
        // Converting the counts to String selects the text overload of setText rather than the one
        // that treats an Int as a string resource id.
        holder.setText(R.id.dyn_sea_collect, item.likeCount.toString()) //数量
        holder.setText(R.id.dyn_sea_fabulous, item.commentCount.toString()) //评论
        holder.setText(R.id.dyn_sea_share, item.forwardCount.toString()) //分享

        // 0 puts the plain icon and 1 puts the _on icon to the left of the like count, and the
        // nulls clear the other three sides. Any other value keeps the icon from the row's
        // previous bind.
        when (item.likeFlag) {
            0 -> {
                holder.getView<AppCompatTextView>(R.id.dyn_sea_collect)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        context.resources.getDrawable(R.mipmap.ic_home_commentnumber), null, null,
                        null
                    )
            }
            1 -> {
                holder.getView<AppCompatTextView>(R.id.dyn_sea_collect)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        context.resources.getDrawable(R.mipmap.ic_home_commentnumber_on), null,
                        null, null
                    )
            }
        }

    }
}
