package com.mivito.common.biz_home

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.mivito.common.route.RoutePath

/**
 * Reaches the home module's HomeService through ARouter, so callers need not depend on it.
 */
class HomeHelper private constructor() {

    /**
     * Looked up on first use. The cast throws if the route yields no HomeService.
     */
    private val homeService: HomeService by lazy {
        ARouter.getInstance().build(RoutePath.HOME_SERVICE).navigation() as HomeService
    }

    fun startHomActivity(context: Context) {
        homeService.startHomeActivity(context)
    }

    fun showFishHomeFragment() {
        homeService.showFishHomeFragment()
    }

    companion object {
        /**
         * One shared instance, built on the first getInstance().
         */
        private val helper by lazy { HomeHelper() }

        fun getInstance(): HomeHelper = helper
    }
}
