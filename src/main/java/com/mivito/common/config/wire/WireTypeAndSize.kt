/*
 * Pairs one wire type with its size rows, which start as an empty list.
 */
package com.mivito.common.config.wire

data class WireTypeAndSize(val wireType: WireTypeModel, val wireSizeList: MutableList<WireSizeModel> = ArrayList())
