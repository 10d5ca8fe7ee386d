package com.mivito.lib_ability.weather

/**
 * Life index kinds the app asks for. Each name equals its QWeather IndicesType constant (the helper
 * maps them by name) and [code] is the type the API returns in each daily index.
 */
enum class IndicesKind(val code: String) {
    DRSG("3"), //穿衣指数
    FIS("4"), //钓鱼指数
    UV("5"), //紫外线指数
    GL("12"), //太阳镜指数
    SPI("16") //防晒指数
}
