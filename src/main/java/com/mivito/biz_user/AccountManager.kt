/*
 * Keeps the session in memory: a boarding pass stored through KVUtil and a user profile stored
 * through CacheHelper. At startup the cached profile is loaded on a background executor.
 * getUserProfile either posts the in-memory profile or fetches it from AccountApi. A successful
 * fetch is cached and posted, and any other outcome posts null. isFetching ignores calls made
 * while a request is still pending.
 */
package com.mivito.biz_user

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.mivito.biz_user.api.AccountApi
import com.mivito.common.biz_user.model.user.UserProfile
import com.mivito.common.http.RetrofitFactory
import com.mivito.lib_base.executor.ExecutorHelper
import com.mivito.lib_base.utils.KVUtil
import com.mivito.lib_base.utils.MainHandler
import com.mivito.lib_network.ResultWrapper
import com.mivito.lib_network.cache.CacheHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

object AccountManager {
    private val lock = Any()
    private var boardingPass: String? = null
    internal var userProfile: UserProfile? = null
    @Volatile
    internal var isFetching: Boolean = false

    private const val KEY_BOARDING_PASS = "boarding_pass"
    private const val KEY_USER_PROFILE = "user_profile"

    /**
     * Reads the cache off the caller's thread. The null check under lock keeps a profile that was
     * assigned first from being replaced by the cached copy.
     */
    init {
        ExecutorHelper.execute {
            val profile = CacheHelper.getCache<UserProfile>(KEY_USER_PROFILE)
            synchronized(lock) {
                if (userProfile == null && profile != null) {
                    userProfile = profile
                }
            }
        }
    }

    /**
     * Logged in means the pass is non-empty after getBoardingPass has fallen back to KVUtil.
     */
    fun isLogin(): Boolean {
        return !TextUtils.isEmpty(getBoardingPass())
    }
    internal fun loginSuccess(boardingPass: String) {
        KVUtil.put(KEY_BOARDING_PASS, boardingPass)
        this.boardingPass = boardingPass
    }
    fun getBoardingPass(): String? {
        // A null or empty pass in memory is reloaded from KVUtil, so a pass saved in an earlier
        // process is still found.
        if (TextUtils.isEmpty(boardingPass)) {
            boardingPass = KVUtil.decodeString(KEY_BOARDING_PASS)
        }
        return boardingPass
    }
    fun clearBoardingPass() {
        KVUtil.removeKey(KEY_BOARDING_PASS)
        this.boardingPass = null
    }

    /**
     * Together with isFetching, this lets only one request start; a caller that arrives meanwhile
     * gets nothing posted to its LiveData.
     */
    @Synchronized
    fun getUserProfile(profileLiveData: MutableLiveData<UserProfile>, onlyCache: Boolean = false) {
        if (isFetching) return
        isFetching = true
        // With onlyCache set and a profile held, no network call is made. With no profile held,
        // the code falls through to the fetch.
        if (onlyCache) {
            synchronized(lock) {
                if (userProfile != null) {
                    // isFetching stays true until the main thread runs this block.
                    MainHandler.post {
                        isFetching = false
                        profileLiveData.value = userProfile
                    }
                    return
                }
            }
        }
        // The call runs on Dispatchers.IO through flowOn, and collect runs on MainScope's main
        // dispatcher, so LiveData.value is set on the main thread.
        MainScope().launch {
            flow {
                // Success with null data emits DataEmpty, an unsuccessful response emits Failure
                // with its code and message, and a thrown exception emits Error.
                runCatching {
                    RetrofitFactory.getService(AccountApi::class.java).profile()
                }.onSuccess {
                    it.run {
                        if (successful()) {
                            if (data == null) {
                                emit(ResultWrapper.DataEmpty)
                            } else {
                                emit(ResultWrapper.Success(data!!))
                            }
                        } else {
                            emit(ResultWrapper.Failure(code, msg))
                        }
                    }
                }.onFailure {
                    emit(ResultWrapper.Error(it))
                }
            }.flowOn(Dispatchers.IO).collect {
                // Cleared before any branch, so every outcome allows the next fetch.
                isFetching = false
                if (it is ResultWrapper.Success) {
                    userProfile = it.value
                    // The cache write goes to the executor, which keeps disk work off the main
                    // thread.
                    ExecutorHelper.execute {
                        CacheHelper.saveCache(KEY_USER_PROFILE, userProfile)
                    }
                    profileLiveData.value = userProfile!!
                }
                if (it is ResultWrapper.DataEmpty) {
                    // DataEmpty, Failure and Error all post null and leave the held profile
                    // unchanged.
                    profileLiveData.value = null
                }
                if (it is ResultWrapper.Failure) {
                    val code = it.errorCode
                    val msg = it.errorMsg
                    profileLiveData.value = null
                }

                if (it is ResultWrapper.Error) {
                    val throwable = it.throwable
                    profileLiveData.value = null
                }
            }
        }
    }

    /**
     * Clears only the profile, in memory and in the cache; the boarding pass is left in place.
     */
    fun removeUser() {
        synchronized(lock) {
            userProfile = null
        }
        ExecutorHelper.execute {
            CacheHelper.deleteCache(KEY_USER_PROFILE)
        }
    }
}
