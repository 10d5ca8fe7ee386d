/*
 * Holds one equipment warehouse's gear: custom equipment and bait lists plus single boat, rod,
 * main-line and leader entries, all starting as null.
 */
package com.mivito.biz_community.model

class WarehouseDetail {
    //自定义装备
    var epCustomEquipmentDetailAppVoList: List<EpCustomEquipmentDetailAppVoList>? = null
        /**
         * Code outside this class can read this field but not reassign it.
         */
        private set

    //鱼饵
    var epFishingBaitDetailAppVoList: List<UserDetail>? = null
        private set

    //钓船
    var epFishingBoatDetailAppVo: EpFishingBoatDetailAppVo? = null
        private set

    //鱼竿
    var epFishingRodDetailAppVo: EpFishingRodDetailAppVo? = null
        private set

    //主线
    var epMainFishingLineDetailAppVo: EpMainFishingLineDetailAppVo? = null
        private set

    //子线
    var epPreambleFishingLineDetailAppVo: EpPreambleFishingLineDetailAppVo? = null
        private set

    //装备列表id
    var equipmentWarehouseId: Int = 0
        /**
         * Starts at 0, and only this class can reassign it.
         */
        private set

    //装备名称
    val equipmentWarehouseName: String = ""
}
