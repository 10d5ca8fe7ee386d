package com.mivito.biz_home.fish.adapter

/**
 * 设备列表为空时的条目
 */
class EmptyDeviceEntity {}
