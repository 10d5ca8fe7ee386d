/*
 * Value holder: line id, line type and image URL.
 */
package com.mivito.common.config.wire

data class WireTypeModel(val lineId: Int, val lineType: String, val imgUrl: String)
