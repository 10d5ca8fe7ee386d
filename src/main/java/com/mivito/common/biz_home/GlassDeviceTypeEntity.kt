/*
 * Describes one glasses device by id, names, model image URL, MAC address and model id, and turns
 * it into a Parcel and back.
 */
package com.mivito.common.biz_home

import android.os.Parcel
import android.os.Parcelable

data class GlassDeviceTypeEntity(
    val deviceId: String,
    val deviceName: String,
    val deviceAlias: String,
    val deviceModelUrl: String,
    val deviceMac: String,
    val deviceModelId: Int
) : Parcelable {
    /**
     * Field order here is the parcel layout, so createFromParcel must read the five strings and
     * then the int in exactly this sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deviceId)
        dest.writeString(deviceName)
        dest.writeString(deviceAlias)
        dest.writeString(deviceModelUrl)
        dest.writeString(deviceMac)
        dest.writeInt(deviceModelId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GlassDeviceTypeEntity> {
        /**
         * Each string read is asserted non-null, so a parcel that holds a null string in one of
         * these slots throws instead of building an entity.
         */
        override fun createFromParcel(parcel: Parcel): GlassDeviceTypeEntity {
            return GlassDeviceTypeEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GlassDeviceTypeEntity?> {
            return arrayOfNulls(size)
        }
    }
}
