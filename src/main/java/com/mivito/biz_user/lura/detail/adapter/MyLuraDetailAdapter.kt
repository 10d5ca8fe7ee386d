/*
 * Binds each MyLuraLogDetailEntity to one row inflated from item_my_lura_detail. The adapter calls
 * convert for every row it shows, and convert writes the entity's throwTime, castNum, oneOutlet
 * and comeSpeed into that row's four FontTextViews, turning the last three into strings first.
 */
package com.mivito.biz_user.lura.detail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_user.R
import com.mivito.biz_user.model.MyLuraLogDetailEntity
import com.mivito.lib_ui.font.FontTextView

class MyLuraDetailAdapter :
    BaseQuickAdapter<MyLuraLogDetailEntity, BaseViewHolder>(R.layout.item_my_lura_detail) {
    override fun convert(holder: BaseViewHolder, item: MyLuraLogDetailEntity) {
        with(holder) {
            getView<FontTextView>(R.id.tv_time).text = item.throwTime
            getView<FontTextView>(R.id.tv_rodNum).text = item.castNum.toString()
            getView<FontTextView>(R.id.tv_outDistance).text = item.oneOutlet.toString()
            getView<FontTextView>(R.id.tv_maxSpeed).text = item.comeSpeed.toString()
        }
    }
}
