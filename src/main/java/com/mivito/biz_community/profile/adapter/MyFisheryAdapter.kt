/*
 * Binds the current user's own catch posts (CatchMyList) into adapter_my_fishery rows: avatar,
 * catch photo, location, name, caption, review-status badge, time, counts, like icon and a row of
 * tag chips. Ten view ids are registered as child clicks, so the hosting screen's listener handles
 * those taps, while the avatar also gets its own listener that opens the profile route. On every
 * bind the tags are rebuilt into the shared mLabelList and handed to a new LabelAdapter on the
 * nested RecyclerView.
 */
package com.mivito.biz_community.profile.adapter

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_community.R
import com.mivito.biz_community.model.CatchMyList
import com.mivito.biz_community.model.LabelEntity
import com.mivito.biz_community.profile.MyDynamicActivity
import com.mivito.biz_community.search.adapter.LabelAdapter
import com.mivito.common.biz_home.AutoLineFeedLayoutManager
import com.mivito.common.route.RouteUtils
import com.mivito.lib_ui.showmore.ShowMoreTextView

/**
 * 我的渔获
 */
class MyFisheryAdapter(val activity: MyDynamicActivity) : BaseQuickAdapter<CatchMyList, BaseViewHolder>(R.layout.adapter_my_fishery){
    /**
     * This list is shared by all rows: each convert call clears it and refills it with that row's
     * chips before passing it to setList.
     */
    val mLabelList: MutableList<LabelEntity> = mutableListOf() //标签
    init {
        addChildClickViewIds(R.id.item_dyn_follow)
        addChildClickViewIds(R.id.dyn_sea_collect)
        addChildClickViewIds(R.id.dyn_sea_fabulous)
        addChildClickViewIds(R.id.item_dyn_img)
        addChildClickViewIds(R.id.dyn_sea_comment)
        addChildClickViewIds(R.id.item_layout)
        addChildClickViewIds(R.id.dyn_sea_share)
        addChildClickViewIds(R.id.my_fishery_verify)
        addChildClickViewIds(R.id.my_fishery_Failed)
        addChildClickViewIds(R.id.dyn_sea_bg)
    }

    override fun convert(helper: BaseViewHolder, seanData: CatchMyList) {
        val drawable = seanData.avatarUrl
        helper.getView<ImageView>(R.id.item_dyn_img).load(drawable){
            transformations(CircleCropTransformation())
            error(R.mipmap.ic_logo_white_round)
            placeholder(R.mipmap.ic_logo_white_round)
        }

        val drawable1 = seanData.fishImg
        helper.getView<ImageView>(R.id.dyn_sea_bg).load(drawable1){
            // The photo gets 5 px corners on all four sides, and the broken-photo icon stands in
            // while loading and on failure.
            transformations(RoundedCornersTransformation(5f,5f,5f,5f))
            error(R.mipmap.ic_photo_wrong)
            placeholder(R.mipmap.ic_photo_wrong)
        }

        // When province is empty the whole tag is hidden, so a city is never shown on its own.
        if (seanData.province.isNotEmpty()){
            helper.getView<AppCompatTextView>(R.id.dyn_sea_location).visibility = View.VISIBLE
            helper.setText(R.id.dyn_sea_location, "#"+seanData.province +" "+seanData.city)
        }else{
            helper.getView<AppCompatTextView>(R.id.dyn_sea_location).visibility = View.GONE
        }

        helper.setText(R.id.item_dyn_name, seanData.userName)


        // Captions longer than 50 characters go to ShowMoreTextView and hide the plain view; a
        // 50-character caption stays plain and a 51-character one uses show-more.
        if (seanData.catchContent.length > 50){
            helper.getView<ShowMoreTextView>(R.id.dyn_show_more).visibility = View.VISIBLE
            helper.getView<AppCompatTextView>(R.id.dyn_show_nomore).visibility = View.GONE
            helper.getView<ShowMoreTextView>(R.id.dyn_show_more).content = seanData.catchContent
        }else{
            helper.getView<ShowMoreTextView>(R.id.dyn_show_more).visibility = View.GONE
            helper.getView<AppCompatTextView>(R.id.dyn_show_nomore).visibility = View.VISIBLE
            helper.setText(R.id.dyn_show_nomore, seanData.catchContent)
        }
        // A review value of 1 shows 已通过 and 0 shows 待审核, both in the same verify label with
        // different colors; 2 hides that label and shows the separate failed view. Any other value
        // leaves the recycled row's previous badge.
        when (seanData.review) {
            1->{
                helper.getView<AppCompatTextView>(R.id.my_fishery_verify).visibility = View.VISIBLE
                helper.getView<AppCompatTextView>(R.id.my_fishery_Failed).visibility = View.GONE
                helper.getView<AppCompatTextView>(R.id.my_fishery_verify).text = "已通过"
                helper.getView<AppCompatTextView>(R.id.my_fishery_verify).setTextColor(ContextCompat.getColor(context, R.color.color_00C2B7))
            }
            2->{
                helper.getView<AppCompatTextView>(R.id.my_fishery_verify).visibility = View.GONE
                helper.getView<AppCompatTextView>(R.id.my_fishery_Failed).visibility = View.VISIBLE
            }
            0-> {
                helper.getView<AppCompatTextView>(R.id.my_fishery_verify).visibility = View.VISIBLE
                helper.getView<AppCompatTextView>(R.id.my_fishery_Failed).visibility = View.GONE
                helper.getView<AppCompatTextView>(R.id.my_fishery_verify).text = "待审核"
                helper.getView<AppCompatTextView>(R.id.my_fishery_verify).setTextColor(ContextCompat.getColor(context, R.color.color_588BFF))
            }
        }
        // A View holds only one OnClickListener, so this replaces any click handler already on the
        // avatar; the post's uid is passed to the profile route under the key mUserId.
        helper.getView<AppCompatImageView>(R.id.item_dyn_img).setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("mUserId",seanData.uid)
            RouteUtils.startActivity(context, bundle, "/community/profile")
        }


