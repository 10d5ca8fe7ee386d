/*
 * Shows names as toggleable chips and keeps the selected layout positions in positionSet. Selected
 * and unselected rows are drawn with different backgrounds and text colors. A tap toggles the
 * position, rebinds that row, then forwards the click to the item listener.
 */
package com.mivito.biz_user.edit.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_user.R
import com.mivito.lib_base.utils.ResourceUtils

class FishLikeSelectAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_fish_like_select) {


    /**
     * Keyed by position, not by name, so it matches the rows only while the list order is
     * unchanged.
     */
    var positionSet: MutableSet<Int> = mutableSetOf()

    override fun convert(holder: BaseViewHolder, item: String) {

        holder.setText(R.id.tv_fish_like_select, item)

        // Both branches set the background and the color, so a recycled holder never keeps the
        // previous row's look.
        if (positionSet.contains(holder.layoutPosition)) {
            val viewById =holder.getView<AppCompatTextView>(R.id.tv_fish_like_select)
            viewById.background = ResourceUtils.getDrawable(R.drawable.shape_border_5bba_r17)
            holder.setTextColor(R.id.tv_fish_like_select, ResourceUtils.getColor(R.color.color_white))
        } else {
            val viewById =holder.getView<AppCompatTextView>(R.id.tv_fish_like_select)
            viewById.background = ResourceUtils.getDrawable(R.drawable.shape_border_9b9b_r17)
            holder.setTextColor(R.id.tv_fish_like_select, ResourceUtils.getColor(R.color.color_9b9b9b))
        }
        // Reads layoutPosition when clicked, so the toggled index is current.
        holder.itemView.setOnClickListener {
            addOrRemove(holder.layoutPosition)
            setOnItemClick(it,holder.layoutPosition)
        }
    }

    private fun addOrRemove(position: Int) {
        if (positionSet.contains(position)) {
            positionSet.remove(position)
        } else {
            positionSet.add(position)
        }
        notifyItemChanged(position)
    }
}
