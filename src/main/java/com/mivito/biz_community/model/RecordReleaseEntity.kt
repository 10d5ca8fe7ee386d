/*
 * Immutable record of one release entry with water name, counts, video string and dates.
 */
package com.mivito.biz_community.model

/**
 * Both dates are plain strings, and this type checks no format.
 */
data class RecordReleaseEntity(val releaseRecordId: Int,
                               val watersName: String,
                               val actualNumber: Int,
                               val releaseVideo: String,
                               val userReleaseNumber: Int, //用户放流数量
                               val userReleaseDate: String, //放流日期
                               val releaseDate: String) //修改前的放流日期
