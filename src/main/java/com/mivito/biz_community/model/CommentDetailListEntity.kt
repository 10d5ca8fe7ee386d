/*
 * Holds a comment with its author and time, plus replies as ChildCommentList entries with the same
 * fields.
 */
package com.mivito.biz_community.model

data class CommentDetailListEntity(
    val id: Int,
    val comments: String,
    val uid: Int,
    val userName: String,
    val avatarUrl: String,
    val createTime: String,
    val childCommentList: List<ChildCommentList>
)
