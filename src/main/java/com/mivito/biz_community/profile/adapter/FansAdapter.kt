/*
 * Binds each QueryNickname in a user list into an adapter_sea_user row: name, fishing age with 年
 * appended, a circle-cropped avatar, a gender icon, an optional location tag and a follow button
 * whose text and color follow attentionFlag. Taps on the follow button and the avatar go to the
 * child-click listener set by the hosting screen.
 */
package com.mivito.biz_community.profile.adapter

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
 * 粉丝渔友
 */
class FansAdapter : BaseQuickAdapter<QueryNickname, BaseViewHolder>(R.layout.adapter_sea_user){
    /**
     * Registering these ids sends taps on the follow button and the avatar to the adapter's
     * child-click listener instead of handling them in this class.
     */
    init {
        addChildClickViewIds(R.id.sea_user_follow)
        addChildClickViewIds(R.id.sea_user_img)

    }


    override fun convert(helper: BaseViewHolder, item: QueryNickname) {
        helper.setText(R.id.sea_user_name, item.userName)
        helper.setText(R.id.sea_user_ageName, item.fishingAge.toString()+"年")
        val drawable = item.avatarUrl
        // Coil shows the round logo while loading and on failure, so an empty or broken avatar URL
        // still fills the slot.
        helper.getView<ImageView>(R.id.sea_user_img).load(drawable){
            transformations(CircleCropTransformation())
            error(R.mipmap.ic_logo_white_round)
            placeholder(R.mipmap.ic_logo_white_round)
        }

        // A sex of 0 clears the icon; a value other than 0, 1 or 2 leaves whatever icon the
        // recycled view last showed.
        when (item.sex) {
            0->{
                helper.getView<AppCompatImageView>(R.id.sea_user_gender).setBackgroundDrawable(null)
            }
            1->{
                helper.getView<AppCompatImageView>(R.id.sea_user_gender).setBackgroundResource(R.mipmap.ic_male)
            }
            2->{
                helper.getView<AppCompatImageView>(R.id.sea_user_gender).setBackgroundResource(R.mipmap.ic_female)
            }
        }
        // Both branches set the text, so a recycled row never keeps the previous user's location;
        // province "Zhejiang" with city "Hangzhou" gives "#Zhejiang Hangzhou".
        if (item.province.isEmpty()){
            helper.getView<AppCompatImageView>(R.id.sea_user_add).visibility = View.GONE
            helper.setText(R.id.ser_user_addName, "")
        }else{
            helper.getView<AppCompatImageView>(R.id.sea_user_add).visibility = View.VISIBLE
            helper.setText(R.id.ser_user_addName, "#"+item.province+" "+item.city)
        }
        // attentionFlag 1 shows "互相关注" in color_000; any other value the layout's "关注" in color_005BBA.
        if (item.attentionFlag == 1){
            helper.setText(R.id.sea_user_follow, "互相关注")
            helper.getView<AppCompatTextView>(R.id.sea_user_follow).setTextColor(ContextCompat.getColor(context, R.color.color_000))
        } else {
            helper.setText(R.id.sea_user_follow, "关注")
            helper.getView<AppCompatTextView>(R.id.sea_user_follow).setTextColor(ContextCompat.getColor(context, R.color.color_005BBA))
        }
    }
}
