/*
 * Immutable value holding a device's exception type, occurrence count and last-occurrence time as
 * text.
 */
package com.mivito.common.biz_fish_roller.model

data class RollerErrorResp (

    val deviceId: String,

    val exceptionalType: Int,

    val exceptionalCount: Int,

    val exceptionLastTime: String
)
