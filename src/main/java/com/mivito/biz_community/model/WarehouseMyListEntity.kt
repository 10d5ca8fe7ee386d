/*
 * Row for one warehouse, whose text fields default to empty strings and where select is the only
 * publicly writable field.
 */
package com.mivito.biz_community.model

class WarehouseMyListEntity {

    /**
     * Starts at 0, and the private setter blocks writes from outside this class.
     */
    var equipmentWarehouseId = 0
        private set

    val fishingBoatImgUrl = ""

    val equipmentWarehouseName = ""
    val fishingBoatName = ""
    val fishingRodName = ""
    val fishingMainLineName = ""
    val fishingPreambleLineName = ""
    val fishingBaitNames = ""
    val customEquipmentNames = ""

    var select = false
}
