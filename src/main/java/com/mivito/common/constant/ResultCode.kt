package com.mivito.common.constant

/** 界面返回结果code
 * module 约定
 * 1 钓神module，1001 - 2000
 * 2 app壳，2001 - 3000
 * 3 mall，3001 - 4000
 * */
object ResultCode {
    /**
     * Module ranges: 1001-2000 fish module, 2001-3000 app shell, 3001-4000 mall.
     */
    const val FISH_ROLLER_CONNECTED = 1001 // 钓鱼线轮设备连接完成
    const val PROFILE_EDIT_RESULT = 1003 // 个人信息编辑结果
    const val ROLLER_LURA_FINISH = 1005 // 线轮绑定与选择饵结束
    /**
     * Codes must stay unique within this range, since declaration order does not follow numeric
     * order.
     */
    const val ROLLER_SYNC_HISTORY_FINISH = 1004 // 钓鱼线轮设备同步历史记录完成
    const val SPOT_LOCATION_FINISH = 1006   // 定位完成
    const val PROFILE_FISH_LIKE_RESULT = 1007 // 点赞的鱼种 RESULT_OK = 喜欢 emptyList = 取消喜欢

    const val SElECT_GEAR_FINISH = 3001 // 精度装备选择结束
    const val NEW_EQUIPMENT_FINISH = 3002 // 进入或有变更
    const val SELECT_BAIT_FINISH = 3003 // 选择诱饵
    const val OTHER_EQUIPMENT_FINISH = 3004 // 钓鱼其他装备
}
