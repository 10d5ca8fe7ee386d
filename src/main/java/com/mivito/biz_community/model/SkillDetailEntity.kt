/*
 * Holds one skill's title, full content text, resource link, visit count and creation time as a
 * string.
 */
package com.mivito.biz_community.model

data class SkillDetailEntity(
    val skillId: Int,
    val skillTitle: String,
    val skillContent: String,
    val resourceUrl: String,
    val visits: Int,
    val createTime: String,
)
