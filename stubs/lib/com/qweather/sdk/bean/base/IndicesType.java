/*
 * Stand-in for the QWeather Android SDK 4.x (com.qweather.sdk): the life index kinds the app asks
 * for, with their type codes and names.
 */
package com.qweather.sdk.bean.base;

public enum IndicesType {
    /**
     * Only five kinds here; the SDK lists more.
     */
    DRSG("3", "穿衣指数"), FIS("4", "钓鱼指数"), UV("5", "紫外线指数"), GL("12", "太阳镜指数"), SPI("16", "防晒指数");

    private final String code;
    private final String name;

    IndicesType(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
