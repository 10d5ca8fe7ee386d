/*
 * Holds one image item as a string for an image grid.
 */
package com.mivito.biz_community.model

data class GridViewImageList(
    val mImageItem: String,
){

}
