/*
 * Holds one location the user has saved, with its coordinates kept as strings, and makes it
 * Parcelable so it can be passed between Android components. writeToParcel writes the seven fields
 * in declaration order, and CREATOR.createFromParcel reads them back in that same order, so both
 * must change together.
 */
package com.mivito.common.biz_home

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description:用户保存的位置
 */
data class MySpotsEntity(
    val spotId: Int,
    val spotName: String,
    val spotAddress: String,
    val spotLongitude: String,
    val spotLatitude: String,
    val sourceType: Int,
    var createTime: String,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(spotId)
            writeString(spotName)
            writeString(spotAddress)
            writeString(spotLongitude)
            writeString(spotLatitude)
            writeInt(sourceType)
            writeString(createTime)
        }
    }

    companion object CREATOR : Parcelable.Creator<MySpotsEntity> {
        /**
         * Each readString() is asserted non-null with !!, so a parcel that carries a null string
         * in any slot throws NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel): MySpotsEntity = MySpotsEntity(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<MySpotsEntity?> = arrayOfNulls(size)
    }
}
