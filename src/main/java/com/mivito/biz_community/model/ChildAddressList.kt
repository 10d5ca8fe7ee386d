package com.mivito.biz_community.model

/**
 * One city under a province; parentCode holds the parent's code.
 */
data class ChildAddressList(
    val postCode: Int, // 邮编
    val parentCode: Int,// 父编码
    val province: String,// 省
    val city: String //市
)
