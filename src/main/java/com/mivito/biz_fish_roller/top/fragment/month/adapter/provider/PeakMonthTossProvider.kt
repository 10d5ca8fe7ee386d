/*
 * Binds one monthly leaderboard row for a peak toss record, and opens its detail screen when the
 * row is clicked. convert reads the nested PeakTop30Entity and shows the rank, out distance, top
 * speed, average inline speed and toss time. onClick maps that entity onto a
 * Top30RecordDetailEntity field by field, the same way the normal-toss provider does.
 */
package com.mivito.biz_fish_roller.top.fragment.month.adapter.provider

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_fish_roller.R
import com.mivito.biz_fish_roller.model.PeakTop30Entity
import com.mivito.biz_fish_roller.model.Top30RecordDetailEntity
import com.mivito.biz_fish_roller.model.Top30RecordEntity
import com.mivito.biz_fish_roller.top.Top30RecordDetailActivity
import com.mivito.lib_base.utils.TimeUtils
import com.mivito.lib_ui.font.FontTextView

/**
 * 月排行榜 数据展示 巅峰甩线
 */
class PeakMonthTossProvider : BaseItemProvider<Top30RecordEntity>() {
    /**
     * Items the owning adapter reports as type 1 are bound by this provider.
     */
    override val itemViewType: Int = 1

    /**
     * Layout for peak rows; convert expects the ids tv_rank, tv_outDistance, tv_top_speed,
     * tv_avg_speed and tv_date in it.
     */
    override val layoutId: Int = R.layout.item_peak_month_toss

    /**
     * The average speed is shown with two decimals, so 3.456 becomes 3.46. The date pattern uses
     * dots rather than the dashes of the normal provider.
     */
    override fun convert(helper: BaseViewHolder, item: Top30RecordEntity) {
        // 设置排名
        helper.getView<FontTextView>(R.id.tv_rank).setText(
            (helper.absoluteAdapterPosition + 1).toString()
        )
        // The distance and speed texts read "null" when the entity is missing. The date line,
        // however, needs both the entity and its tossTime to be non-null, because !! throws a
        // NullPointerException otherwise.
        val entity: PeakTop30Entity? = item.peakTop30Entity
        // 设置出线距离
        helper.getView<AppCompatTextView>(R.id.tv_outDistance).text = entity?.outDistance.toString()
        // 设置最高速度
        helper.getView<AppCompatTextView>(R.id.tv_top_speed).text = entity?.topSpeed.toString()
        // 设置平均速度
        helper.getView<AppCompatTextView>(R.id.tv_avg_speed).text =
            String.format("%.2f", entity?.inlineArgSpeed)
        // 设置时间
        helper.getView<AppCompatTextView>(R.id.tv_date).text =
            TimeUtils.second2String(entity?.tossTime!!, "MM.dd HH:mm:ss")
    }

    /**
     * Does nothing when the record has no peak entity. Otherwise the title follows the clicked
     * position, so position 0 opens the detail titled 本月Top1.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: Top30RecordEntity, position: Int) {
        data.peakTop30Entity?.let {
            Top30RecordDetailActivity.start(context, "本月Top${position + 1}", it.let { it1 ->
                Top30RecordDetailEntity(
                    deviceId = it1.deviceId,
                    tossTime = it1.tossTime,
                    topSpeed = it1.topSpeed,
                    totalOutDistance = it1.totalOutDistance,
                    // 入线速度传入线平均速度
                    inlineArgSpeed = it1.inlineArgSpeed,
                    outDistance = it1.outDistance,
                    doubleDistance = it1.doubleDistance,
                    outLineSpeedList = it1.outLineSpeedList,
                    inLineSpeedList = it1.inLineSpeedList
                )
            })
        }
    }
}
