/*
 * Holds a custom equipment item's id, name, parameter text and image URL, all mutable, defaulting
 * to 0 or empty.
 */
package com.mivito.biz_community.model

class EpCustomEquipmentDetailAppVoList {
    /*自定义装备id*/
    var customEquipmentId: Int = 0
    /*自定义装备名称*/
    var customEquipmentName: String = ""
    /*参数详情*/
    var parameterDetails: String = ""
    /*装备图片url*/
    var imgUrl: String = ""
}
