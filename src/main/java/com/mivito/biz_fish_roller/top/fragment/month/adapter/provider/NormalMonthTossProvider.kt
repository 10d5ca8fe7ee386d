/*
 * Binds one monthly leaderboard row for an ordinary toss record, and opens its detail screen when
 * the row is clicked. convert reads the nested NormalTop30Entity and shows the rank, the distance
 * with an "m" suffix and the formatted toss time. It then picks the rank badge and the number
 * colour from the adapter position. onClick copies the same nested entity into a
 * Top30RecordDetailEntity and passes it, with a Top-N title, to Top30RecordDetailActivity.start.
 */
package com.mivito.biz_fish_roller.top.fragment.month.adapter.provider

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_fish_roller.R
import com.mivito.biz_fish_roller.model.NormalTop30Entity
import com.mivito.biz_fish_roller.model.Top30RecordDetailEntity
import com.mivito.biz_fish_roller.model.Top30RecordEntity
import com.mivito.biz_fish_roller.top.Top30RecordDetailActivity
import com.mivito.lib_base.utils.ResourceUtils
import com.mivito.lib_base.utils.TimeUtils
import com.mivito.lib_ui.font.FontTextView

/**
 * 月巅峰榜 正常甩线 item 子项 provider
 * 根据位置来区分设置排行的颜色
 */
class NormalMonthTossProvider : BaseItemProvider<Top30RecordEntity>() {
    /**
     * The owning multi-type adapter sends items it reports as type 2 to this provider, so the
     * value must stay distinct from the peak provider's 1.
     */
    override val itemViewType: Int = 2

    /**
     * Layout inflated for each normal-toss row; it must contain tv_rank, iv_rank,
     * tv_throw_distance and tv_date, since convert looks all four up by id.
     */
    override val layoutId: Int = R.layout.item_normal_month_toss

    /**
     * The rank text is the adapter position plus one, so the first row (position 0) reads 1.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: Top30RecordEntity) {
        // 设置排名
        helper.getView<FontTextView>(R.id.tv_rank).setText(
            (helper.absoluteAdapterPosition + 1).toString()
        )

        // A null entity shows "nullm" for distance and an empty date.
        val entity: NormalTop30Entity? = item.normalTop30Entity
        // 设置mi
        helper.getView<AppCompatTextView>(R.id.tv_throw_distance).text =
            entity?.outDistance.toString() + "m"

        // 设置时间
        helper.getView<AppCompatTextView>(R.id.tv_date).text =
            entity?.tossTime?.let { TimeUtils.second2String(it, "MM-dd HH:mm:ss") } ?: ""
        // Every branch sets both the badge image and the rank colour because row views are
        // recycled, and a skipped setter would keep the previous row's styling. Position 1 (rank
        // 2) gets silver and position 2 (rank 3) gets copper. All other positions take the default
        // badge and purple colour.
        when (helper.absoluteAdapterPosition) {
            1 -> {
                //第2名
                helper.getView<AppCompatImageView>(R.id.iv_rank)
                    .setImageResource(R.drawable.ic_rank_silver_small)
                helper.getView<FontTextView>(R.id.tv_rank)
                    .setTextColor(ResourceUtils.getColor(R.color.color_9BB2BB))
            }
            2 -> {
                //第3名
                helper.getView<AppCompatImageView>(R.id.iv_rank)
                    .setImageResource(R.drawable.ic_rank_copper_small)
                helper.getView<FontTextView>(R.id.tv_rank)
                    .setTextColor(ResourceUtils.getColor(R.color.color_A1531C))
            }
            else -> {
                //其余
                helper.getView<AppCompatImageView>(R.id.iv_rank)
                    .setImageResource(R.drawable.ic_rank_other_small)
                helper.getView<FontTextView>(R.id.tv_rank)
                    .setTextColor(ResourceUtils.getColor(R.color.color_8769AE))
            }
        }
    }

    /**
     * Does nothing when the record has no normal entity. Otherwise the title comes from the
     * clicked position, so position 4 gives 本月Top5, and each listed field is copied one to one
     * into the detail entity.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: Top30RecordEntity, position: Int) {
        data.normalTop30Entity?.let {
            Top30RecordDetailActivity.start(
                context, "本月Top${position + 1}",
                detailEntity = it.let { it1 ->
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
                }
            )
        }
    }
}
