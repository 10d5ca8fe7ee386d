/*
 * Holds one row of the home list. FishAdapter picks the row's view type from whichever of these
 * nullable fields is set, checking deviceVideoEntity first.
 */
package com.mivito.biz_home.fish.adapter

class DeviceHomeEntity {
    var deviceVideoEntity: DeviceVideoEntity? =null
    var deviceListEntity: DeviceListEntity? = null
    var toolListEntity: ToolListEntity? = null
    var glassesListEntity: GlassesListEntity? = null
    var devicesEmptyEntity: EmptyDeviceEntity? = null
    override fun toString(): String {
        return "FishEntity(rollerListEntity=$deviceListEntity)"
    }
}
