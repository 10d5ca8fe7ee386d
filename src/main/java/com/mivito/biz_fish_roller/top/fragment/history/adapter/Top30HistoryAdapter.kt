/*
 * Feeds the toss history RecyclerView with two row layouts, each drawn by its own item provider.
 * The row type is chosen from whichever entity field the item has set.
 */
package com.mivito.biz_fish_roller.top.fragment.history.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.mivito.biz_fish_roller.model.Top30RecordEntity
import com.mivito.biz_fish_roller.top.fragment.history.adapter.provider.NormalTossHistoryProvider
import com.mivito.biz_fish_roller.top.fragment.history.adapter.provider.PeakTossHistoryProvider

class Top30HistoryAdapter: BaseProviderMultiAdapter<Top30RecordEntity>() {
    companion object {
        const val PEAK_TOSS_HISTORY_TYPE = 1
        const val NORMAL_TOSS_HISTORY_TYPE = 2
    }
    init {
        addItemProvider(PeakTossHistoryProvider())
        addItemProvider(NormalTossHistoryProvider())
    }

    /**
     * A peak entity takes priority when both fields are set. An item with neither field still maps
     * to the normal type, so every item has a registered provider.
     */
    override fun getItemType(data: List<Top30RecordEntity>, position: Int): Int {
        return when {
            data[position].peakTop30Entity != null -> {
                PEAK_TOSS_HISTORY_TYPE
            }
            (data[position].normalTop30Entity != null) -> {
                NORMAL_TOSS_HISTORY_TYPE
            }
            else -> {
                NORMAL_TOSS_HISTORY_TYPE
            }
        }
    }
}
