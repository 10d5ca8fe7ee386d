/*
 * Plain non-data class grouping one stage's id, title and date range with its records.
 */
package com.mivito.biz_community.model

/**
 * The record list may be null, which is distinct from an empty list.
 */
class ReleaseStageHomeAppVo(val releaseStageId: Int, //阶段id
                            val stageTitle: String, //阶段标题
                            val startDate: String, //起始时间
                            val endDate: String, //终止时间
                            val epReleaseRecordHomeAppVoList: List<EpReleaseRecordHomeAppVoList>?)
