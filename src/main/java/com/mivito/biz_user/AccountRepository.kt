/*
 * Turns account calls on AccountApi into cold Flows of ResultWrapper values. Three top-level
 * extensions read mService directly and sort each reply into a result case themselves. The
 * AccountRepository members hand that work to executeRequestByFlow from BaseRepository, except
 * addressArray, which sorts its own reply and runs on the IO dispatcher. Each hand-written flow
 * emits exactly one of Success, DataEmpty, Failure or Error, then a final Complete from
 * onCompletion. Nothing is requested until a collector starts a flow, and every collection sends a
 * fresh request.
 */
package com.mivito.biz_user

import com.mivito.biz_user.api.AccountApi
import com.mivito.biz_user.model.MyDevicesResp
import com.mivito.biz_user.model.MyLuraDetailResp
import com.mivito.biz_user.model.MyLuraRecordResp
import com.mivito.biz_user.model.OneKeyLoginResp
import com.mivito.biz_user.model.PhoneLoginResp
import com.mivito.biz_user.model.ProfileEditReq
import com.mivito.biz_user.model.PwdLoginResp
import com.mivito.common.biz_user.model.user.AddressArrayEntry
import com.mivito.common.biz_user.model.user.UserProfile
import com.mivito.lib_network.ResultWrapper
import com.mivito.lib_network.base.BaseRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

/**
 * description 账号业务仓库类，与账号相关的业务均写在这个仓库类中
 */

fun AccountRepository.obtainVerifyCode(phoneNumber: String): Flow<ResultWrapper<String>> {
    // Being a plain function, this only builds the flow. The service call on mService runs when
    // the flow is collected, inside the flow block.
    return flow {
        // runCatching wraps only the service call, so an exception thrown by it becomes Error
        // instead of ending the flow. The emits sit in also, outside the catch, so an exception
        // thrown downstream during emit is not turned into a second result.
        runCatching {
            mService.obtainVerifyCode(phoneNumber)
        }.also {
            if (it.isSuccess) {
                // getOrThrow cannot throw here because isSuccess was checked just above.
                val response = it.getOrThrow()
                val successful = response.successful()
                if (successful) {
                    // only null data or an empty list counts as empty
                    val dataEmpty = response.data == null ||
                        (response.data is List<*> && (response.data as List<*>).isEmpty())
                    if (dataEmpty) {
                        // For example, data of emptyList() gives DataEmpty, and data of listOf(x)
                        // gives Success(listOf(x)). Any non-list value gives Success as long as it
                        // is not null.
                        emit(ResultWrapper.DataEmpty)
                    } else {
                        // The !! cannot fail because dataEmpty has already ruled out null.
                        emit(ResultWrapper.Success(response.data!!))
                    }
                } else {
                    // A reply that is not successful passes the server's code and msg through
                    // unchanged, and its data is never read.
                    emit(ResultWrapper.Failure(response.code, response.msg))
                }
            } else {
                // exceptionOrNull is non-null whenever isSuccess is false, so this !! cannot fail.
                emit(ResultWrapper.Error(it.exceptionOrNull()!!))
            }
        }
    }.onCompletion {
        // onCompletion runs after the flow block ends, so on normal completion Complete always
        // follows the single result value.
        emit(ResultWrapper.Complete)
    }
}

/**
 * Same flow shape as obtainVerifyCode, calling oneKeyLogin with appKey and token. Unless the
 * OneKeyLoginResp value is itself a List, only null data yields DataEmpty.
 */
fun AccountRepository.oneKeyLogin(appKey: String, token: String): Flow<ResultWrapper<OneKeyLoginResp>> {
    return flow {
        runCatching {
            mService.oneKeyLogin(appKey, token)
        }.also {
            if (it.isSuccess) {
                val response = it.getOrThrow()
                val successful = response.successful()
                if (successful) {
                    // only null data or an empty list counts as empty
                    val dataEmpty = response.data == null ||
                        (response.data is List<*> && (response.data as List<*>).isEmpty())
                    if (dataEmpty) {
                        emit(ResultWrapper.DataEmpty)
                    } else {
                        emit(ResultWrapper.Success(response.data!!))
                    }
                } else {
                    emit(ResultWrapper.Failure(response.code, response.msg))
                }
            } else {
                emit(ResultWrapper.Error(it.exceptionOrNull()!!))
            }
        }
    }.onCompletion {
        emit(ResultWrapper.Complete)
    }
}

/**
 * Same flow shape again, for phone number plus verification code. Only the mService call and the
 * result type differ, so any change to the classification has to be repeated in all three
 * extensions.
 */
fun AccountRepository.phoneLogin(phoneNumber: String, verifyCode: String): Flow<ResultWrapper<PhoneLoginResp>> {
    return flow {
        runCatching {
            mService.phoneLogin(phoneNumber, verifyCode)
        }.also {
            if (it.isSuccess) {
                val response = it.getOrThrow()
                val successful = response.successful()
                if (successful) {
                    // only null data or an empty list counts as empty
                    val dataEmpty = response.data == null ||
                        (response.data is List<*> && (response.data as List<*>).isEmpty())
                    if (dataEmpty) {
                        emit(ResultWrapper.DataEmpty)
                    } else {
                        emit(ResultWrapper.Success(response.data!!))
                    }
                } else {
                    emit(ResultWrapper.Failure(response.code, response.msg))
                }
            } else {
                emit(ResultWrapper.Error(it.exceptionOrNull()!!))
            }
        }
    }.onCompletion {
        emit(ResultWrapper.Complete)
    }
}

/**
 * mService is internal, which lets the top-level extensions above use it; a private field would
 * not be visible to them. Every member is suspend, so callers need a coroutine just to obtain the
 * flow.
 */
