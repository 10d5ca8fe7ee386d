/*
 * Address node with codes, names and an optional list of child entries.
 */
package com.mivito.common.biz_user.model.user

data class AddressArrayEntry(
    val postCode: Int,
    val parentCode: Int,
    val province: String,
    val city: String,
    val childAddressList: List<ChildAddressList>? = null
)
