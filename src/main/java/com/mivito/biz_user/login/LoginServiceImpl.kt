package com.mivito.biz_user.login

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.mivito.biz_user.AccountManager
import com.mivito.common.biz_user.model.user.UserProfile
import com.mivito.common.biz_user.service.LoginService
import com.mivito.lib_base.log.LogUtils

/**
 * Holds no state of its own; every method except init and login delegates to AccountManager.
 */
class LoginServiceImpl : LoginService {

    override fun init(context: Context?) {
        LogUtils.it(LoginServiceImpl::class.java.simpleName, "init()")
    }

    override fun getUserProfile(
        profileLiveData: MutableLiveData<UserProfile>,
        onlyCache: Boolean
    ) {
        AccountManager.getUserProfile(profileLiveData, onlyCache)
    }

    override fun isLogin(): Boolean = AccountManager.isLogin()

    override fun getBoardingPass(): String = AccountManager.getBoardingPass()

    override fun clearBoardingPass() {
        AccountManager.clearBoardingPass()
    }

    override fun removeUser() {
        AccountManager.removeUser()
    }

    override fun login(context: Context?) {
        // The caller must pass a non-null context, or this throws NullPointerException before the
        // activity starts.
        LoginActivity.start(context!!)
    }
}
