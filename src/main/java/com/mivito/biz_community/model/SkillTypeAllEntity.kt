/*
 * Pairs a skill type's integer id with its name.
 */
package com.mivito.biz_community.model

data class SkillTypeAllEntity(
    val skillTypeId: Int,
    val skillTypeName: String
)
