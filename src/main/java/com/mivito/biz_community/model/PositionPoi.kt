/*
 * Location point that pairs an address with latitude and longitude as Doubles.
 */
package com.mivito.biz_community.model

data class PositionPoi(
    val address: String, // 全文地址
    val latitude: Double,
    val longitude: Double
)
