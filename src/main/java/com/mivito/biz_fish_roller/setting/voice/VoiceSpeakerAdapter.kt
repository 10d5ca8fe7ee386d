/*
 * Lists speaker names and shows a check mark on a single selected row. A click stores the row's
 * position and redraws the whole list, which moves the mark off the previous row.
 */
package com.mivito.biz_fish_roller.setting.voice

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_fish_roller.R
import com.mivito.lib_base.ext.setVisible

class VoiceSpeakerAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_voice_speaker) {

    /**
     * Starts at 0, so the first row shows as selected before any click.
     */
    private var lastClickPosition: Int = 0 // 上次点击的位置

    override fun convert(holder: BaseViewHolder, item: String) {

        holder.setText(R.id.tv_speaker_select, item)

        if (lastClickPosition == holder.layoutPosition) {
            holder.getView<View>(R.id.iv_select).setVisible(true)
        } else {
            holder.getView<View>(R.id.iv_select).setVisible(false)
        }

        holder.itemView.setOnClickListener {
            // The position is read when the click happens, not when the row is bound, so it stays
            // correct after rows move.
            lastClickPosition = holder.layoutPosition
            notifyDataSetChanged()
        }
    }
}
