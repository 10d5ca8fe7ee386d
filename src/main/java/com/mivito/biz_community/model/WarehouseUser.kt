/*
 * Pairs a total count with EquipmentList entries, and the two are stored independently.
 */
package com.mivito.biz_community.model

data class WarehouseUser(
    val total: Int,
    val list: List<EquipmentList>
)
