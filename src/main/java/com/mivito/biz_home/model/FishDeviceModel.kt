/*
 * Groups a list of device entries under one numeric device type id and type name.
 */
package com.mivito.biz_home.model

data class FishDeviceModel(
        val deviceTypeId: Int,
        val deviceType: String,
        val epDeviceInfoAppVoList: List<FishDeviceEntity>
)
