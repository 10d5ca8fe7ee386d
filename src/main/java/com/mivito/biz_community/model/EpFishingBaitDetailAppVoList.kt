/*
 * Holds one custom bait's type, weights, id, names and image URL, defaulting to 0 or empty
 * strings.
 */
package com.mivito.biz_community.model

class EpFishingBaitDetailAppVoList {
    /**
     * This field and the two weights below have private setters, so outside code can read them but
     * never assign them.
     */
    var baitMold: Int = 0
        private set
    var baitWeight: Int = 0
        private set
    var fishHookWeight: Int = 0
        private set
    var fishingBaitId: Int = 0// 自定义钓饵Id
    val fishingBaitName: String = "" // 自定义钓饵名称
    val fishHookName: String = "" // 鱼钩名称
    val waterLayer: String = "" // 缀钩深度
    val fishingType: String = "" // 垂钓池塘类型
    val imgUrl: String = "" // 装备图片URL

    constructor() {}

}
