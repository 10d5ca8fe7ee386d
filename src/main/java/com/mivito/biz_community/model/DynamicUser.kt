/*
 * Pairs a total with a non-null DynamicList list; neither has a default.
 */
package com.mivito.biz_community.model

data class DynamicUser(
    val total: Int,
    val list: List<DynamicList>
)
