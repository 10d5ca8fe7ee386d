package com.mivito.biz_community.model

/**
 * An uploaded file: the url it is served from.
 */
data class UploadImg(
    val url: String
)
