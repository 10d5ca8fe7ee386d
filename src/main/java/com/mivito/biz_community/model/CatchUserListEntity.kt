/*
 * Holds a total count and a list of catch posts; they default to zero and null when omitted.
 */
package com.mivito.biz_community.model

data class CatchUserListEntity(val total: Int = 0, val list: List<CatchUserList>?=null)
