/*
 * Wraps warehouse list entries with a separate total count that nothing ties to list.size.
 */
package com.mivito.biz_community.model

data class WarehouseMyList(
    val total: Int,
    val list: List<WarehouseMyListEntity>
)
