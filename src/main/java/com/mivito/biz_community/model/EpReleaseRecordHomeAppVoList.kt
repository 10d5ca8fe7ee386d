/*
 * One release record entry, pairing planned and actual numbers with its waters id and name.
 */
package com.mivito.biz_community.model

data class EpReleaseRecordHomeAppVoList(
    val releaseRecordId: Int,
    val planNumber: Int,
    val actualNumber: Int,
    val watersId: Int,
    val watersName: String,
    val resourceUrl: String
)
