/*
 * Groups a device's alias and model URL with one record summary and its list of log entries.
 */
package com.mivito.biz_user.model

data class MyLuraDetailResp(
    val deviceModelUrl: String,
    val deviceAlias: String,
    val epDeviceRecordAppVo: MyLuraRecordEntity,
    val epDeviceRecordLogAppInfoVoList: List<MyLuraLogDetailEntity>
)
