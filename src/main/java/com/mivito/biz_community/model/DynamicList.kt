/*
 * Holds one post's author, content, catch details, labels and comment, collect and fabulous counts
 * as immutable non-null values.
 */
package com.mivito.biz_community.model

data class DynamicList(
    val userId: Int,
    val avatar: String,
    val nickName: String,
    val commentFlag: Int,
    val dynamicId: Int,
    val dynamicContent: String,
    val imgListUrl: String,
    val fishType: String,
    val fishLength: Double,
    val location: String,
    val weather: String,
    val rodWheelCollocation: String,
    val baitLineCollocation: String,
    val dynamicType: Int,
    val createTime: String,
    val labels: String,
    val monthTopStr: String,
    val commentNumber: Int,
    val collectNumber: Int,
    val fabulousNumber: Int
)
