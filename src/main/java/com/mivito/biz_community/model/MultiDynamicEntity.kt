package com.mivito.biz_community.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One row of the flattened comment tree: itemType 1 is a top comment, 2 a reply under it.
 */
class MultiDynamicEntity : MultiItemEntity {
    var userId: Int = 0
    var avatar: String? = null
    var nickName: String = ""
    var commentId: Int = 0
    var commentContent: String = ""
    var createTime: String = ""
    /**
     * Left at 0, a row is neither a top comment nor a reply, so set it before adding the row.
     */
    override var itemType: Int = 0
}
