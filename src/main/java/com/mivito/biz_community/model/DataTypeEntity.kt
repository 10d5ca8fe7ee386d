/*
 * Pairs a numeric dataId with its text content, dataValue.
 */
package com.mivito.biz_community.model

data class DataTypeEntity(
    val dataId: Int,
    // 文本内容
    val dataValue: String
)
