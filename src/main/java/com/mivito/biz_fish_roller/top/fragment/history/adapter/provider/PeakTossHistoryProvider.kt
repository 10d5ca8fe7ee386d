/*
 * Renders one ranked row of the peak-throw variant in the history list and opens its detail screen
 * on tap. It mirrors NormalTossHistoryProvider but reads peakTop30Entity, shows distance, top
 * speed and average speed, and is chosen for view type 1.
 */
package com.mivito.biz_fish_roller.top.fragment.history.adapter.provider

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_fish_roller.R
import com.mivito.biz_fish_roller.model.Top30RecordDetailEntity
import com.mivito.biz_fish_roller.model.Top30RecordEntity
import com.mivito.biz_fish_roller.top.Top30RecordDetailActivity
import com.mivito.lib_base.utils.TimeUtils
import com.mivito.lib_ui.font.FontTextView

class PeakTossHistoryProvider : BaseItemProvider<Top30RecordEntity>() {
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.item_peak_history_toss

    override fun convert(helper: BaseViewHolder, item: Top30RecordEntity) {
        // The rank is the 1-based adapter position; this row has no position-based badge styling.
        helper.getView<FontTextView>(R.id.tv_rank).text = "${helper.absoluteAdapterPosition + 1}"
        val peakTop30Entity = item.peakTop30Entity
        helper.getView<AppCompatTextView>(R.id.tv_outDistance).text = "${peakTop30Entity?.outDistance}"
        helper.getView<AppCompatTextView>(R.id.tv_top_speed).text = "${peakTop30Entity?.topSpeed}"
        // Rounds to two decimals, so 3.456 is shown as 3.46.
        helper.getView<AppCompatTextView>(R.id.tv_avg_speed).text =
            String.format("%.2f", peakTop30Entity?.inlineArgSpeed)
        // Uses a pattern with the full year, unlike the month-day pattern in the normal row.
        helper.getView<AppCompatTextView>(R.id.tv_date).text =
            TimeUtils.second2String(peakTop30Entity?.tossTime!!, "yyyy.MM.dd HH:mm:ss")
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: Top30RecordEntity, position: Int) {
        // Rows without peakTop30Entity ignore taps. Otherwise the fields are copied in the same
        // order as in the normal provider, and the title carries the 1-based position.
        data.peakTop30Entity?.let {
            val entity = Top30RecordDetailEntity(
                it.deviceId,
                it.tossTime,
                it.topSpeed,
                it.totalOutDistance,
                it.inlineArgSpeed,
                it.outDistance,
                it.doubleDistance,
                it.outLineSpeedList,
                it.inLineSpeedList
            )
            Top30RecordDetailActivity.start(
                context,
                "历史Top${position + 1}",
                entity
            )
        }

    }


}
