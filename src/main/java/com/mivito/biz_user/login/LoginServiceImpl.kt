/*
 * Exposes account operations through the LoginService interface, registered with ARouter under
 * RoutePath.LOGIN_SERVICE. Every member except init and login forwards to AccountManager; init
 * only logs.
 */
package com.mivito.biz_user.login

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivito.biz_user.AccountManager
import com.mivito.common.biz_user.model.user.UserProfile
import com.mivito.common.biz_user.service.LoginService
import com.mivito.common.route.RoutePath
import com.mivito.lib_base.log.LogUtils

@Route(path = RoutePath.LOGIN_SERVICE)
class LoginServiceImpl : LoginService {

    override fun init(context: Context?) {
        LogUtils.it(LoginServiceImpl::class.java.simpleName, "init()")
    }

    override fun getUserProfile(
        profileLiveData: MutableLiveData<UserProfile>,
        onlyCache: Boolean
    ) {
        // The profile arrives through the caller's LiveData, not as a return value, and onlyCache
        // is passed through unchanged.
        AccountManager.getUserProfile(profileLiveData, onlyCache)
    }

    override fun isLogin(): Boolean = AccountManager.isLogin()

    /**
     * A null boarding pass from AccountManager becomes an empty string, so callers never get null.
     */
    override fun getBoardingPass(): String = AccountManager.getBoardingPass() ?: ""

    override fun clearBoardingPass() {
        AccountManager.clearBoardingPass()
    }

    override fun removeUser() {
        AccountManager.removeUser()
    }

    override fun login(context: Context) {
        LoginActivity.start(context)
    }
}
