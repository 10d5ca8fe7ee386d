/*
 * Binds a user's public catch posts (CatchUserList) into adapter_sea_dynamic rows for
 * ProfileActivity: avatar, catch photo, location, name, time, counts, caption, like icon and tag
 * chips. The layout's follow button is hidden on every bind. Seven view ids are registered as
 * child clicks, and the activity's listener handles those taps. Tag chips are rebuilt into the
 * shared mLabelList each time a row binds, then shown through a new LabelAdapter on the row's
 * nested RecyclerView.
 */
package com.mivito.biz_community.profile.adapter

import android.content.Intent
import android.view.View
import android.widget.ImageView

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_community.R
import com.mivito.biz_community.model.CatchUserList
import com.mivito.biz_community.model.LabelEntity
import com.mivito.biz_community.profile.ProfileActivity
import com.mivito.biz_community.search.adapter.LabelAdapter
import com.mivito.common.biz_home.AutoLineFeedLayoutManager
import com.mivito.lib_ui.showmore.ShowMoreTextView

/**
 * 主页等
 */
class ProfileAdapter(val profileActivity: ProfileActivity) : BaseQuickAdapter<CatchUserList, BaseViewHolder>(R.layout.adapter_sea_dynamic){
    /**
     * This list is reused across rows: each convert call clears it and refills it with that row's
     * chips before passing it to the chip adapter.
     */
    val mLabelList: MutableList<LabelEntity> = mutableListOf() //标签
    var mStartActivityResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * item_dyn_follow is not in this set, and it is hidden in convert, so it never receives taps
     * here.
     */
    init {
        addChildClickViewIds(R.id.dyn_sea_collect)
        addChildClickViewIds(R.id.dyn_sea_fabulous)
        addChildClickViewIds(R.id.item_dyn_img)
        addChildClickViewIds(R.id.dyn_sea_comment)
        addChildClickViewIds(R.id.item_layout)
        addChildClickViewIds(R.id.dyn_sea_share)
        addChildClickViewIds(R.id.dyn_sea_bg)

    }

    override fun convert(helper: BaseViewHolder, item: CatchUserList) {
        val drawable = item.avatarUrl
        helper.getView<ImageView>(R.id.item_dyn_img).load(drawable){
            transformations(CircleCropTransformation())
            error(R.mipmap.ic_logo_white_round)
            placeholder(R.mipmap.ic_logo_white_round)
        }
        val drawable1 = item.fishImg
        // The photo gets 5 px rounded corners, and the broken-photo icon shows while loading and
        // on failure.
        helper.getView<ImageView>(R.id.dyn_sea_bg).load(drawable1){
            transformations(RoundedCornersTransformation(5f,5f,5f,5f))
            error(R.mipmap.ic_photo_wrong)
            placeholder(R.mipmap.ic_photo_wrong)
        }

        // When province is empty the tag is hidden, so a city is never shown alone.
        if (item.province.isNotEmpty()){
            helper.getView<AppCompatTextView>(R.id.dyn_sea_location).visibility = View.VISIBLE
            helper.setText(R.id.dyn_sea_location, "#"+item.province +" "+item.city)
        }else{
            helper.getView<AppCompatTextView>(R.id.dyn_sea_location).visibility = View.GONE
        }

        // The follow button is hidden unconditionally, so no recycled row can show it.
        helper.getView<AppCompatTextView>(R.id.item_dyn_follow).visibility = View.GONE
        helper.setText(R.id.item_dyn_name, item.userName)

        helper.setText(R.id.item_dyn_time, item.createDate)
        helper.setText(R.id.dyn_sea_collect, item.likeCount.toString())
        helper.setText(R.id.dyn_sea_fabulous, item.commentCount.toString())
        helper.setText(R.id.dyn_sea_share, item.forwardCount.toString())
        // Captions of 50 characters or fewer use the plain view; 51 or more switch to
        // ShowMoreTextView and hide the plain one.
        if (item.catchContent.length > 50){
            helper.getView<ShowMoreTextView>(R.id.dyn_show_more).visibility = View.VISIBLE
            helper.getView<AppCompatTextView>(R.id.dyn_show_nomore).visibility = View.GONE
            helper.getView<ShowMoreTextView>(R.id.dyn_show_more).content = item.catchContent
        }else{
            helper.getView<ShowMoreTextView>(R.id.dyn_show_more).visibility = View.GONE
            helper.getView<AppCompatTextView>(R.id.dyn_show_nomore).visibility = View.VISIBLE
            helper.getView<AppCompatTextView>(R.id.dyn_show_nomore).text = item.catchContent
        }
        // A likeFlag of 1 picks the highlighted icon and 0 the plain one; other values keep the
        // recycled row's icon.
        when (item.likeFlag) {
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
        val label = LabelEntity()
        val seaSpeciesResourceName = item.fishSpecies
        val fisheryLength = item.fishLength
        // Species, then length, then "cm" form the first chip, so "Bass" with length 32 gives
        // "Bass32cm".
        label.labelList = "$seaSpeciesResourceName${fisheryLength}cm"
        mLabelList.add(label)
        // A null hofTopicDraftAppVoList makes the !! throw; entries whose content is empty are
        // skipped and add no chip.
        for (i in 0 until (item.hofTopicDraftAppVoList?.size!!)){
            if (item.hofTopicDraftAppVoList[i].content.isNotEmpty()){
                val label = LabelEntity()
                label.labelList = item.hofTopicDraftAppVoList[i].content
                mLabelList.add(label)
            }
        }

        // The chip adapter and layout manager are recreated on every bind, so chips from an
        // earlier row never carry over.
        val labelAdapter = LabelAdapter()
        val flexLayoutManager = AutoLineFeedLayoutManager()
        helper.getView<RecyclerView>(R.id.dyn_recycler).layoutManager = flexLayoutManager
        helper.getView<RecyclerView>(R.id.dyn_recycler).adapter = labelAdapter
        labelAdapter.setList(mLabelList)

    }

}
