package com.mivito.common.biz_fish_roller.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only constructor properties, so a field added in the class body would be lost
 * across a Parcel. Equality compares every field, including isOnline and batteryValue. Numeric
 * string fields default to "0.0" and parse; wireCapacity defaults empty.
 */
@Parcelize
data class RollerDevices(
    var deviceMac: String = "",         //设备mac地址
    var deviceId: String = "",          //设备唯一标识
    var deviceModelId: Int = 0,         //设备型号
    var deviceName: String = "",        //设备名称
    var deviceAlias: String = "",       //设备别名
    var imgUrl: String = "",            //设备图片地址
    var rodLength: String = "0.0",          //鱼竿长度
    var rodLengthByte: String = "",     //鱼竿长度ByteId
    var wireTypeId: Int = 0,            //鱼线类型id
    var wireType: String = "",          //鱼线类型
    var wirePicUrl: String = "",        //鱼线图片地址
    var wireSize: String = "0.0",           //线径
    var wireSizeByte: String = "",      //线径ByteId
    var wireCapacity: String = "",      //容线量
    var wireCapacityMax: Int = 0,       //最大容线量
    var wireName: String = "",          //鱼线名称
    var wireModel: String = "",         //鱼线型号
    var isNearToss: Boolean = false,    //是否近抛模式
    var isOnline: Boolean = false,      //是否在线
    var breathLightState: Int = 0,      //氛围灯状态
    var bootNumber: Int = 0,            //开机次数
    var cutLineNumber: Int = 0,         //剪线次数
    var cutLineSumLen: String = "0.0",  //累计剪线长度
    var batteryValue: Int = 0,          //电池电量
    var fwVersion: String = ""          //固件版本号
) : Parcelable
