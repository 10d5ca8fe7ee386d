package com.mivito.lib_ability.weather.bean

/**
 * One life index of the day; [type] is the code of its IndicesKind.
 */
data class DailyResultBean(
    var date: String = "", //预报日期
    var type: String = "", //生活指数类型ID
    var name: String = "", //生活指数类型名称
    var level: String = "", //生活指数预报等级
    var category: String = "", //生活指数预报级别名称
    var text: String = "" //生活指数预报的详细描述
)