class AccountRepository @Inject constructor(
    internal val mService: AccountApi
) : BaseRepository() {

    /**
     * 我的立鲁详情
     */
    suspend fun obtainMyLuraDetail(
        recordId: Int
    ): Flow<ResultWrapper<MyLuraDetailResp>> = executeRequestByFlow { mService.obtainMyLuraDetail(recordId) }

    /**
     * 我的立鲁记录
     */
    suspend fun obtainMyLuraRecords(): Flow<ResultWrapper<List<MyLuraRecordResp>>> =
        executeRequestByFlow { mService.obtainMyLuraRecords() }

    /**
     * 我的立鲁设备列表
     */
    suspend fun obtainMyDeviceList(): Flow<ResultWrapper<List<MyDevicesResp>>> =
        executeRequestByFlow { mService.obtainMyDevices() }

    /**
     * 我的信息
     */
    suspend fun profile(): Flow<ResultWrapper<UserProfile>> =
        executeRequestByFlow { mService.profile() }

    /**
     * 退出登录
     */
    suspend fun logout(): Flow<ResultWrapper<Boolean>> =
        executeRequestByFlow { mService.logout() }

    /**
     * 注销
     */
    suspend fun signOut(): Flow<ResultWrapper<Boolean>> =
        executeRequestByFlow { mService.signOut() }

    /**
     * 重置密码
     */
    suspend fun resetPwd(
        code: String, phone: String, password: String, rePassword: String
    ): Flow<ResultWrapper<Boolean>> =
        executeRequestByFlow { mService.resetPwd(code, phone, password, rePassword) }

    /**
     * 修改手机号码
     */
    suspend fun modifyPhone(phone: String, verifyCode: String): Flow<ResultWrapper<Boolean>> =
        executeRequestByFlow { mService.modifyPhone(phone, verifyCode) }

    /**
     * 修改密码
     */
    suspend fun modifyPwd(
        password: String, rePassword: String, code: String
    ): Flow<ResultWrapper<Boolean>> =
        executeRequestByFlow { mService.modifyPwd(password, rePassword, code) }

    /**
     * 验证手机号码
     */
    suspend fun verifyPhone(phone: String): Flow<ResultWrapper<Boolean>> =
        executeRequestByFlow { mService.verifyPhone(phone) }

    /**
     * 获取手机验证码
     */
    suspend fun obtainVerifyCode(phoneNumber: String): Flow<ResultWrapper<String>> =
        executeRequestByFlow { mService.obtainVerifyCode(phoneNumber) }

    /**
     * 手机验证码登录
     */
    suspend fun phoneLogin(
        phoneNumber: String, verifyCode: String
    ): Flow<ResultWrapper<PhoneLoginResp>> =
        executeRequestByFlow { mService.phoneLogin(phoneNumber, verifyCode) }

    /**
     * 密码登录
     */
    suspend fun pwdLogin(
        phoneNumber: String, password: String
    ): Flow<ResultWrapper<PwdLoginResp>> =
        executeRequestByFlow { mService.pwdLogin(phoneNumber, password) }

    /**
     * 一键登录
     */
    suspend fun oneKeyLogin(
        appKey: String, token: String
    ): Flow<ResultWrapper<OneKeyLoginResp>> =
        executeRequestByFlow { mService.oneKeyLogin(appKey, token) }

    /**
     * 校验验证码
     */
    suspend fun checkVerifyCode(
        code: String, phone: String
    ): Flow<ResultWrapper<Boolean>> =
        executeRequestByFlow { mService.checkVerifyCode(code, phone) }

    /**
     * 修改个人信息
     */
    suspend fun editUserProfile(
        req: ProfileEditReq
    ): Flow<ResultWrapper<Boolean>> =
        executeRequestByFlow { mService.editUserProfile(req) }

    /**
     * QQ登录
     */
    suspend fun appLoginQq(
        accessToken: String, phone: String, code: String
    ): Flow<ResultWrapper<OneKeyLoginResp>> =
        executeRequestByFlow { mService.appLoginQq(accessToken, phone, code) }

    /**
     * 微信登录
     */
    suspend fun appLoginWx(
        accessToken: String, openId: String, phone: String, code: String
    ): Flow<ResultWrapper<OneKeyLoginResp>> =
        executeRequestByFlow {
            // All four arguments are Strings, so the compiler would not catch a swapped order.
            // They must stay in the order accessToken, openId, phone, code.
            mService.appLoginWx(
                accessToken, openId, phone, code
            )
        }

    /**
     * The flowOn(Dispatchers.IO) at the end moves the request, these emits and the onCompletion
     * step above it onto the IO dispatcher. The collector still receives values in its own
     * context.
     */
    suspend fun addressArray(): Flow<ResultWrapper<List<AddressArrayEntry>>> = flow<ResultWrapper<List<AddressArrayEntry>>> {
        // try is used as an expression here. On success, response holds the reply. On any
        // Throwable, the catch emits Error and leaves the block, so the code below always has a
        // response.
        val response = try {
            mService.addressArray()
        } catch (e: Throwable) {
            emit(ResultWrapper.Error(e))
            // return@flow leaves only the builder lambda, so onCompletion still appends Complete
            // after the Error.
            return@flow
        }

        // isNullOrEmpty treats a null list and a zero-length list the same way. For example, an
        // empty list gives DataEmpty, while a list holding one entry gives Success with that list.
        if (response.successful()) {
            if (response.data.isNullOrEmpty()) emit(ResultWrapper.DataEmpty)
            else emit(ResultWrapper.Success(response.data!!))
        } else {
            emit(ResultWrapper.Failure(response.code, response.msg))
        }
    }
        .onCompletion { emit(ResultWrapper.Complete) }
        .flowOn(Dispatchers.IO)
}
