/*
 * Binds fishing spot entries to item_fish_home rows. The row at position 0 is a fixed "start from
 * current location" entry that hides the distance group, and only its address comes from the item.
 * A single lastClickPosition field chooses which row shows the checked icon. Clicking a row
 * updates that field, redraws every row and then passes the click on to the item-click handling.
 */
package com.mivito.biz_home.fish.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_home.R
import com.mivito.common.biz_home.FishSpotsEntity
import com.mivito.lib_base.ext.setVisible
import com.mivito.lib_ui.font.FontTextView

/**
 * @Page: 钓点列表 Adapter
 */
class FishHomeAdapter : BaseQuickAdapter<FishSpotsEntity, BaseViewHolder>(R.layout.item_fish_home) {
    /**
     * Starts at 0, so the first row is shown as checked before any click.
     */
    private var lastClickPosition: Int = 0

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: FishSpotsEntity) {
        // Uses layoutPosition rather than the item, so whichever entry sits first in the list gets
        // this treatment.
        if (0 == holder.layoutPosition) {
            holder.getView<View>(R.id.group_distance).setVisible(false) // 隐藏距离
            holder.getView<AppCompatTextView>(R.id.tv_spot_name).text = "以当前位置开始钓鱼"
        } else {
            holder.getView<View>(R.id.group_distance).setVisible(true) // 显示距离
            holder.getView<AppCompatTextView>(R.id.tv_spot_name).text = item.spotName
            holder.getView<FontTextView>(R.id.tv_distance).text = "${item.distance}km"
            // Every row after the first shows the same source label, whatever the item holds.
            holder.getView<AppCompatTextView>(R.id.tv_source_type).text = "我的钓点"
        }
        holder.getView<AppCompatTextView>(R.id.tv_spot_address).text = item.spotAddress

        // 点击切换
        if (lastClickPosition == holder.layoutPosition) {
            holder.getView<ImageView>(R.id.iv_spot_check).setImageResource(R.mipmap.ic_spot_checked)
        } else {
            holder.getView<ImageView>(R.id.iv_spot_check).setImageResource(R.mipmap.ic_spot_unchecked)
        }
        // 点击事件
        holder.itemView.setOnClickListener {
            // Reads the position at click time rather than at bind time, so it stays correct after
            // rows shift.
            lastClickPosition = holder.layoutPosition
            // A full refresh is needed so the previously checked row rebinds with the unchecked
            // icon.
            notifyDataSetChanged()
            setOnItemClick(it, holder.layoutPosition)
        }
    }
}
