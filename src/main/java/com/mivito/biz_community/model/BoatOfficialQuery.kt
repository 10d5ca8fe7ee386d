/*
 * Holds a fishing boat's id, name and image URL so it can be passed through an Android Parcel.
 * writeToParcel writes an int and then two strings, and createFromParcel reads them back in that
 * same order, so any field change must be made in both places; a null string read back where a
 * name or URL is expected throws.
 */
package com.mivito.biz_community.model

import android.os.Parcel
import android.os.Parcelable

data class BoatOfficialQuery(
        val fishingBoatId: Int,
        val fishingBoatName: String,
        val imgUrl: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BoatOfficialQuery> {
        override fun createFromParcel(parcel: Parcel): BoatOfficialQuery {
            return BoatOfficialQuery(
                parcel.readInt(),
                parcel.readString()!!, parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BoatOfficialQuery?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(fishingBoatId)
        writeString(fishingBoatName)
        writeString(imgUrl)
    }
}
