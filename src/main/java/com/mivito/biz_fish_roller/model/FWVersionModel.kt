/*
 * Immutable version check result: newness flag, path URL, change log, version.
 */
package com.mivito.biz_fish_roller.model

data class FWVersionModel(
    val isNew: Boolean,
    val pathUrl: String,
    val changeLog: String,
    val version: String,
)
