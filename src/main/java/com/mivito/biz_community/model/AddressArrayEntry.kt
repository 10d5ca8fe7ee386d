/*
 * Holds a province and city address entry; its child address list defaults to null.
 */
package com.mivito.biz_community.model

data class AddressArrayEntry(

    val postCode: Int,
    val parentCode: Int,
    val province: String,
    val city: String,
    val childAddressList: List<ChildAddressList>? = null,

)
