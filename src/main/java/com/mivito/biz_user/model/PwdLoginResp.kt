/*
 * Has the same two string fields, access_token and expires_in, as OneKeyLoginResp and
 * PhoneLoginResp.
 */
package com.mivito.biz_user.model

data class PwdLoginResp(
    val access_token: String,
    val expires_in: String
)
