/*
 * Declares the HTTP contract that the community module uses to reach its backend, as Retrofit
 * suspend functions that each map one verb and relative path to a typed ApiResponse. The calls
 * cover several areas: file uploads sent as multipart, catch posts with their likes, comments,
 * follows, collects, forwards and rankings, and gear catalogs for boats, rods, baits and lines.
 * They also cover skills, fishpond release records, fry tasks, banners and the user's equipment
 * warehouse. Each function must be called from a coroutine, which suspends until the response
 * arrives. No method here chains another, so any order between calls is left to the caller.
 */
package com.mivito.biz_community.api

import com.mivito.biz_community.model.AddressArrayEntry
import com.mivito.biz_community.model.AtlasAllEntity
import com.mivito.biz_community.model.AtlasParamEntity
import com.mivito.biz_community.model.BaitDetailEntity
import com.mivito.biz_community.model.BaitOfficialEntity
import com.mivito.biz_community.model.BannerList
import com.mivito.biz_community.model.BoatDetailEntity
import com.mivito.biz_community.model.CatchMyEntity
import com.mivito.biz_community.model.CatchTalentTopList
import com.mivito.biz_community.model.CatchUserList
import com.mivito.biz_community.model.CelebrityListEntity
import com.mivito.biz_community.model.CombinationEntity
import com.mivito.biz_community.model.CommentBody
import com.mivito.biz_community.model.CommentDetailListEntity
import com.mivito.biz_community.model.CommentInsert
import com.mivito.biz_community.model.DataTypeEntity
import com.mivito.biz_community.model.DateWeekEntity
import com.mivito.biz_community.model.DynamicFishTop
import com.mivito.biz_community.model.DynamicPublish
import com.mivito.biz_community.model.DynamicQuery
import com.mivito.biz_community.model.DynamicQueryEntity
import com.mivito.biz_community.model.EpReportInsertAppVo
import com.mivito.biz_community.model.HomeDataEntity
import com.mivito.biz_community.model.LineDetailEntity
import com.mivito.biz_community.model.PastReleaseEntity
import com.mivito.biz_community.model.QueryNicknameEntity
import com.mivito.biz_community.model.ReasonAllListEntity
import com.mivito.biz_community.model.RecordReleaseDataEntity
import com.mivito.biz_community.model.RodDetailEntity
import com.mivito.biz_community.model.SkillDetailEntity
import com.mivito.biz_community.model.SkillQueEntity
import com.mivito.biz_community.model.SkillQueryList
import com.mivito.biz_community.model.SkillTypeAllEntity
import com.mivito.biz_community.model.TaskUserList
import com.mivito.biz_community.model.TotalRankingEntity
import com.mivito.biz_community.model.UploadImg
import com.mivito.biz_community.model.UserDetail
import com.mivito.biz_community.model.UserInfoEntity
import com.mivito.biz_community.model.UserInsert
import com.mivito.biz_community.model.UserRecordEntity
import com.mivito.biz_community.model.UserReleaseEntity
import com.mivito.biz_community.model.WallCurrentList
import com.mivito.biz_community.model.WarehouseDetail
import com.mivito.biz_community.model.WarehouseInsert
import com.mivito.biz_community.model.WarehouseMyList
import com.mivito.biz_community.model.WarehouseUser
import com.mivito.biz_community.model.WatersDetailEntity
import com.mivito.lib_network.ApiResponse

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface CommunityApi {

    /**批量上传带水印图片*/
    @Multipart
    @POST("file/batch/watermark/upload")
    suspend fun watermarkUpload(
        @Part partList: List<MultipartBody.Part>
    ): ApiResponse<String>


    @Multipart
    @POST("file/catch/upload")
    suspend fun catchUpload(
        @Part part: MultipartBody.Part,
    ): ApiResponse<UploadImg>


    /**
     * Posts the DynamicPublish object as the JSON or other converter-encoded request body and
     * returns a Boolean result wrapped in ApiResponse. The call has no multipart parts, so any
     * image data for the post can reach this endpoint only through fields of DynamicPublish and
     * never as an attached file.
     */
    @POST("community/catch/publish")
    suspend fun dynamicPublish(
        @Body dynamicPublish: DynamicPublish,
    ): ApiResponse<Boolean>

    /**钓获动态查询*/
    @GET("community/catch/query")
    suspend fun dynamicQuery(
        @Query("queryType") dynamicType: Int,
        @Query("pageNum") pageNum: Int,
    ): ApiResponse<DynamicQueryEntity>

    /**钓获动态大咖查询*/
    @GET("community/dynamic/celebrity/list")
    suspend fun celebrityList(
        @Query("fishType") fishType: String,
    ): ApiResponse<CelebrityListEntity>

    /**魚种查询钓获最大鱼*/
    @GET("community/dynamic/max/fish")
    suspend fun maxFish(
        @Query("fishType") fishType: String,
    ): ApiResponse<Double>

    /**用户钓获查询*/
    @GET("community/catch/user/list")
    suspend fun dynamicUser(
        @Query("uid") uid: Int,
    ): ApiResponse<List<CatchUserList>>

    /**我的钓获动态*/
    @GET("community/catch/my")
    suspend fun catchMy(
        @Query("pageNum") pageNum: Int,
    ): ApiResponse<CatchMyEntity>

    /**我的动态查询*/
    @GET("community/dynamic/my")
    suspend fun dynamicMy(
        @Query("queryFlag") queryFlag: Int,
        @Query("pageNum") pageNum: Int,
    ): ApiResponse<DynamicQueryEntity>

    /**删除动态钓获*/
    @DELETE("community/catch/del")
    suspend fun dynamicDel(
        @Query("catchId") catchId: Int,
    ): ApiResponse<Boolean>

    /**用户搜索*/
    @GET("app/user/query/attention/list")
    suspend fun queryNickname(
        @Query("keyword") keyword: String,
        @Query("queryFlag") queryFlag: Int,
        @Query("pageNum") pageNum: Int,
    ): ApiResponse<QueryNicknameEntity>

    /**鱼种排行榜*/
    @GET("community/catch/ranking/query")
    suspend fun dynamicFishTop(
        @Query("fishSpeciesId") fishType: Int,
        @Query("postcode") postcode: Int,
        @Query("queryType") queryType: Int,
        @Query("dateStr") dateStr: String,
    ): ApiResponse<List<DynamicFishTop>>

    /**互动动作：钓获点赞*/
    @POST("community/catch/like/click")
    suspend fun fabulousClick(
        @Query("catchId") catchId: Int,
    ): ApiResponse<Boolean>

    /**获取钓获详情*/
    @GET("community/catch/info")
    suspend fun dynamicInfo(
        @Query("catchId") catchId: Int,
    ): ApiResponse<DynamicQuery>

    /**钓获全局排行榜*/
    @GET("community/catch/talent/top")
    suspend fun catchTalentTop(
        @Query("year") year: Int,
        @Query("month") month: Int,
    ): ApiResponse<List<CatchTalentTopList>>

    /**获取钓获评论树：头*/
    @GET("community/catch/comment/head/detail")
    suspend fun commentDetail(
        @Query("catchId") catchId: Int,
    ): ApiResponse<List<CommentDetailListEntity>>

    /**钓获评论树：头 插入*/
    @POST("community/catch/comment/head/insert")
    suspend fun commentInsert(
        @Body commentInsert: CommentInsert,
    ): ApiResponse<Boolean>

    /**钓获评论树：体 插入*/
    @POST("community/catch/comment/body/insert")
    suspend fun commentBody(
        @Body commentBody: CommentBody,
    ): ApiResponse<Boolean>

    /**互动动作：关注*/
    @POST("community/user/attention/click")
    suspend fun followClick(
        @Query("uid") uid: Int,
    ): ApiResponse<Boolean>

    /**互动动作：收藏钓获*/
    @POST("community/collect/click")
    suspend fun collectClick(
        @Query("dynamicId") dynamicId: Int,
    ): ApiResponse<Boolean>

    /**我的用户头像上传*/
    @Multipart
    @POST("file/upload/img")
    suspend fun uploadAvatar(
        @Part part: MultipartBody.Part,
    ): ApiResponse<UploadImg>

    /**用户主页信息*/
    @GET("app/user/home/info")
    suspend fun userInfo(
        @Query("uid") uid: Int,
    ): ApiResponse<UserInfoEntity>

    /**用户举报*/
    @POST("community/report/insert")
    suspend fun reportInsert(
        @Body epReportInsertAppVo: EpReportInsertAppVo,
    ): ApiResponse<Boolean>

    /**用户转发钓获*/
    @POST("community/catch/forward/click")
    suspend fun forwardClick(
        @Query("catchId") catchId: Int,
    ): ApiResponse<Boolean>

    /**历史最佳钓获*/
    @GET("community/catch/history/best")
    suspend fun wallCurrent(
        @Query("fishSpeciesId") fishSpeciesId: Int,
    ): ApiResponse<List<WallCurrentList>>

    /**鱼种图鉴*/
    @GET("community/fish/species/array")
    suspend fun atlasParamList(
    ): ApiResponse<List<AtlasParamEntity>>

    /**地址数据*/
    @GET("community/address/array")
    suspend fun addressArray(
    ): ApiResponse<List<AddressArrayEntry>>

    /**船只数据：系列*/
    @GET("community/boat/data/series")
    suspend fun dataSeries(
    ): ApiResponse<List<DataTypeEntity>>

    /**船只数据：类型*/
    @GET("community/boat/data/type")
    suspend fun dataType(
    ): ApiResponse<List<DataTypeEntity>>

    /**船只详情*/
    @GET("community/boat/detail")
    suspend fun boatDetail(
        @Query("fishingBoatId") fishingBoatId: Int,
    ): ApiResponse<BoatDetailEntity>

    /**官方船只查询*/
    @POST("community/boat/official/query")
    suspend fun boatOfficialQueryList(
        @Query("keyword") keyword: String,
        @Query("boatTypeId") boatTypeId: Int,
        @Query("boatSeriesId") boatSeriesId: Int,
    ): ApiResponse<List<BoatDetailEntity>>

    /**首页：日历*/
    @GET("community/home/date/week")
    suspend fun dateWeek(
        @Query("selectYear") selectYear: String,
    ): ApiResponse<DateWeekEntity>

    /**图鉴组合：查询*/
    @GET("community/warehouse/atlas/combination")
    suspend fun warehouseAtlasCombinationList(
        @Query("fishType") fishType: String,
    ): ApiResponse<List<CombinationEntity>>

    /**鱼种图鉴查询*/
    @GET("community/atlas/all")
    suspend fun atlasAllList(
    ): ApiResponse<AtlasAllEntity>

    /**鱼竿数据类型*/
    @GET("community/rod/data/type")
    suspend fun rodDataType(
    ): ApiResponse<List<DataTypeEntity>>

    /**鱼竿数据系列*/
    @GET("community/rod/data/series")
    suspend fun rodDataSeries(
    ): ApiResponse<List<DataTypeEntity>>

    /**鱼竿详情*/
    @GET("community/rod/detail")
    suspend fun rodDetail(
        @Query("fishingRodId") fishingRodId: Int,
    ): ApiResponse<RodDetailEntity>

    /**官方鱼竿查询*/
    @POST("community/rod/official/query")
    suspend fun rodOfficialQuery(
        @Query("keyword") keyword: String,
        @Query("rodTypeId") rodTypeId: String,
        @Query("rodSeriesId") rodSeriesId: String,
    ): ApiResponse<List<RodDetailEntity>>

    /**鱼饵详情*/
    @GET("community/bait/detail")
    suspend fun baitDetail(
        @Query("fishingBaitId") fishingBaitId: Int,
    ): ApiResponse<BaitDetailEntity>

    /**官方鱼饵查询*/
    @POST("community/bait/official/query")
    suspend fun baitOfficialQuery(
        @Query("keyword") keyword: String,
        @Query("baitTypeId") baitTypeId: Int,
    ): ApiResponse<List<BaitOfficialEntity>>

    /**主线物料品质*/
    @GET("community/line/data/material/quality")
    suspend fun materialQuality(
    ): ApiResponse<List<DataTypeEntity>>

    /**主線詳情*/
    @GET("community/line/detail")
    suspend fun lineDetail(
        @Query("fishingLineId") fishingLineId: Int,
    ): ApiResponse<LineDetailEntity>

    /**官方主线查询*/
    @POST("community/line/official/query")
    suspend fun lineOfficialList(
        @Query("keyword") keyword: String,
        @Query("linePurposeType") linePurposeType: Int,
        @Query("lineTypeId") lineTypeId: String,
        @Query("lineModelId") lineModelId: String,
    ): ApiResponse<List<LineDetailEntity>>


    /**用户钓具搭配详情*/
    @GET("community/bait/user/detail")
    suspend fun userDetail(
        @Query("fishingBaitId") fishingBaitId: Int,
    ): ApiResponse<UserDetail>

    /**新增用户鱼饵*/
    @POST("community/bait/user/insert")
    suspend fun userInsert(
        @Body userInsert: UserInsert,
    ): ApiResponse<Boolean>

    /**用户钓具搭配*/
    @GET("community/bait/user/list")
    suspend fun userList(
    ): ApiResponse<List<UserDetail>>

    /**批量删除用户鱼饵*/
    @DELETE("community/bait/del/batch")
    suspend fun delBait(
        @Query("fishingBaitIds") fishingBaitIds: String,
    ): ApiResponse<Boolean>

    /**技巧类型获取*/
    @GET("community/skillType/all")
    suspend fun skillTypeAll(
    ): ApiResponse<List<SkillTypeAllEntity>>

    /**专业技能列表*/
    @POST("community/skill/query")
    suspend fun skillQuery(
        @Query("keyword") keyword: String,
        @Query("skillTypeId") skillTypeId: Int,
    ): ApiResponse<SkillQueEntity>

    /**技巧列表查询*/
    @POST("community/skill/query")
    suspend fun skillQueryList(
        @Query("keyword") keyword: String,
        @Query("skillTypeId") skillTypeId: Int,
    ): ApiResponse<SkillQueryList>

    /**技巧详情*/
    @GET("community/skill/detail")
    suspend fun skillDetailList(
        @Query("skillId") skillId: String,
    ): ApiResponse<List<SkillDetailEntity>>

    /**钓行首页数据**/
    @GET("community/release/home/data")
    suspend fun homeDataList(
    ): ApiResponse<HomeDataEntity>

    /**钓行记录**/
    @GET("community/record/release")
    suspend fun recordReleaseList(
        @Query("watersId") watersId: Int,
    ): ApiResponse<RecordReleaseDataEntity>

    /**往期钓行**/
    @GET("community/waters/past/release")
    suspend fun pastReleaseList(
    ): ApiResponse<List<PastReleaseEntity>>

    /**鱼池鱼种详情**/
    @GET("community/waters/detail")
    suspend fun watersDetail(
        @Query("watersId") watersId: Int,
    ): ApiResponse<WatersDetailEntity>

    /**钓行人员**/
    @GET("community/release/user/record")
    suspend fun userRecord(
        @Query("userId") userId: Int,
    ): ApiResponse<UserRecordEntity>

    /**鱼池当前钓行**/
    @GET("community/waters/user/release")
    suspend fun userReleaseList(
    ): ApiResponse<List<UserReleaseEntity>>

    /**持续投喂**/
    @POST("community/release/doing")
    suspend fun releaseDoing(
        @Query("releaseRecordId") releaseRecordId: Int,
        @Query("releaseNumber") releaseNumber: Int,
    ): ApiResponse<Boolean>

    /**魚池钓行系统理由项**/
    @GET("community/reason/all")
    suspend fun reasonAllList(
    ): ApiResponse<List<ReasonAllListEntity>>

    /**鱼总排行榜**/
    @GET("community/release/total/ranking")
    suspend fun totalRanking(
    ): ApiResponse<TotalRankingEntity>

    /**用户任务进度*/
    @GET("community/task/user")
    suspend fun taskUserList(
    ): ApiResponse<List<TaskUserList>>

    /**领取鱼苗任务*/
    @POST("community/task/receive")
    suspend fun taskReceive(
        @Query("fishFryTaskId") fishFryTaskId: Int,
    ): ApiResponse<Boolean>


    /**我的装备仓库*/
    @GET("community/warehouse/my")
    suspend fun warehouseMyList(
    ): ApiResponse<WarehouseMyList>

    /**新增装备仓库*/
    @POST("community/warehouse/insert")
    suspend fun warehouseInsert(
        @Body warehouseInsert: WarehouseInsert,
    ): ApiResponse<Boolean>

    /**批量删除装备仓库*/
    @DELETE("community/warehouse/del/batch")
    suspend fun delBatch(
        @Query("equipmentWarehouseIds") equipmentWarehouseIds: String,
    ): ApiResponse<Boolean>

    /**横幅列表*/
    @GET("app/banner/app/list")
    suspend fun bannerList(
    ): ApiResponse<List<BannerList>>

    /**装备仓库详情*/
    @GET("community/warehouse/detail")
    suspend fun warehouseDetail(
        @Query("equipmentWarehouseId") equipmentWarehouseId: Int,
    ): ApiResponse<WarehouseDetail>

    /**他人装备仓库*/
    @GET("community/warehouse/user")
    suspend fun warehouseUser(
        @Query("userId") userId: Int,
    ): ApiResponse<WarehouseUser>
}
