/*
 * Declares the Retrofit endpoints the home module calls: banners, user check and profile, the
 * community feed with paging, and like, collect, follow, forward and delete actions. It also
 * covers the user's device types, fishing history summary, past and nearby fishing spots, the
 * online flag of one device, and the device home data. Every method returns its payload wrapped in
 * ApiResponse. Paths are relative, so they resolve against the base URL of whichever Retrofit
 * instance creates this interface.
 */
package com.mivito.biz_home.api

import com.mivito.biz_home.model.BannerList
import com.mivito.biz_home.model.DeviceHomeModel
import com.mivito.biz_home.model.DynamicQueryEntity
import com.mivito.biz_home.model.FishDeviceModel
import com.mivito.biz_home.model.UserDataEntity
import com.mivito.common.biz_fish_roller.model.RollerHistorySumModel
import com.mivito.common.biz_home.FishSpotsEntity
import com.mivito.common.biz_home.MySpotsEntity
import com.mivito.common.biz_user.model.user.UserProfile
import com.mivito.lib_network.ApiResponse
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HomeApi {


    /**
     * 查询轮播图
     */
    @GET("app/banner/app/list")
    suspend fun bannerList(): ApiResponse<List<BannerList>>


    /**
     * 检查用户喷码
     */
    @GET("app/user/check/postcode")
    suspend fun userCheck(): ApiResponse<Boolean>


    /**
     * 查询当前app用户信息
     */
    @GET("app/user/my")
    suspend fun profile(): ApiResponse<UserProfile>


    /**
     * 首页-查询个人资料信息
     */
    @GET("community/home/user/data")
    suspend fun userData(): ApiResponse<UserDataEntity>


    /**
     * 首页-查询关注用户动态/钓获分享列表
     */
    @GET("community/catch/query")
    suspend fun dynamicQuery(
        @Query("queryType") dynamicType: Int,
        @Query("pageNum") pageNum: Int
    ): ApiResponse<DynamicQueryEntity>


    /**
     * 钓获分享-钓获分享点赞按钮
     */
    @POST("community/catch/like/click")
    suspend fun fabulousClick(
        @Query("catchId") catchId: Int
    ): ApiResponse<Boolean>


    /**
     * 动态-收藏按钮
     */
    @POST("community/collect/click")
    suspend fun collectClick(
        @Query("dynamicId") dynamicId: Int
    ): ApiResponse<Boolean>


    /**
     * 我-删除动态
     */
    @DELETE("community/dynamic/del")
    suspend fun dynamicDel(
        @Query("dynamicId") dynamicId: Int
    ): ApiResponse<Boolean>


    /**
     * 好友-关注按钮
     */
    @POST("community/user/attention/click")
    suspend fun followClick(
        @Query("uid") uid: Int
    ): ApiResponse<Boolean>


    /**
     * 分享数据回调
     */
    @POST("community/catch/forward/click")
    suspend fun forwardClick(
        @Query("catchId") catchId: Int
    ): ApiResponse<Boolean>


    /**
     * 查询设备列表类型
     */
    @GET("device/info/my/type")
    suspend fun obtainFishDeviceList(): ApiResponse<List<FishDeviceModel>>


    // ———————————————Fish页面———————————————


    /**
     * 首页查询鱼漂历史钓获总计
     */
    @GET("device/doing/summary")
    suspend fun obtainLuraRecordSum(): ApiResponse<RollerHistorySumModel>

    /**
    * 查询用户历史地钓点
    *
    * @return MySpotsEntity
     */
    @GET("device/fishing/spot/my")
    suspend fun obtainMySpots(): ApiResponse<List<MySpotsEntity>>

    /**
     * 根据当前经纬度获取附近钓点
     *
     * @return FishSpotsEntity
     */
    @GET("device/fishing/spot/fishing/data")
    suspend fun obtainNearMySpots(
        @Query("currentLocation") currentLocation: String
    ): ApiResponse<List<FishSpotsEntity>>


    // ———————————————鱼漂卡片———————————————


    /**
     * 鱼漂首页查询在线状态
     */
    @GET("device/info/line/success/flag")
    suspend fun obtainRollerOnlineFlag(
        @Query("deviceId") deviceId: String
    ): ApiResponse<Boolean>

    /**
     * 首页查询设备信息列表
     */
    @GET("device/home/data")
    suspend fun queryDeviceHomePage(): ApiResponse<DeviceHomeModel>

}
