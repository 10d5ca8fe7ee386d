package com.mivito.biz_community.model

/**
 * @Description :捕获
 */
data class CatchMyEntity(
    val total: Int = 0,
    val list: List<CatchMyList>? = null
)
