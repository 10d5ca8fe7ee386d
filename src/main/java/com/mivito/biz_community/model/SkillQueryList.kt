/*
 * A page of SkillQueryEntity rows, where total defaults to 0 and list defaults to null rather than
 * to an empty list.
 */
package com.mivito.biz_community.model

data class SkillQueryList(
    val total: Int = 0,
    val list: MutableList<SkillQueryEntity>? = null
)
