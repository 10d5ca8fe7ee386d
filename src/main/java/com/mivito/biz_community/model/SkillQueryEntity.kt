/*
 * A skill summary row with the same fields as SkillDetailEntity except the content text.
 */
package com.mivito.biz_community.model

data class SkillQueryEntity(
    val skillId: Int,
    val skillTitle: String,
    val resourceUrl: String,
    val visits: Int,
    val createTime: String,
)
