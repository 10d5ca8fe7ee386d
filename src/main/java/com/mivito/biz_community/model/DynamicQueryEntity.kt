/*
 * Wraps DynamicQuery items with a total; missing values default to 0 and a null list.
 */
package com.mivito.biz_community.model

data class DynamicQueryEntity(
    val total: Int = 0,
    val list: List<DynamicQuery>? = null
)
