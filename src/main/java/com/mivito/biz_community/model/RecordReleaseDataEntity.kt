/*
 * Pairs a total count with a non-null list of RecordReleaseEntity items.
 */
package com.mivito.biz_community.model

data class RecordReleaseDataEntity(val total: Int,
                                   val list: List<RecordReleaseEntity>)
