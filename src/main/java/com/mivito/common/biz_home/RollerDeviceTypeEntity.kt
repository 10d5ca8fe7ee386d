/*
 * Holds one device record (identity, model, wheel direction, sync and maintenance data, feature
 * flags) and serializes it through Android's Parcel so it can be passed between components.
 * writeToParcel and CREATOR.createFromParcel work as a pair: fields go out and come back strictly
 * in declaration order, with a matching write and read call for each type. Adding or reordering a
 * field therefore needs the same change in both.
 */
package com.mivito.common.biz_home

import android.os.Parcel
import android.os.Parcelable

/**
 *  @Description:设备类型信息
 */
data class RollerDeviceTypeEntity(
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
    val lightsUpFlag: Int,
):Parcelable{
    override fun describeContents()=0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeString(deviceId)
            writeString(deviceName)
            writeString(deviceAlias)
            writeInt(deviceModelId)
            writeString(deviceModelName)
            writeString(deviceModelUrl)
            writeInt(wheelDirection)
            writeString(deviceCode)
            writeString(deviceMac)
            // syncTime is written as Long and the mileage as Double, and they are read back with
            // readLong and readDouble; using any other width would shift every later field.
            writeLong(syncTime)
            writeDouble(afterMaintenanceMileage)
            writeString(lastMaintenanceTime)
            writeInt(deviceTypeId)
            writeString(deviceType)
            // The two Boolean flags travel as Int, with true as 1 and false as 0. createFromParcel
            // restores them with != 0, so any nonzero value reads as true.
            writeInt(if (recordProximityThrowDataFlag) 1 else 0)	//boolean转int
            writeInt(if (offLineAutoSyncDataFlag) 1 else 0)		//boolean转int
            writeInt(lightsUpFlag)
        }
    }
    companion object CREATOR : Parcelable.Creator<RollerDeviceTypeEntity> {
        /**
         * Reads must mirror writeToParcel one to one. The !! on each string throws
         * NullPointerException if that slot holds null.
         */
        override fun createFromParcel(parcel: Parcel): RollerDeviceTypeEntity {
            return RollerDeviceTypeEntity(
                parcel.readString()!!,		//读取字符串
                parcel.readString()!!,		//读取字符串
                parcel.readString()!!,		//读取字符串
                parcel.readInt(),		//读取Int类型
                parcel.readString()!!,		//读取String类型
                parcel.readString()!!,		//读取String类型
                parcel.readInt(),	//读取Int类型
                parcel.readString()!!,		//读取String类型
                parcel.readString()!!,		//读取String类型
                parcel.readLong(),		//读取Long类型
                parcel.readDouble(),		//读取Double类型
                parcel.readString()!!,		//读取String类型
                parcel.readInt(),		//读取Int类型
                parcel.readString()!!,		//读取String类型
                parcel.readInt() != 0,		//读取Int类型，转boolean类型
                parcel.readInt() != 0,		//读取Int类型，转boolean类型
                parcel.readInt()		//读取Int类型
            )
        }

        override fun newArray(size: Int): Array<RollerDeviceTypeEntity?> {
            return arrayOfNulls(size)
        }
    }
}
