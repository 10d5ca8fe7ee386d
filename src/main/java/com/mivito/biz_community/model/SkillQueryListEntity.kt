/*
 * A skill summary row with the same fields as SkillQueryEntity, used as the row type of
 * SkillQueEntity.
 */
package com.mivito.biz_community.model

data class SkillQueryListEntity(
    val skillId: Int,
    val skillTitle: String,
    val resourceUrl: String,
    val visits: Int,
    val createTime: String,
)
