/*
 * Renders one ranked throw row in the multi-type history list and opens its detail screen on tap.
 * The adapter sends items with view type 2 here. convert fills the row from the item's
 * normalTop30Entity, and onClick copies that same entity's fields into a Top30RecordDetailEntity
 * before starting the detail activity.
 */
package com.mivito.biz_fish_roller.top.fragment.history.adapter.provider

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_fish_roller.R
import com.mivito.biz_fish_roller.model.Top30RecordDetailEntity
import com.mivito.biz_fish_roller.model.Top30RecordEntity
import com.mivito.biz_fish_roller.top.Top30RecordDetailActivity
import com.mivito.lib_base.utils.ResourceUtils
import com.mivito.lib_base.utils.TimeUtils
import com.mivito.lib_ui.font.FontTextView

class NormalTossHistoryProvider : BaseItemProvider<Top30RecordEntity>() {
    /**
     * The multi-type adapter matches each item's type against this value to pick this provider.
     * PeakTossHistoryProvider uses 1, so the two values must stay distinct.
     */
    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.item_normal_history_toss

    override fun convert(helper: BaseViewHolder, item: Top30RecordEntity) {
        val normalTop30Entity = item.normalTop30Entity
        helper.getView<AppCompatTextView>(R.id.tv_throw_distance).text =
            "${normalTop30Entity?.outDistance}m"
        // A null entity or a null tossTime gives an empty date instead of a formatted one.
        helper.getView<AppCompatTextView>(R.id.tv_date).text =
            normalTop30Entity?.tossTime?.let { TimeUtils.second2String(it, "MM-dd HH:mm:ss") } ?: ""
        // The rank is the 1-based adapter position, so the row at position 0 shows "1".
        helper.getView<FontTextView>(R.id.tv_rank).text = "${helper.absoluteAdapterPosition + 1}"
        // Every branch sets both the badge image and the rank color, so a recycled holder never
        // keeps the style of the row it showed before. Positions 1 and 2 get their own styling,
        // and all other positions, including 0, share the else style.
        when (helper.absoluteAdapterPosition) {
            1 -> {
                helper.getView<AppCompatImageView>(R.id.iv_rank)
                    .setImageResource(R.drawable.ic_rank_silver_small)
                helper.getView<FontTextView>(R.id.tv_rank)
                    .setTextColor(ResourceUtils.getColor(R.color.color_9BB2BB))
            }
            2 -> {
                helper.getView<AppCompatImageView>(R.id.iv_rank)
                    .setImageResource(R.drawable.ic_rank_copper_small)
                helper.getView<FontTextView>(R.id.tv_rank)
                    .setTextColor(ResourceUtils.getColor(R.color.color_A1531C))
            }
            else -> {
                helper.getView<AppCompatImageView>(R.id.iv_rank)
                    .setImageResource(R.drawable.ic_rank_other_small)
                helper.getView<FontTextView>(R.id.tv_rank)
                    .setTextColor(ResourceUtils.getColor(R.color.color_8769AE))
            }
        }

    }

    override fun onClick(helper: BaseViewHolder, view: View, data: Top30RecordEntity, position: Int) {
        // A tap on a row with no normalTop30Entity does nothing.
        data.normalTop30Entity?.let {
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
            // The title appends the 1-based position, so a tap at position 4 gives a title ending
            // in Top5.
            Top30RecordDetailActivity.start(
                context,
                "历史Top${position + 1}",
                entity
            )
        }

    }

}
