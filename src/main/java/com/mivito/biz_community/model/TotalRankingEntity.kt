/*
 * A ranking page where the total and a read-only list of TotalRankingList items are both required,
 * with no defaults.
 */
package com.mivito.biz_community.model

data class TotalRankingEntity(
    val total: Int,
    val list: List<TotalRankingList>
)
