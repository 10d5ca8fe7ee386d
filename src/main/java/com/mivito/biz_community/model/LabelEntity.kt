/*
 * Holds a label list as one nullable string, null until set.
 */
package com.mivito.biz_community.model

// 标签列表实体
class LabelEntity {
    var labelList: String? = null
}
