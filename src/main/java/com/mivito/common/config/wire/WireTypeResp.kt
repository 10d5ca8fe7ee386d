/*
 * Line id, type and image URL plus a WireSizeResp list; @Parcelize generates the Parcelable
 * implementation.
 */
package com.mivito.common.config.wire

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class WireTypeResp(
    val lineId: Int,
    val lineType: String,
    val imgUrl: String,
    val lineTdList: List<WireSizeResp>
) : Parcelable, Serializable
