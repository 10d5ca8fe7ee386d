/*
 * Pairs a total count with an optional QueryNickname list, defaulting to 0 and null.
 */
package com.mivito.biz_community.model

data class QueryNicknameEntity(val total: Int = 0,
                               val list: List<QueryNickname>? = null)
