/*
 * Keeps labels in one nullable string, which stays null until assigned.
 */
package com.mivito.biz_home.model

class LabelEntity {
    var labelList: String? = null
}
