/*
 * Immutable city record pairing a code and display name with its list of AreaModel entries.
 */
package com.mivito.common.ui.dialog.model

data class CityModel(
    val code: String,
    val name: String,
    val areaList: List<AreaModel>
)
