/*
 * Emits Complete to the collector for any throwable; the throwable itself is never read.
 */
package com.mivito.biz_fish_roller.ble

import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

/**
 * 灵杖配置设置
 */
internal suspend fun modifyRollerSettingCatch(
    collector: FlowCollector<ResultWrapper<Boolean>>,
    e: Throwable
) {
    collector.emit(ResultWrapper.Complete)
}
