package com.mivito.biz_community.model

/**
 * UserId	整型		用户id
NickName	字符串		用户昵称
Avatar	字符串		头像
FishingAge	整型		钓鱼年龄
ImgListUrl	字符串		照片地址
FishLength	浮点型		最大体长
FishingTime	字符串		钓鱼时间
RodWheelCollocation	字符串		轮竿搭配
BaitLineCollocation	字符串		钓饵搭配
 */
data class MaxTopEntity(
    val userId: Int,
    val nickName: String,
    val avatar: String,
    val fishingAge: Int,
    val imgListUrl: String,
    val fishLength: Double,
    val fishingTime: String,
    val rodWheelCollocation: String,
    val baitLineCollocation: String,
)
