/*
 * Holds an access_token and expires_in value, both kept as strings.
 */
package com.mivito.biz_user.model

data class PhoneLoginResp(
    val access_token: String,
    val expires_in: String
)
