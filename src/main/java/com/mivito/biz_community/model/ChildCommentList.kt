/*
 * Holds one reply's text, author id, name, avatar address and creation time kept as a string.
 */
package com.mivito.biz_community.model

data class ChildCommentList(
    val id: Int,
    val comments: String,
    val uid: Int,
    val userName: String,
    val avatarUrl: String,
    val createTime: String,
)
