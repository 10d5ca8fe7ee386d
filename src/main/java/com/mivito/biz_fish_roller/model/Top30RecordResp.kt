/*
 * Holds optional history and month record lists, either left null when absent.
 */
package com.mivito.biz_fish_roller.model

data class Top30RecordResp(
    var historyRecordList: List<Top30HistoryRecordResp>? = null,
    var monthRecordList: List<Top30MonthRecordResp>? = null
)
