/*
 * Leaf address entry with codes and names but no children.
 */
package com.mivito.common.biz_user.model.user

data class ChildAddressList(
    val postCode: Int,
    val parentCode: Int,
    val province: String,
    val city: String
)
