/*
 * Binds one catch post per list row and lets the host react to taps on the row's buttons and
 * images. convert fills the avatar, photo, name, location, time and text, plus the follow button,
 * like icon and counters, from one DynamicQuery. It also builds a list of tag labels and hands it
 * to a nested HomeLabelAdapter laid out by AutoLineFeedLayoutManager. The init block registers the
 * tappable child views so the host's child-click listener receives them. LoadMoreModule adds
 * paging support to the adapter.
 */
package com.mivito.biz_home.main.adapter

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_home.R
import com.mivito.biz_home.model.DynamicQuery
import com.mivito.biz_home.model.LabelEntity
import com.mivito.common.biz_home.AutoLineFeedLayoutManager
import com.mivito.common.route.RouteUtils
import com.mivito.lib_ui.showmore.ShowMoreTextView

class HomeDynamicAdapter(val activity: FragmentActivity) : BaseQuickAdapter<DynamicQuery, BaseViewHolder>(R.layout.adapter_sea_dynamic), LoadMoreModule{
    /**
     * Holds the labels for the row being bound; it is cleared and refilled on every convert call,
     * so it never keeps labels from an earlier row.
     */
    private val mLabelList = mutableListOf<LabelEntity>()

    /**
     * Only views registered here are forwarded to the adapter's child-click listener, so a new
     * tappable view needs its id added too.
     */
    init {
        //关注
        addChildClickViewIds(R.id.item_dyn_follow)
        //点赞
        addChildClickViewIds(R.id.dyn_sea_collect)
        //评论
        addChildClickViewIds(R.id.dyn_sea_fabulous)
        //头像
        addChildClickViewIds(R.id.item_dyn_img)
        //跳详情
        addChildClickViewIds(R.id.item_layout)
        //转发
        addChildClickViewIds(R.id.dyn_sea_share)
        //评论
        addChildClickViewIds(R.id.dyn_sea_comment)
        //图片
        addChildClickViewIds(R.id.dyn_sea_bg)
    }

