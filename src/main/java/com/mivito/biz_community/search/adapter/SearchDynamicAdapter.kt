/*
 * Renders one post per adapter_sea_dynamic row: circular avatar, rounded catch photo, user name,
 * follow button, body text, time, counters, location and a nested list of hashtag labels. The init
 * block registers the tappable child views so the host can react to them. The avatar also gets its
 * own listener that opens the profile page. Integer flags choose the follow, button-visibility and
 * like styles, and values other than 0 and 1 leave the recycled view as it was. Labels are rebuilt
 * on each bind into the shared mLabelList and handed to a new LabelAdapter.
 */
package com.mivito.biz_community.search.adapter

import android.os.Bundle
import android.view.View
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
import com.mivito.biz_community.model.DynamicQuery
import com.mivito.biz_community.model.LabelEntity
import com.mivito.biz_community.profile.MyDynamicActivity
import com.mivito.common.biz_home.AutoLineFeedLayoutManager
import com.mivito.common.route.RouteUtils
import com.mivito.lib_ui.showmore.ShowMoreTextView
import android.widget.ImageView

/**
 * @description  搜索动态适配器
 */
class SearchDynamicAdapter(myDynamicActivity:MyDynamicActivity):
        BaseQuickAdapter<DynamicQuery,BaseViewHolder>(
R.layout.adapter_sea_dynamic) {
    /**
     * Registering these ids makes BaseQuickAdapter pass taps on them to the host's child click
     * listener instead of only the row click.
     */
    init {
        addChildClickViewIds(R.id.item_dyn_follow)//关注
        addChildClickViewIds(R.id.dyn_sea_collect)//点赞
        addChildClickViewIds(R.id.dyn_sea_fabulous)//评论
        addChildClickViewIds(R.id.item_dyn_img)//头像
        addChildClickViewIds(R.id.dyn_sea_comment)
        addChildClickViewIds(R.id.item_layout)
        addChildClickViewIds(R.id.dyn_sea_share)
        addChildClickViewIds(R.id.dyn_sea_bg)

    }

    /**
     * One scratch list is shared by every row. convert clears and refills it for the row being
     * bound, so after any bind it holds only that row's labels.
     */
    private val mLabelList = mutableListOf<LabelEntity>()
    /**
     * Returns the live list itself, so callers see whatever the most recent bind left in it.
     */
    fun getMLabelList():MutableList<LabelEntity>{
        return mLabelList
    }
    override fun convert(holder: BaseViewHolder, item: DynamicQuery) {
        //头像
        var img=item.avatarUrl
        val view = holder.getView<ImageView>(R.id.item_dyn_img)
        // The round logo is shown while the image loads and again if the URL fails, so the
        // previous occupant's avatar is replaced at once.
        view.load(img){
            transformations(CircleCropTransformation())
            error(R.mipmap.ic_logo_white_round)
                placeholder(R.mipmap.ic_logo_white_round)
        }

        //鱼获图片
        var img2=item.fishImg
        val view2 = holder.getView<ImageView>(R.id.dyn_sea_bg)
        view2.load(img2){
            // Each of the four corners gets a 5-pixel radius.
            transformations(RoundedCornersTransformation(5f,5f,5f,5f))
            error(R.mipmap.ic_photo_wrong)
            placeholder(R.mipmap.ic_photo_wrong)
        }
        //用户名称 userName
        holder.setText(R.id.item_dyn_name,item.userName)
        //便捷关注
        when (item.isAttention) {
            // 0 means the user is not followed: white text on the shape_rect_5bba_r2 background.
            0 -> {
                holder.setText(R.id.item_dyn_follow,"关注")
                holder.getView<AppCompatTextView>(R.id.item_dyn_follow).setTextColor(ContextCompat.getColor(context,R.color.color_white))
                holder.getView<AppCompatTextView>(R.id.item_dyn_follow).setBackgroundResource(R.drawable.shape_rect_5bba_r2)
            }
            // 1 keeps the white text but switches the label and the background to
            // shape_rect_80cf_r4.
            1 -> {
                holder.setText(R.id.item_dyn_follow,"取消关注")
                holder.getView<AppCompatTextView>(R.id.item_dyn_follow).setTextColor(ContextCompat.getColor(context,R.color.color_white))
                holder.getView<AppCompatTextView>(R.id.item_dyn_follow).setBackgroundResource(R.drawable.shape_rect_80cf_r4)//蓝底白字
            }
            else -> {}
        }
        //判断是否显示按钮
        when (item.isMyself) {
            // INVISIBLE, unlike GONE, keeps the button's space, so the row's layout is the same
            // for the user's own posts.
            0 -> {
                holder.getView<AppCompatTextView>(R.id.item_dyn_follow).visibility=View.VISIBLE
            }
            1 -> {
                holder.getView<AppCompatTextView>(R.id.item_dyn_follow).visibility=View.INVISIBLE
            }
            else -> {}
        }

        // The listener is set again on each bind so that it captures the current item's uid. The
        // uid is passed to the profile route under the key mUserId.
        holder.getView<AppCompatImageView>(R.id.item_dyn_img).setOnClickListener{
            val bundle = Bundle()
            bundle.putInt("mUserId",item.uid)
            RouteUtils.startActivity(context,bundle,"/community/profile")
        }
        //正文
        if (item.catchContent.length>50){
            holder.getView<ShowMoreTextView>(R.id.dyn_show_more).visibility=View.VISIBLE
            holder.getView<AppCompatTextView>(R.id.dyn_show_nomore).visibility=View.GONE
            holder.getView<ShowMoreTextView>(R.id.dyn_show_more).content = item.catchContent
        }else{
            holder.getView<ShowMoreTextView>(R.id.dyn_show_more).visibility=View.GONE
            holder.getView<AppCompatTextView>(R.id.dyn_show_nomore).visibility=View.VISIBLE
            holder.setText(R.id.dyn_show_nomore,item.catchContent)
        }
        //时间
        holder.setText(R.id.item_dyn_time,item.createDate)
        //点赞收藏
        holder.setText(R.id.dyn_sea_collect,item.likeCount.toString())
        // dyn_sea_fabulous shows the comment count and dyn_sea_collect the like count, whatever
        // the ids suggest.
        holder.setText(R.id.dyn_sea_fabulous,item.commentCount.toString())
        holder.setText(R.id.dyn_sea_share,item.forwardCount.toString())
        // Only the like counter's left icon changes. Any value other than 0 or 1 keeps the icon
        // the recycled view already had.
        when (item.likeFlag) {
            0 -> {
                holder.getView<AppCompatTextView>(R.id.dyn_sea_collect).setCompoundDrawablesWithIntrinsicBounds(
                       context.resources.getDrawable( R.mipmap.ic_home_commentnumber), null,null,null)//白
            }
            1 -> {
                holder.getView<AppCompatTextView>(R.id.dyn_sea_collect).setCompoundDrawablesWithIntrinsicBounds(
                        context.resources.getDrawable( R.mipmap.ic_home_commentnumber_on), null,null,null)//点击
            }
        }

        //显示地理位置 province city
        if (item.province.isNotEmpty()){
            // A non-empty province shows as "#province city". For example, province A and city B
            // give "#A B". The city is appended even when it is empty.
            holder.getView<AppCompatTextView>(R.id.dyn_sea_location).visibility=View.VISIBLE
            holder.setText(R.id.dyn_sea_location,"#" + item.province +" "+item.city)
        }else{
            holder.getView<AppCompatTextView>(R.id.dyn_sea_location).visibility=View.GONE
        }
        //显示标签
        mLabelList.clear()
        // 鱼种+长度+cm
        val fishSpecies = item.fishSpecies
        val fishLength = item.fishLength
        // The first label always joins species, length and "cm", so Perch and 32 give "Perch32cm".
        // It is added even when both are empty, and then it shows as "#cm".
        val bean = LabelEntity()
        bean.labelList = fishSpecies + fishLength + "cm"
        mLabelList.add(bean)
        // 钓点话题
        for ( i in  0.until(item.hofTopicDraftAppVoList!!.size)){
            // The topic list must be non-null, because the `!!` above throws otherwise. Topics
            // with empty content are skipped, so they add no blank hashtag.
            if(item.hofTopicDraftAppVoList[i].content.isNotEmpty()) {
                val laBean = LabelEntity()
                laBean.labelList = item.hofTopicDraftAppVoList[i].content
                mLabelList.add(laBean)
            }
        }
        //设置适配器
        val labelAdapter = LabelAdapter()
        val autoLineFeedLayoutManager = AutoLineFeedLayoutManager()
        holder.getView<RecyclerView>(R.id.dyn_recycler).layoutManager=autoLineFeedLayoutManager
        holder.getView<RecyclerView>(R.id.dyn_recycler).adapter=labelAdapter
        labelAdapter.setList(mLabelList)
    }
}
