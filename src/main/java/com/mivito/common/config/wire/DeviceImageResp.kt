/*
 * Holds a device type's id, name and image URL, and can be parcelled or Java-serialized.
 */
package com.mivito.common.config.wire

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import java.io.Serializable

@Parcelize
data class DeviceImageResp(
    val deviceTypeId: String,
    val imgUrl: String,
    val deviceType: String
) : Parcelable, Serializable
