package com.mivito.biz_home.model

/**
 * 我的 头部 列表
 */
class ProfileHomeEntity {
    /**
     * Both start null, so readers must handle either section being unset.
     */
    var headerEntity: HeaderEntity? = null
    var luraEntity: LuraEntity? = null

}
