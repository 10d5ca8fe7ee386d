/*
 * Carries one fishing spot's id, name, address, coordinate strings and distance, and writes it
 * into a Parcel and reads it back so it can be passed between Android components; the nullable
 * record id is written with a presence flag.
 */
package com.mivito.common.biz_home

import android.os.Parcel
import android.os.Parcelable

data class FishSpotsEntity(
    val spotId: Int,
    val spotName: String,
    val spotAddress: String,
    val spotLongitude: String,
    val spotLatitude: String,
    val distance: String,
    val createType: Int,
    var recordId: Int? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(spotId)
        dest.writeString(spotName)
        dest.writeString(spotAddress)
        dest.writeString(spotLongitude)
        dest.writeString(spotLatitude)
        dest.writeString(distance)
        dest.writeInt(createType)
        // The inner writeInt(1) runs while the argument is being evaluated, so a recordId of 7
        // writes 1 and then 7, while null writes only 0.
        dest.writeInt(recordId?.let {
            dest.writeInt(1)
            it
        } ?: run {
            0
        })
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FishSpotsEntity> {
        override fun createFromParcel(parcel: Parcel): FishSpotsEntity {
            return FishSpotsEntity(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt().takeIf { x -> x != 0 }?.let {
                    return@let parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<FishSpotsEntity?> {
            return arrayOfNulls(size)
        }
    }
}
