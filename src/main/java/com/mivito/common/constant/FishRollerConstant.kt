/*
 * Gathers the Bluetooth service and characteristic UUIDs used to talk to the reel, and the
 * hex-string commands and replies sent over them. Most commands sit next to the reply value, named
 * _SUCCESS or _FLAG, that answers them; the constants hold no logic, so any matching or byte
 * conversion happens in their callers.
 */
package com.mivito.common.constant

object FishRollerConstant {
    // 线轮蓝牙配置
    // service uuid
    const val SOFTWARE_SERVICE_UUID = "0000180a-0000-1000-8000-00805f9b34fb"
    /**
     * Every UUID here follows the Bluetooth base UUID layout, with a 16-bit identifier in its
     * first group.
     */
    const val DEVICE_SERVICE_UUID = "0000ff00-0000-1000-8000-00805f9b34fb"
    const val BATTERY_SERVICE_UUID = "0000180f-0000-1000-8000-00805f9b34fb"

    // characteristic uuid
    const val WRITE_UUID = "0000ff01-0000-1000-8000-00805f9b34fb"
    const val WRITE_NOTIFY_UUID = "0000ff02-0000-1000-8000-00805f9b34fb"
    const val REAL_TIME_NOTIFY_UUID = "0000ff03-0000-1000-8000-00805f9b34fb"
    const val HISTORY_NOTIFY_UUID = "0000ff04-0000-1000-8000-00805f9b34fb"
    const val BATTERY_NOTIFY_UUID = "00002a19-0000-1000-8000-00805f9b34fb"
    const val SOFTWARE_READ_UUID = "00002a28-0000-1000-8000-00805f9b34fb"

    // order
    const val QUERY_DEVICE_TIME = "BEFE0103"
    const val QUERY_DEVICE_TIME_SUCCESS = "BEFE0903"

    /**
     * This value is a prefix of both SYNC_DEVICE_HISTORY_SUCCESS and SYNC_DEVICE_HISTORY_EMPTY, so
     * a startsWith test on it also accepts those replies; test the longer values first.
     */
    const val SYNC_DEVICE_HISTORY = "BEFE0202"
    const val SYNC_DEVICE_HISTORY_SUCCESS = "BEFE0202ED"

    const val DEVICE_TIME_SYNC = "BEFE0803"
    const val DEVICE_TIME_SYNC_SUCCESS = "BEFE0203ED"

    const val REAL_TIME_FLAG = "BEFE1001" // 实时数据通知
    const val DEVICE_HISTORY_FLAG = "BEFE0F02"  // 设备历史数据静音标志
    const val SYNC_DEVICE_HISTORY_EMPTY = "BEFE020200"  // 同步历史数据静音标志

    const val CLEAR_CURRENT_DATA = "BEFE020801"     // 清除当前数据
    const val CLEAR_CURRENT_DATA_SUCCESS = "BEFE0208ED"     // 清除当前数据成功

    const val RESTORE_FACTORY_ENTER = "BEFE020701"  // 进入恢复出厂设置
    const val RESTORE_FACTORY_ENTER_FLAG = "BEFE0207ED"

    const val QUERY_DEVICE_PARAMS = "BEFE0206ED"    // 查询设备参数
    const val QUERY_DEVICE_PARAMS_SUCCESS = "BEFE0F06"  // 查询设备参数结果通知

    const val REBOOT_DEVICE = "BEFE02AA01"  // 重启设备
    const val REBOOT_DEVICE_SUCCESS = "BEFE02AAED"

    const val FIND_DEVICE = "BEFE020C01"    // 找到设备
    const val FIND_DEVICE_SUCCESS = "BEFE020CED"

    const val OPEN_ONLINE_BREATH_LIGHT = "BEFE020F01"   // 开启在线呼吸灯的指令
    const val OPEN_INLINE_BREATH_LIGHT = "BEFE020F02"   // 开启离线呼吸灯的指令
    const val OPEN_BREATH_LIGHT = "BEFE020F03"   // 开启线轮呼吸灯的指令
    /**
     * The three open commands and this close command differ only in their last byte, and all four
     * share BREATH_LIGHT_SUCCESS_FLAG as the reply.
     */
    const val CLOSE_BREATH_LIGHT = "BEFE020F00"         // 关闭呼吸灯
    const val BREATH_LIGHT_SUCCESS_FLAG = "BEFE020FED"  // 呼吸灯设置成功

    /**
     * Both toss modes differ only in their last byte and share one reply flag.
     */
    const val LONG_SHOT_MODEL_ENTER = "BEFE020E01"      // 进入远投模式
    const val NEAR_THROW_MODEL_ENTER = "BEFE020E02"     // 进入近投模式
    const val CHANGE_TOSS_MODEL_SUCCESS_FLAG = "BEFE050E"   // 进入投掷模式

    /**
     * At four bytes this value is shorter than the five-byte commands around it.
     */
    const val SET_WIRE_ROD = "BEFE040A"
    const val SET_WIRE_ROD_SUCCESS = "BEFE020AED"

    const val FACTORY_MODEL_ENTER = "BEFE020D01"    // 进入工厂模式
    const val FACTORY_MODEL_QUIT = "BEFE020D02"     // 退出工厂模式
    const val FACTORY_MODEL_QUIT_SUCCESS = "BEFE030D02ED"
    const val FACTORY_MODEL_ENTER_FLAG = "BEFE040D"     // 如果 4字节长度为 01 表示是工厂化模式

    const val ONLINE_START = "BEFE020401"       // 开始在线显示
    const val ONLINE_START_SUCCESS = "BEFE0204ED"       // 开始在线显示
    const val ONLINE_FINISH = "BEFE020500"       // 结束在线显示
    const val ONLINE_FINISH_SUCCESS = "BEFE0205ED"       // 结束在线显示

    const val DEVICE_TOSS_SUM_FLAG = "BEFE0302"     // 设备投掷数量标志
    const val ONLINE_REAL_TIME_FLAG = "BEFE0304"    // 在线实时数据标志

    const val OUTLINE_MAX_SPEED_FLAG = "BEFE0410"   // 线轮结束一次投掷，返回最大投掷速度，离线最大投掷速度
    const val DISCONNECT_LINE_FLAG = "BEFE0709"
}
