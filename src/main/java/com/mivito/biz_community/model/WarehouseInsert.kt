/*
 * Immutable value grouping an equipment warehouse's id and name with the detail objects for its
 * gear.
 */
package com.mivito.biz_community.model

/**
 * Boat, rod and both lines are single non-null objects, while bait and custom equipment come as
 * lists.
 */
data class WarehouseInsert(
    val equipmentWarehouseId: Int,
    val equipmentWarehouseName: String,
    val epFishingBoatDetailAppVo: EpFishingBoatDetailAppVo,
    val epFishingRodDetailAppVo: EpFishingRodDetailAppVo,
    val epMainFishingLineDetailAppVo: EpMainFishingLineDetailAppVo,
    val epPreambleFishingLineDetailAppVo: EpPreambleFishingLineDetailAppVo,
    val epFishingBaitDetailAppVoList: List<EpFishingBaitDetailAppVoList>,
    val epCustomEquipmentDetailAppVoList: List<EpCustomEquipmentDetailAppVoList>
)
