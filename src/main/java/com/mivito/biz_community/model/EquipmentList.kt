package com.mivito.biz_community.model

// 装备仓库的钓具列表
data class EquipmentList(
    val equipmentWarehouseId: Int,//装备仓库ID
    val equipmentWarehouseName: String,//装备仓库名称
    val fishingBoatImgUrl: String,//钓船封面
    val fishingBoatName: String,//钓船名称
    val fishingRodName: String,//钓竿名称
    val fishingMainLineName: String,//主线名称
    val fishingPreambleLineName: String,//前导线名称
    val fishingBaitNames: String,//饵料名称
    val customEquipmentNames: String,//自定义钓具名称
)
