/*
 * Pairs a total with a DynamicQuery list; both default, to zero and null.
 */
package com.mivito.biz_home.model

data class DynamicQueryEntity(val total: Int = 0, val list: List<DynamicQuery>? = null)