    override fun convert(holder: BaseViewHolder, item: DynamicQuery) {
        val item_dyn_img= holder.getView<ImageView>(R.id.item_dyn_img)
        // Avatars are cropped to a circle, and the same round logo shows while loading and on
        // failure.
        item_dyn_img.load(item.avatarUrl){
            transformations(CircleCropTransformation())
            error(R.mipmap.ic_logo_white_round)
            placeholder(R.mipmap.ic_logo_white_round)
        }
        val dyn_sea_bg= holder.getView<ImageView>(R.id.dyn_sea_bg)
        dyn_sea_bg.load(item.fishImg){
            transformations(RoundedCornersTransformation(5f,5f,5f,5f))
            error(R.mipmap.ic_photo_wrong)
            placeholder(R.mipmap.ic_photo_wrong)
        }
        holder.setText(R.id.item_dyn_name,item.userName)
        // An empty province hides the location; otherwise province "A" and city "B" show as "#A
        // B".
        if (item.province.isNotEmpty()){
            holder.getView<AppCompatTextView>(R.id.dyn_sea_location).visibility= View.VISIBLE
            holder.setText(R.id.dyn_sea_location,"#${item.province} ${item.city}")
        }else{
            holder.getView<AppCompatTextView>(R.id.dyn_sea_location).visibility= View.GONE
        }
        // Both branches set the text, colour and background, so a recycled row does not keep the
        // previous post's button state; values other than 0 or 1 change nothing.
        when(item.isAttention){
            0->{ holder.setText(R.id.item_dyn_follow,"关注")
                holder.getView<AppCompatTextView>(R.id.item_dyn_follow).setTextColor(ContextCompat.getColor(context, R.color.color_white))
                holder.getView<AppCompatTextView>(R.id.item_dyn_follow).setBackgroundResource(R.drawable.shape_rect_5bba_r2)
            }
            1->{holder.setText(R.id.item_dyn_follow,"取消关注")

                holder.getView<AppCompatTextView>(R.id.item_dyn_follow).setTextColor(ContextCompat.getColor(context, R.color.color_white))
                holder.getView<AppCompatTextView>(R.id.item_dyn_follow).setBackgroundResource(R.drawable.shape_rect_80cf_r4)
            }
        }
        // A value of 1 hides the follow button with INVISIBLE, so it keeps its space in the
        // layout.
        when(item.isMyself){
            0->{holder.getView<AppCompatTextView>(R.id.item_dyn_follow).visibility=View.VISIBLE}
            1->{holder.getView<AppCompatTextView>(R.id.item_dyn_follow).visibility=View.INVISIBLE}
        }
        holder.getView<AppCompatImageView>(R.id.item_dyn_img).setOnClickListener {
            val bundle=Bundle()
            bundle.putInt("mUserId",item.uid)
            RouteUtils.startActivity(context,bundle,"/community/profile")
        }
        holder.setText(R.id.item_dyn_time,item. createDate)
        // Text longer than 50 characters goes to the expandable ShowMoreTextView; text of exactly
        // 50 or fewer uses the plain view, and the other view is hidden.
        if (item.catchContent.length>50){
            holder.getView<ShowMoreTextView>(R.id.dyn_show_more).visibility=View.VISIBLE
            holder.getView<AppCompatTextView>(R.id.dyn_show_nomore).visibility=View.GONE
            holder.getView<ShowMoreTextView>(R.id.dyn_show_more).content=item.catchContent
        }else{
            holder.getView<ShowMoreTextView>(R.id.dyn_show_more).visibility=View.GONE
            holder.getView<AppCompatTextView>(R.id.dyn_show_nomore).visibility=View.VISIBLE
            holder.getView<AppCompatTextView>(R.id.dyn_show_nomore).text=item.catchContent
        }
        holder.setText(R.id.dyn_sea_collect,item.likeCount.toString())
        holder.setText(R.id.dyn_sea_fabulous,item.commentCount.toString())
        holder.setText(R.id.dyn_sea_share,item.forwardCount.toString())
        // The like counter's left icon switches to the "_on" drawable when likeFlag is 1.
        when(item.likeFlag){
            0-> {
                holder.getView<AppCompatTextView>(R.id.dyn_sea_collect).setCompoundDrawablesWithIntrinsicBounds(context.resources.getDrawable(R.mipmap.ic_home_commentnumber),null,null,null)
            }
            1->{
                holder.getView<AppCompatTextView>(R.id.dyn_sea_collect).setCompoundDrawablesWithIntrinsicBounds(context.resources.getDrawable(R.mipmap.ic_home_commentnumber_on),null,null,null)
            }
        }
        //标签
        mLabelList.clear()
        // The first label joins species, length and "cm": species "Bass" with length 40 gives
        // "Bass40cm", which HomeLabelAdapter then shows as "#Bass40cm".
        val my = LabelEntity()
        my.labelList = item.fishSpecies+item.fishLength+"cm"
        mLabelList.add(my)
        // Topic entries with empty content are skipped, so they produce no blank tag.
        for (i in 0 until item.hofTopicDraftAppVoList!!.size) {
            if ( item.hofTopicDraftAppVoList!![i].content.isNotEmpty()){
                val labelEntity = LabelEntity()
                labelEntity.labelList = item.hofTopicDraftAppVoList!![i].content
                mLabelList.add(labelEntity)
            }
        }
        // A new label adapter and layout manager are attached on every bind, replacing whatever
        // the recycled row held.
        val labelAdapter = HomeLabelAdapter()
        val linearLayoutManager = AutoLineFeedLayoutManager()
        holder.getView<RecyclerView>(R.id.dyn_recycler).layoutManager = linearLayoutManager
        holder.getView<RecyclerView>(R.id.dyn_recycler).adapter = labelAdapter
        labelAdapter.setList(mLabelList)
    }
}
