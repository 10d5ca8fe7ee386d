/*
 * Carries an app version's number, change log, path URL and isNew flag.
 */
package com.mivito.biz_user.model

data class AppVersionModel(
    val changeLog: String,
    val pathUrl: String,
    val isNew: Boolean,
    val version: String,
)
