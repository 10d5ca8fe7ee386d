/*
 * Report submission payload: reason ids packed into one String, the report text, and the reported
 * catchId.
 */
package com.mivito.biz_community.model

data class EpReportInsertAppVo(
    val reportReasonIds: String,
    val reportContent: String,
    val catchId: Int
)
