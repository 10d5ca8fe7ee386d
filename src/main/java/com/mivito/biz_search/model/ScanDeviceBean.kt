package com.mivito.biz_search.model

/***
 * 扫描结果封装数据
 * */
data class ScanDeviceBean(
    val deviceName: String,
    val deviceMac: String,
    val imgUrl: String?,
    val rssi: Int,
    val devicePack: String
)
