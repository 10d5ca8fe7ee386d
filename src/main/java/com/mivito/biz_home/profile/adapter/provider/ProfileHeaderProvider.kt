/*
 * Binds the profile header row of a multi-type list. For items of view type 1 it fills the header
 * views from the item's header entity, then wires the edit and message buttons. convert runs each
 * time a recycled holder is bound, so any view it skips keeps what the layout or an earlier bind
 * left there. Both buttons cast getAdapter() to ProfileHomeAdapter, so a tap throws
 * ClassCastException if this provider is registered with any other adapter.
 */
package com.mivito.biz_home.profile.adapter.provider

import android.text.TextUtils
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import coil.load
import coil.transform.CircleCropTransformation
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_home.R
import com.mivito.biz_home.model.ProfileHomeEntity
import com.mivito.biz_home.profile.adapter.ProfileHomeAdapter
import com.mivito.common.route.RouteUtils
import com.mivito.lib_base.ext.setVisible
import com.mivito.lib_base.ext.singleClick

/**
 * 个人中心头部提供者
 */
class ProfileHeaderProvider : BaseItemProvider<ProfileHomeEntity>() {
    //根据getLayoutId()布局文件设置视图
    override val layoutId: Int
        get() = R.layout.item_profile_header

    //数据类型 通过itemType，将同一个数据源列表中的不同的item填充不同的布局
    override val itemViewType: Int
        get() = 1

    //绑定数据
    override fun convert(helper: BaseViewHolder, item: ProfileHomeEntity) {
        val entity = item.headerEntity

        // With no header entity, every data view is left untouched, but the click listeners below
        // are still attached.
        if (entity != null) {
            helper.setText(R.id.tv_account, entity.nickName)
            // Sex 1 picks the male icon and 2 the female icon. Any other value clears the image,
            // so a recycled row shows no stale icon.
            when (entity.sex) {
                1 -> {
                    helper.getView<AppCompatImageView>(R.id.iv_gender)
                        .setImageResource(R.mipmap.ic_male)
                }

                2 -> {
                    helper.getView<AppCompatImageView>(R.id.iv_gender)
                        .setImageResource(R.mipmap.ic_female)
                }

                else -> {
                    helper.getView<AppCompatImageView>(R.id.iv_gender).setImageDrawable(null)
                }
            }

            // 个性签名
            val autograph = entity.autograph
            // A null or empty signature skips the set entirely, leaving the summary text as it
            // was.
            if (!TextUtils.isEmpty(autograph)) {
                helper.setText(R.id.tv_summary, autograph)
            }

            // 地区
            if (!TextUtils.isEmpty(entity.province)) {
                helper.setText(R.id.tv_province, entity.province)
            } else {
                helper.setText(R.id.tv_province, "未设置")
            }

            // Whatever fishingAge holds is turned into text with the year suffix appended, so 3
            // shows as "3年".
            helper.setText(R.id.tv_fishAge, entity.fishingAge.toString() + "年")
            // Only the first preference is shown, trimmed. For example, [" bass ", "perch"] shows
            // "bass" and turns the more-indicator on, while a one-element list turns it off.
            if (entity.catchPreference?.isNotEmpty() == true) {
                helper.setText(R.id.tv_fishLike, entity.catchPreference!![0].trim())
                if (entity.catchPreference!!.size > 1) {
                    helper.getView<ImageView>(R.id.iv_fish_like_more).setVisible(true)
                } else {
                    helper.getView<ImageView>(R.id.iv_fish_like_more).setVisible(false)
                }
            } else {
                helper.setText(R.id.tv_fishLike, "未设置")
            }

            val avatarUrl = entity.avatar
            // The default avatar shows while loading and on failure, and the loaded image is
            // cropped to a circle.
            helper.getView<ImageView>(R.id.user_avatar).load(avatarUrl) {
                error(R.mipmap.ic_avatar_default)
                placeholder(R.mipmap.ic_avatar_default)
                transformations(CircleCropTransformation())
            }

            helper.setText(R.id.tv_fish_catch, entity.dynamicCount)
            helper.setText(R.id.tv_follow, entity.followCount)
            helper.setText(R.id.tv_device_library, entity.equipmentWarehouseCount)
            helper.setText(R.id.tv_fans, entity.fansCount)
        }

        // 设置监听
        helper.getView<AppCompatTextView>(R.id.tv_profileEdit).singleClick { // 个人资料编辑
            (getAdapter() as ProfileHomeAdapter).mStartActivityResultLauncher?.launch(
                // 跳转页面
                RouteUtils.buildIntent(
                    context,
                    destination = "/user/edit/profile"
                )
            )
        }

        // Both launches go through the adapter's nullable launcher, so if it has not been set, the
        // tap does nothing.
        helper.getView<AppCompatImageView>(R.id.iv_msg).singleClick { // 消息
            (getAdapter() as ProfileHomeAdapter).mStartActivityResultLauncher?.launch(
                RouteUtils.buildIntent(
                    context,
                    destination = "/app/message"
                )
            )
        }
    }
}
