package com.mivito.biz_community.model

/**
 * 装备
 */
data class EquipmentItemList(
    val equipmentName: String? = null
)
