/*
 * Flat summary of one warehouse, holding its id and name, one display string per gear kind, and a
 * boat image URL.
 */
package com.mivito.biz_community.model

data class WarehouseMyEntity(
    val equipmentWarehouseId: Int,
    val equipmentWarehouseName: String,
    val fishingBoatImgUrl: String,
    val fishingBoatName: String,
    val fishingRodName: String,
    val fishingMainLineName: String,
    val fishingPreambleLineName: String,
    val fishingBaitName: String,
    val customEquipmentNames: String
)
