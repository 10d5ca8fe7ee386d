/*
 * Carries a nickname and an optional device list, and can be passed between components as
 * Serializable or as Parcelable. writeToParcel and CREATOR must read and write the same fields in
 * the same order, because a Parcel stores values by position only.
 */
package com.mivito.biz_home.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class DeviceHomeModel(
    val userNickName:String?,
    val deviceList:List<DeviceListModel>?
):Serializable,Parcelable{
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.userNickName)
        // A null list is written as a single 0. A list of two is written as 1, then 2, then both
        // devices. An empty list is written as 1 followed by 0.
        if (this.deviceList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.deviceList.size)
            for (i in this.deviceList) {
                i.writeToParcel(dest, flags)
            }
        }
    }
    companion object {
        @JvmField
        val CREATOR= object : Parcelable.Creator<DeviceHomeModel>{
            override fun createFromParcel(src: Parcel): DeviceHomeModel {
                val userNickName=    src.readString()
                var deviceList:MutableList<DeviceListModel>?=null
                // The 0 or 1 flag lets a null list come back as null, kept apart from an empty
                // list.
                if (src.readInt()==0){
                    deviceList=null
                }else{
                    deviceList= mutableListOf()
                    val listSize= src.readInt()
                    repeat(listSize){
                        deviceList.add(DeviceListModel.CREATOR.createFromParcel(src))
                    }
                }
                return DeviceHomeModel(userNickName,deviceList)
            }

            override fun newArray(size: Int): Array<DeviceHomeModel?> {
                return arrayOfNulls(size)
            }

        }
    }

}
