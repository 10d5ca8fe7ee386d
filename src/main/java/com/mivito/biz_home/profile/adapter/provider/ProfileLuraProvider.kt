/*
 * Binds the bait-casting statistics row, view type 2. It writes six totals and maxima from the
 * item's lura entity as text and makes two sections open record screens. Unlike the header row,
 * these screens are started directly through RouteUtils rather than through an activity result
 * launcher.
 */
package com.mivito.biz_home.profile.adapter.provider

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_home.R
import com.mivito.biz_home.model.ProfileHomeEntity
import com.mivito.common.route.RouteUtils
import com.mivito.lib_base.ext.onClick
import com.mivito.lib_base.utils.TimeUtils

/**
 * 饵料盘提供者
 */
class ProfileLuraProvider : BaseItemProvider<ProfileHomeEntity>() {
    //根据getLayoutId()布局文件设置视图
    override val layoutId: Int
        get() = R.layout.item_profile_lura

    //数据类型
    override val itemViewType: Int
        get() = 2

    //绑定数据
    override fun convert(helper: BaseViewHolder, item: ProfileHomeEntity) {
        val entity = item.luraEntity

        // When the entity is null, the six texts keep their previous values, but the click
        // listeners are still attached.
        if (entity != null){
            helper.setText(R.id.tv_toss_total,entity.sumCastNum.toString())// 累计投饵（次）
            helper.setText(R.id.tv_throw_distance,entity.sumOneOutlet.toString())// 累计投饵距离
            helper.setText(R.id.tv_fishTimeSum, TimeUtils.second2TimeFormat(entity.sumTime))// 累计投饵时长（时分秒）
            helper.setText(R.id.tv_maxThrowSpeed,entity.maxComeSpeed.toString())// 最高投饵速度
            helper.setText(R.id.tv_once_maxDistance,entity.maxOneOutlet.toString())// 单次最远投饵距离
            helper.setText(R.id.tv_fish_point,entity.spotCount.toString())// 钓点（个）
        }

        // 点击事件
        helper.getView<View>(R.id.ll_top30).onClick {
            // 前往 Top30
            RouteUtils.startActivity(context,destination = "/fish/roller/tossRecord")
        }
        // Each tap starts its route without waiting for a result.
        helper.getView<View>(R.id.ll_lura_detail).onClick {
           // 查看饵料详情
            RouteUtils.startActivity(context,destination = "/user/lura/record")
        }
    }
}
