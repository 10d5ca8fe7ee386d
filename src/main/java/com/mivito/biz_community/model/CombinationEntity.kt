/*
 * Describes one fishing rig saved in an equipment warehouse, by names for its rod, main line,
 * preamble line and bait, plus an image address; all custom equipment names share one string.
 */
package com.mivito.biz_community.model

data class CombinationEntity(
    // 装备仓库id
    val equipmentWarehouseId: Int,
    // 装备仓库列表名称
    val equipmentWarehouseName: String,
    /**
     * 钓组装备列表-start
     */
    // 钓组名称
    val fishingBoatName : String,
    // 鱼竿名称
    val fishingRodName : String,
    // 主线名称
    val fishingMainLineName : String,
    // 子线名称
    val fishingPreambleLineName : String,
    // 饵料名称
    val fishingBaitName : String,
    // 钓组图片地址
    val fishingBoatImgUrl: String,
    // 自定义装备名称
    val customEquipmentNames : String
)
