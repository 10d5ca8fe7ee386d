/*
 * Immutable value type for one user entry with profile fields and an integer attentionFlag.
 */
package com.mivito.biz_community.model

data class QueryNickname(val uid: Int, val userName: String, val avatarUrl: String, val sex: Int, val province: String, val city: String, val fishingAge: String, val attentionFlag: Int)
