package com.mivito.common.ui.dialog.model

/**
 * Area entry of a city: its code and display name.
 */
data class AreaModel(val code: String, val name: String)
