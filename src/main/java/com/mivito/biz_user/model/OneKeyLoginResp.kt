/*
 * Carries an access token and its expiry, both typed as strings.
 */
package com.mivito.biz_user.model

data class OneKeyLoginResp(
    val access_token: String,
    val expires_in: String
)
