/*
 * Every field is nullable and defaults to null, so any subset of them can be set.
 */
package com.mivito.biz_user.model

data class ProfileEditReq (
    val memo: String? = null,
    val catchPreference: String? = null,
    val fishingAge: Int? = null,
    val userName: String? = null,
    val postcode: String? = null,
    val sex: Int? = null
)
