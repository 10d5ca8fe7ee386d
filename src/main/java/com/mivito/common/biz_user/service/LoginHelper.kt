/*
 * Forwards login checks, boarding-pass access and the login action to one LoginService that
 * ARouter finds at RoutePath.LOGIN_SERVICE.
 */
package com.mivito.common.biz_user.service

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.mivito.common.route.RoutePath

/**
 * Reaches the account module's LoginService through ARouter, so callers need not depend on it.
 */
class LoginHelper private constructor() {

    /**
     * Looked up on first call; the cast throws if navigation gives null or another type.
     */
    private val loginService: LoginService by lazy {
        ARouter.getInstance().build(RoutePath.LOGIN_SERVICE).navigation() as LoginService
    }

    fun isLogin(): Boolean = loginService.isLogin()

    fun getBoardingPass(): String = loginService.getBoardingPass()

    fun clearBoardingPass() {
        loginService.clearBoardingPass()
    }

    fun login(context: Context) {
        loginService.login(context)
    }

    companion object {
        private val helper by lazy { LoginHelper() }

        fun getInstance(): LoginHelper = helper
    }
}
