/*
 * Pairs an integer waters id with its name.
 */
package com.mivito.biz_community.model

data class PastReleaseEntity(
    val watersId: Int,
    val watersName: String
)
