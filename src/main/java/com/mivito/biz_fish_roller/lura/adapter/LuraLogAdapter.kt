/*
 * Binds each RollerLogEntity to a row of item_lura_log, showing its time as hour:minute along with
 * rod number, out distance and top speed. Tapping the row's root view opens LuraLogDetailActivity
 * for that entity.
 */
package com.mivito.biz_fish_roller.lura.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_fish_roller.R
import com.mivito.biz_fish_roller.lura.LuraLogDetailActivity
import com.mivito.biz_fish_roller.model.RollerLogEntity
import com.mivito.lib_ui.font.FontTextView
import java.text.SimpleDateFormat

class LuraLogAdapter : BaseQuickAdapter<RollerLogEntity, BaseViewHolder>(R.layout.item_lura_log) {

    private val df: SimpleDateFormat = SimpleDateFormat("HH:mm")

    /**
     * Runs for every bound row, so the click listener is replaced on each bind and always captures
     * the item the holder currently shows.
     */
    override fun convert(holder: BaseViewHolder, item: RollerLogEntity) {

        holder.getView<FontTextView>(R.id.tv_time).text = df.format(item.time)
        holder.getView<FontTextView>(R.id.tv_rodNum).text = item.rodNum.toString()
        holder.getView<FontTextView>(R.id.tv_outDistance).text = item.outDistance.toString()
        holder.getView<FontTextView>(R.id.tv_maxSpeed).text = item.topSpeed.toString()
        holder.getView<ConstraintLayout>(R.id.rootView).setOnClickListener {
            LuraLogDetailActivity.start(context, item)
        }
    }
}
