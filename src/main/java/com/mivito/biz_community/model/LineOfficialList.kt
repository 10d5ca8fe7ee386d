/*
 * Lets a fishing line's id, name and image URL be passed inside an Android Parcel. writeToParcel
 * writes the fields in the order int, string, string, and the private Parcel constructor must read
 * them back in exactly that order.
 */
package com.mivito.biz_community.model

import android.os.Parcel
import android.os.Parcelable

data class LineOfficialList(
        val fishingLineId: Int,
        val fishingLineName: String,
        val imgUrl: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LineOfficialList> = Creator()
    }

    class Creator : Parcelable.Creator<LineOfficialList> {
        override fun createFromParcel(parcel: Parcel): LineOfficialList {
            return LineOfficialList(parcel)
        }

        override fun newArray(size: Int): Array<LineOfficialList?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each !! throws if the parcel yields a null string, so both strings must be written non-null.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fishingLineId)
        parcel.writeString(fishingLineName)
        parcel.writeString(imgUrl)
    }
}
