/*
 * Holds one device entry (identity, model, driving side, sync time, maintenance data and three
 * flags) as an immutable value that can pass between Android components either as a Parcelable or
 * through Java serialization. writeToParcel flattens the seventeen fields in declaration order,
 * and CREATOR.createFromParcel reads them back in exactly that order, so the two must always
 * change together.
 */
package com.mivito.biz_home.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * @param  deviceId  id
 * @param  deviceName  设备名称
 * @param  deviceAlias  设置别名
 * @param  deviceModelId  型号id
 * @param  deviceModelName  型号名称
 * @param  deviceModelUrl  型号缩略图
 * @param  wheelDirection  1:左侧驾驶 2:右侧驾驶
 * @param  deviceCode  设备id 编码
 * @param  deviceMac  设备mac地址
 * @param  syncTime  最后一次同步数据时间
 * @param  afterMaintenanceMileage  距离下次保养公里数
 * @param  lastMaintenanceTime  最近一次保养时间
 * @param  deviceTypeId  设备类型id
 * @param  recordProximityThrowDataFlag  true：表示是否记录接近抛投数据
 * @param  offLineAutoSyncDataFlag  true:是否离线自动同步设备数据
 * @param  lightsUpFlag  点亮标记 0：未点亮 1：点亮
 *
 */
data class DeviceListModel(
    val deviceId: String,
    val deviceName: String,
    val deviceAlias: String,
    val deviceModelId: Int,
    val deviceModelName: String,
    val deviceModelUrl: String,
    val wheelDirection: Int,
    val deviceCode: String,
    val deviceMac: String,
    val syncTime: Long,
    val afterMaintenanceMileage: Double,
    val lastMaintenanceTime: String,
    val deviceTypeId: Int,
    val deviceType: String,
    val recordProximityThrowDataFlag: Boolean,
    val offLineAutoSyncDataFlag: Boolean,
    val lightsUpFlag: Int
): Parcelable, Serializable {

    /**
     * Parcel stores no field names, only values in sequence, so adding, removing or reordering a
     * write without the matching read in createFromParcel shifts every later value onto the wrong
     * field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceId)
        parcel.writeString(deviceName)
        parcel.writeString(deviceAlias)
        parcel.writeInt(deviceModelId)
        parcel.writeString(deviceModelName)
        parcel.writeString(deviceModelUrl)
        parcel.writeInt(wheelDirection)
        parcel.writeString(deviceCode)
        parcel.writeString(deviceMac)
        parcel.writeLong(syncTime)
        parcel.writeDouble(afterMaintenanceMileage)
        parcel.writeString(lastMaintenanceTime)
        parcel.writeInt(deviceTypeId)
        parcel.writeString(deviceType)
        // Booleans go out as 1 or 0; createFromParcel reads any non-zero int back as true.
        parcel.writeInt(if (recordProximityThrowDataFlag) 1 else 0)
        parcel.writeInt(if (offLineAutoSyncDataFlag) 1 else 0)
        parcel.writeInt(lightsUpFlag)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceListModel> {
        override fun createFromParcel(parcel: Parcel): DeviceListModel {
            // Reads follow writeToParcel's order. Each string is forced non-null with !!, so a
            // parcel with a null string where one is expected throws NullPointerException instead
            // of building a model.
            return DeviceListModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        /**
         * Used by the framework when unparcelling arrays of this type; every slot starts as null
         * until filled.
         */
        override fun newArray(size: Int): Array<DeviceListModel?> {
            return arrayOfNulls(size)
        }
    }
}
