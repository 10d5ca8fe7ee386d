package com.mivito.biz_community.model

/**
 * The sex, isMyself and attentionFlag fields are coded integers, as described inline, not
 * booleans.
 */
data class UserInfoEntity(
    val uid: Int,
    val phone: String,
    val userName: String,
    val sex: Int, //性别 1：男；2：女
    val avatarUrl: String, //头像链接
    val province: String, //省
    val city: String, //市
    val memo: String, //简介
    val fishingAge: Int, //钓龄
    val catchCount: Int, // 渔获量
    val attentionCount: Int, //关注量
    val fansCount: Int, //粉丝量
    val equipmentWarehouseCount: Int, // 装备仓库 0的时候不显示
    val isMyself: Int, //是否是自己的信息，0：查看别人得信息； 1：查看自己的信息
    val attentionFlag: Int //是否是关注他人得标志 0：没有关注   1：已关注   (无论是查看那的信息，这个字段都是关注他人的标志)
)
