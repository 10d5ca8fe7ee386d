/*
 * Shows the top-30 month rows in a multi-type list, picking a view type by which entity each row
 * carries. Rows with a peak entity use the peak type, and all others use the normal type.
 */
package com.mivito.biz_fish_roller.top.fragment.month.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.mivito.biz_fish_roller.model.Top30RecordEntity
import com.mivito.biz_fish_roller.top.fragment.month.adapter.provider.NormalMonthTossProvider
import com.mivito.biz_fish_roller.top.fragment.month.adapter.provider.PeakMonthTossProvider

class Top30MonthAdapter : BaseProviderMultiAdapter<Top30RecordEntity>() {

    companion object {
        const val PEAK_MONTH_TOSS_TYPE = 1
        const val NORMAL_MONTH_TOSS_TYPE = 2
    }

    override fun getItemType(data: List<Top30RecordEntity>, position: Int): Int {
        // The peak check comes first, so a row carrying both entities renders as peak.
        if (data[position].peakTop30Entity != null) {
            return PEAK_MONTH_TOSS_TYPE
        } else if (data[position].normalTop30Entity != null) {
            return NORMAL_MONTH_TOSS_TYPE
        }
        // A row with neither entity set also maps to the normal type, so the normal provider
        // receives it.
        return NORMAL_MONTH_TOSS_TYPE
    }

    init {
        addItemProvider(PeakMonthTossProvider())
        addItemProvider(NormalMonthTossProvider())
    }
}
