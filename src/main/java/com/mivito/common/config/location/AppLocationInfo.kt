/*
 * Room entity holding one resolved location: its coordinates plus country, province, city, city
 * code, district and address text.
 */
package com.mivito.common.config.location

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The key has a constant default, so rows built without a key share one primary key and replace
 * each other on insert.
 */
@Entity(tableName = "appLocationInfo")
data class AppLocationInfo(
    @PrimaryKey(autoGenerate = false)
    var key: String = "app_location",
    val latitude: Double,
    val longitude: Double,
    val country: String, // 国家
    val province: String, // 省
    val city: String, // 市
    val cityCode: String, // 城市编码
    val district: String, // 区
    val address: String // 详细地址
)
