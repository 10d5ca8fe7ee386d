/*
 * Describes the response envelope the server returns, with Gson mapping its fields from code, data
 * and msg, and holds the result codes that callers compare code against.
 */
package com.mivito.lib_network

import com.google.gson.annotations.SerializedName

open class ApiResponse<T>(
    @SerializedName("code")
    open val code: Int = 200,
    @SerializedName("data")
    open val data: T? = null,
    @SerializedName("msg")
    open val msg: String? = ""
) {

    /**
     * Treats 200 and 304 alike as success, so a 304 reply still reaches the data path instead of
     * becoming a failure.
     */
    fun successful(): Boolean {
        return code == SUCCESS || code == CACHE_SUCCESS
    }

    companion object {
        const val SUCCESS = 200
        const val CACHE_SUCCESS = 304
        const val RC_AUTH_TOKEN_INVALID = 401
        const val RC_AUTH_TOKEN_EXPIRED = 4030
        const val DEVICE_BOUND = 512

        const val RC_NOT_SYNC_DATA = 511

        const val RC_BIND_PHONE = 513

        const val RC_HAS_ERROR = 5000//服务器正常响应，处理返回错误，错误信息在msg字段
        const val RC_ACCOUNT_INVALID = 5001//账户无效
        const val RC_PWD_INVALID = 5002//密码错误
        const val RC_NEED_LOGIN = 5003//需要重新登陆
        const val RC_NOT_PURCHASED = 5004//未购买
        const val RC_CHECK_SERVER_ERROR = 5005//校验出错
        const val RC_USER_NAME_EXISTS = 5006//用户名已存在
        const val RC_USER_FORBID = 6001//该用户被禁用

        const val RC_HTML_INVALID = 8001
        const val RC_CONFIG_INVALID = 8002
    }
}
