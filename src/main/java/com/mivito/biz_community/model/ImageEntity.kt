/*
 * Makes a single nullable image URL Parcelable by writing it to a Parcel and reading it back as
 * one string.
 */
package com.mivito.biz_community.model

import android.os.Parcel
import android.os.Parcelable

data class ImageEntity(var imageUrl: String? = null) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageEntity> {
            override fun createFromParcel(parcel: Parcel): ImageEntity {
                // Reads back the one string written by writeToParcel, so a null URL comes back as
                // null.
                return ImageEntity(parcel.readString())
            }

            override fun newArray(size: Int): Array<ImageEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