        if (seanData.catchContent.length > 50){
            helper.getView<ShowMoreTextView>(R.id.dyn_show_more).visibility = View.VISIBLE
            helper.getView<AppCompatTextView>(R.id.dyn_show_nomore).visibility = View.GONE
            helper.getView<ShowMoreTextView>(R.id.dyn_show_more).content = seanData.catchContent
        }else{
            helper.getView<ShowMoreTextView>(R.id.dyn_show_more).visibility = View.GONE
            helper.getView<AppCompatTextView>(R.id.dyn_show_nomore).visibility = View.VISIBLE
            helper.setText(R.id.dyn_show_nomore, seanData.catchContent)
        }

        helper.setText(R.id.item_dyn_time, seanData.createDate)
        // The like count is shown on dyn_sea_collect and the comment count on dyn_sea_fabulous;
        // these are the same view ids that are registered as child clicks above.
        helper.setText(R.id.dyn_sea_collect, seanData.likeCount.toString())
        helper.setText(R.id.dyn_sea_fabulous, seanData.commentCount.toString())
        helper.setText(R.id.dyn_sea_share, seanData.forwardCount.toString())

        // A likeFlag of 1 selects the highlighted icon and 0 the plain one; any other value keeps
        // the icon from the recycled row.
        when (seanData.likeFlag) {
            0->{
                helper.getView<AppCompatTextView>(R.id.dyn_sea_collect).setCompoundDrawablesWithIntrinsicBounds(context.resources.getDrawable(R.mipmap.ic_home_commentnumber),
                    null, null, null)
            }
            1->{
                helper.getView<AppCompatTextView>(R.id.dyn_sea_collect).setCompoundDrawablesWithIntrinsicBounds(context.resources.getDrawable(
                    R.mipmap.ic_home_commentnumber_on),
                    null, null, null)
            }
        }
        //标签
        mLabelList.clear()
        // The first chip is always species followed by length and "cm", so species "Bass" with
        // length 32 gives "Bass32cm".
        val label = LabelEntity()
        val seaSpeciesResourceName = seanData.fishSpecies
        val fisheryLength = seanData.fishLength
        label.labelList = "$seaSpeciesResourceName${fisheryLength}cm"
        mLabelList.add(label)
        // The !! throws when hofTopicDraftAppVoList is null; topics whose content is empty add no
        // chip.
        for (i in 0 until (seanData.hofTopicDraftAppVoList?.size!!)){
            if (seanData.hofTopicDraftAppVoList[i].content.isNotEmpty()){
                val label = LabelEntity()
                label.labelList = seanData.hofTopicDraftAppVoList[i].content
                mLabelList.add(label)
            }
        }

        // A new adapter and layout manager are attached on every bind, so the nested list shows
        // only this row's chips.
        val labelAdapter = LabelAdapter()
        val flexLayoutManager = AutoLineFeedLayoutManager()
        helper.getView<RecyclerView>(R.id.dyn_recycler).layoutManager = flexLayoutManager
        helper.getView<RecyclerView>(R.id.dyn_recycler).adapter = labelAdapter
        labelAdapter.setList(mLabelList)

    }
}
