/*
 * Immutable value pairing a device ID with an integer exception type.
 */
package com.mivito.common.biz_fish_roller.model

data class RollerErrorReq(

    val deviceId: String,

    val exceptionalType: Int
)
