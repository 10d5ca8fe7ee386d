package com.mivito.biz_user.api

import com.mivito.biz_user.model.MyDevicesResp
import com.mivito.biz_user.model.MyLuraDetailResp
import com.mivito.biz_user.model.MyLuraRecordResp
import com.mivito.biz_user.model.OneKeyLoginResp
import com.mivito.biz_user.model.PhoneLoginResp
import com.mivito.biz_user.model.ProfileEditReq
import com.mivito.biz_user.model.PwdLoginResp
import com.mivito.common.biz_user.model.user.AddressArrayEntry
import com.mivito.common.biz_user.model.user.UserProfile
import com.mivito.lib_network.ApiResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * @Description:    账号服务接口
 */
interface AccountApi {


    //******************************************* ↓↓↓↓↓↓↓↓↓↓↓ 登录注册等无需账号登陆的接口 ↓↓↓↓↓↓↓↓↓↓↓ *************************************

     //通过手机号登录
    @FormUrlEncoded
    @POST("auth/appLogin/code")
    suspend fun phoneLogin(@Field("phone") phone: String,
                           @Field("code") code: String): ApiResponse<PhoneLoginResp>


    /**
     * 描述 App获取验证码
     *
     * @param phone 手机号
     * @return
     */
    @FormUrlEncoded
    @POST("sms/code")
    suspend fun obtainVerifyCode(@Field("phone") phone: String): ApiResponse<String>


    //一键登录
    @FormUrlEncoded
    @POST("auth/appLogin/one/click")
    suspend fun oneKeyLogin(@Field("appkey") appKey: String, @Field("token") token: String): ApiResponse<OneKeyLoginResp>


    /**
     * 描述 qq三方登陆
     *
     * @param accessToken 三方凭证
     * @param phone       手机号
     * @param code        验证码
     * @return
     */
    @FormUrlEncoded
    @POST("auth/appLogin/qq")
    suspend fun appLoginQq(@Field("accessToken") accessToken: String,
                           @Field("phone") phone: String,
                           @Field("code") code: String):ApiResponse<OneKeyLoginResp>


    /**
     * 描述 微信三方登陆
     *
     * @param openId      微信唯一id
     * @param accessToken 微信三方授权凭证
     * @param phone       手机号
     * @param code        验证码
     * @return
     */
    @FormUrlEncoded
    @POST("auth/appLogin/wx")
    suspend fun appLoginWx(@Field("accessToken") accessToken: String,
                           @Field("openId") openId: String,
                           @Field("phone") phone: String,
                           @Field("code") code: String): ApiResponse<OneKeyLoginResp>


    //******************************************* ↑↑↑↑↑↑↑↑↑↑↑ 登录注册等无需账号登陆的接口 ↑↑↑↑↑↑↑↑↑↑↑ *************************************


    //******************************************* ↓↓↓↓↓↓↓↓↓↓↓ 个人账号用户信息接口 ↓↓↓↓↓↓↓↓↓↓↓ *************************************

    /**
     * 描述 密码登录
     *
     * @param phone    手机号
     * @param password 用户密码
     * @return
     */

    @FormUrlEncoded
    @POST("auth/appLogin/pwd")
    suspend fun pwdLogin(@Field("phone") phone: String,
                         @Field("password") password: String): ApiResponse<PwdLoginResp>



    //退出登录
    @DELETE("auth/logout")
    suspend fun signOut(): ApiResponse<Boolean>



    /**
     * 描述 检测验证码是否有效
     *
     * @param code  验证码
     * @param phone 手机号
     * @return
     */
    @FormUrlEncoded
    @POST("auth/check/code")
    suspend fun checkVerifyCode(@Field("code") code: String, @Field("phone") phone: String): ApiResponse<Boolean>


    //重置密码
    @FormUrlEncoded
    @POST("auth/app/resetPwd")
    suspend fun resetPwd(@Field("code") code: String,
                         @Field("phone") phone: String?,
                         @Field("frontPassword") password: String,
                         @Field("afterPassword") repassword: String): ApiResponse<Boolean>


    /**
     * 描述 App 修改手机号
     *
     * @param verifyCode 新的手机号验证码
     * @param phone      新的手机号
     * @return
     */
    @FormUrlEncoded
    @PUT("app/user/update/phone")
    suspend fun modifyPhone(@Field("phone") phone: String?, @Field("code") verifyCode: String?): ApiResponse<Boolean>


    /**
     * 描述 修改密码
     *
     * @param password   修改前密码
     * @param repassword 修改后密码
     * @param code       验证码
     * @return
     */
    @FormUrlEncoded
    @PUT("app/user/update/pwd")
    suspend fun modifyPwd(@Field("frontPassword") password: String,
                          @Field("afterPassword") repassword: String,
                          @Field("code") code: String): ApiResponse<Boolean>


    //判断用户手机号是否存在于该系统
    @GET("app/user/check/phone")
    suspend fun verifyPhone(@Query("phone") phone: String): ApiResponse<Boolean>


    //******************************************* ↓↓↓↓↓↓↓↓↓↓↓ 个人信息接口 ↓↓↓↓↓↓↓↓↓↓↓ *************************************

    /**
     * 描述 获取用户信息接口
     * @return
     */
    @GET("app/user/my")
    suspend fun profile(): ApiResponse<UserProfile>


    //修改头像
    @Multipart
    @POST("app/user/update/avatar")
    suspend fun uploadAvatar(@Part part: MultipartBody.Part): ApiResponse<Boolean>

    //修改用户信息字段
    @PUT("app/user/update/info")
    suspend fun editUserProfile(@Body req: ProfileEditReq): ApiResponse<Boolean>



    /**
     * 描述 注销账号
     */
    @DELETE("app/user/logout")
    suspend fun logout(): ApiResponse<Boolean>



    //******************************************* ↓↓↓↓↓↓↓↓↓↓↓ 个人——地址信息接口 ↓↓↓↓↓↓↓↓↓↓↓ *************************************

    //获取地址
    @GET("community/address/array")
    suspend fun addressArray(): ApiResponse<List<AddressArrayEntry>>



    //******************************************* ↓↓↓↓↓↓↓↓↓↓↓ 设备相关接口 ↓↓↓↓↓↓↓↓↓↓↓ *************************************

    /**
     * 描述 获取用户绑定设备列表
     *
     * @return
     */
    @GET("device/info/my/device")
    suspend fun obtainMyDevices(): ApiResponse<List<MyDevicesResp>>


    /**
     * 描述 获取用户占星记录列表
     *
     * @return
     */
    @GET("device/record/device/list")
    suspend fun obtainMyLuraRecords(): ApiResponse<List<MyLuraRecordResp>>


    /**
     * 描述 获取用户占星记录详情
     *
     * @return
     */
    @GET("device/record/info")
    suspend fun obtainMyLuraDetail(@Query("recordId") recordId: Int): ApiResponse<MyLuraDetailResp>


}
