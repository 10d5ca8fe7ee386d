/*
 * Renders one user search result per adapter_sea_user row: name, fishing age with a year suffix,
 * circular avatar, gender icon, location and a follow toggle. Taps on the follow button and on the
 * avatar reach the host's child click listener. Integer codes pick the gender icon and the follow
 * style, and codes outside the handled values leave the recycled views unchanged.
 */
package com.mivito.biz_community.search.adapter

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import coil.load
import coil.transform.CircleCropTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_community.R
import com.mivito.biz_community.model.QueryNickname

/**
 * @description   搜索用户适配器
 */
class SearchUserAdapter :BaseQuickAdapter<QueryNickname,BaseViewHolder>(
R.layout.adapter_sea_user) {
    /**
     * Only these two views report child clicks; taps on the rest of the row fall to the row click.
     */
    init {
        addChildClickViewIds(R.id.sea_user_follow)
        addChildClickViewIds(R.id.sea_user_img)
    }
    override fun convert(holder: BaseViewHolder, item: QueryNickname) {
        //个人姓名名称
        holder.setText(R.id.sea_user_name,item.userName)
        // 钓龄
        holder.setText(R.id.sea_user_ageName,item.fishingAge + "年")
        //头像
        var img=item.avatarUrl
        val view = holder.getView<ImageView>(R.id.sea_user_img)
        view.load(img){
            transformations(CircleCropTransformation())
            error(R.mipmap.ic_logo_white_round)
            placeholder(R.mipmap.ic_logo_white_round)
        }
        // 性别
        when (item.sex) {
            // 0 clears the background so no icon shows, 1 sets the male icon and 2 the female
            // icon. Any other value keeps the recycled row's icon.
            0 -> {
                holder.getView<AppCompatImageView>(R.id.sea_user_gender).setBackgroundDrawable(null)
            }
            1 -> {
                holder.getView<AppCompatImageView>(R.id.sea_user_gender).setBackgroundResource(R.mipmap.ic_male)
            }
            2 -> {
                holder.getView<AppCompatImageView>(R.id.sea_user_gender).setBackgroundResource(R.mipmap.ic_female)
            }
        }
        // 是否显示图标
        if(item.province.isEmpty()){
            // An empty province hides the marker and clears the text, so a recycled row shows no
            // stale location.
            holder.getView<AppCompatImageView>(R.id.sea_user_add).visibility=View.GONE
            holder.setText(R.id.ser_user_addName, "")
        }else{
            holder.getView<AppCompatImageView>(R.id.sea_user_add).visibility=View.VISIBLE
            // Otherwise the location shows as "#province city". For example, A and B give "#A B".
            holder.setText(R.id.ser_user_addName,  "#" + item.province +" "+item.city)
        }
        //取关关注
        when (item.attentionFlag) {
            // 0 gives the white-background, blue-text follow style. 1 switches to the fb5620 text
            // colour and border.
            0 -> {
                holder.setText(R.id.sea_user_follow,"关注")
                holder.getView<AppCompatTextView>(R.id.sea_user_follow).setTextColor(ContextCompat.getColor(context,R.color.color_005BBA))
                holder.getView<AppCompatTextView>(R.id.sea_user_follow).setBackgroundResource(R.drawable.shape_border_ffff_r5)//白底蓝字
            }
            1 -> {
                holder.setText(R.id.sea_user_follow,"取消关注")
                holder.getView<AppCompatTextView>(R.id.sea_user_follow).setTextColor(ContextCompat.getColor(context,R.color.color_fb5620))
                holder.getView<AppCompatTextView>(R.id.sea_user_follow).setBackgroundResource(R.drawable.shape_border_fb5620_r4)

            }
        }
    }
}
