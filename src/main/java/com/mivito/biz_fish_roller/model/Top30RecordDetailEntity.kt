/*
 * Holds one toss record's speeds and distances and passes it between Android components through a
 * Parcel. writeToParcel and the private Parcel constructor must stay in step. Fields go out and
 * come back in one fixed order. Each nullable speed list is written as a presence flag, then a
 * count, then its values.
 */
package com.mivito.biz_fish_roller.model

import android.os.Parcel
import android.os.Parcelable

data class Top30RecordDetailEntity(
    var deviceId: String = "",
    var tossTime: Long = 0,
    var topSpeed: Double = 0.0,
    var totalOutDistance: Double = 0.0,
    var inlineArgSpeed: Double = 0.0,
    var outDistance: Double = 0.0,
    var doubleDistance: Double = 0.0,
    var outLineSpeedList: List<Double>? = null,
    var inLineSpeedList: List<Double>? = null
) : Parcelable {
    /**
     * Reads values back in exactly the order writeToParcel wrote them, so reordering either side
     * shifts every later field.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        if (parcel.readInt() == 0) null else arrayListOf<Double>().run {
            // The presence flag was consumed just above, and this range reads the list size once
            // before the loop reads that many doubles.
            for (i in 0 until parcel.readInt()) {
                add(parcel.readDouble())
            }
            this
        },
        if (parcel.readInt() == 0) null else arrayListOf<Double>().run {
            for (i in 0 until parcel.readInt()) {
                add(parcel.readDouble())
            }
            this
        }
    ) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(deviceId)
            writeLong(tossTime)
            writeDouble(topSpeed)
            writeDouble(totalOutDistance)
            writeDouble(inlineArgSpeed)
            writeDouble(outDistance)
            writeDouble(doubleDistance)
            // A list of 1.5 and 2.0 is written as 1, 2, 1.5, 2.0, while a null list is written as
            // a single 0.
            if (outLineSpeedList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(outLineSpeedList!!.size)
                outLineSpeedList!!.forEach {
                    writeDouble(it)
                }
            }
            if (inLineSpeedList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(inLineSpeedList!!.size)
                inLineSpeedList!!.forEach {
                    writeDouble(it)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator by the name CREATOR when rebuilding instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Top30RecordDetailEntity> {
        override fun createFromParcel(parcel: Parcel): Top30RecordDetailEntity {
            return Top30RecordDetailEntity(parcel)
        }

        override fun newArray(size: Int): Array<Top30RecordDetailEntity?> {
            return arrayOfNulls(size)
        }
    }
}
