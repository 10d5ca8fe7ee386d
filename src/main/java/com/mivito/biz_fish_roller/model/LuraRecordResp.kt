/*
 * Carries one record's summary figures between Android components as a Parcelable. writeToParcel
 * flattens the ten properties in declaration order, and CREATOR.createFromParcel rebuilds the
 * object by reading them back in that same order and type.
 */
package com.mivito.biz_fish_roller.model

import android.os.Parcel
import android.os.Parcelable

data class LuraRecordResp(
    val recordId: Int,
    val maxOneOutlet: Double,
    val maxComeSpeed: Double,
    val sumThrowDistance: Double,
    val sumOneOutlet: Double,
    val sumCastNum: Int,
    val sumTime: Long,
    val lossLineNum: Double,
    val brokenThreadCount: Int,
    val friedThreadCount: Int
) : Parcelable {
    /**
     * A Parcel stores no field names, so this write sequence must match the reads in
     * createFromParcel exactly. A reordered or retyped field shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(recordId)
        parcel.writeDouble(maxOneOutlet)
        parcel.writeDouble(maxComeSpeed)
        parcel.writeDouble(sumThrowDistance)
        parcel.writeDouble(sumOneOutlet)
        parcel.writeInt(sumCastNum)
        parcel.writeLong(sumTime)
        parcel.writeDouble(lossLineNum)
        parcel.writeInt(brokenThreadCount)
        parcel.writeInt(friedThreadCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<LuraRecordResp> {
        override fun createFromParcel(parcel: Parcel): LuraRecordResp {
            return LuraRecordResp(
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LuraRecordResp?> {
            return arrayOfNulls(size)
        }
    }
}
