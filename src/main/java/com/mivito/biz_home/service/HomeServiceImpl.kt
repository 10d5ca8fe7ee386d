/*
 * Registers a HomeService implementation under RoutePath.HOME_SERVICE through ARouter's @Route, so
 * other modules can reach the home screen by path. Each method forwards to HomeActivity, and init
 * only writes a log line.
 */
package com.mivito.biz_home.service

import com.alibaba.android.arouter.facade.annotation.Route
import com.mivito.common.route.RoutePath
import android.content.Context
import com.mivito.biz_home.HomeActivity
import com.mivito.common.biz_home.HomeService
import com.mivito.lib_base.log.LogUtils

@Route(path = RoutePath.HOME_SERVICE)
class HomeServiceImpl : HomeService {
    override fun startHomeActivity(context: Context) {
        HomeActivity.start(context)
    }

    override fun startCleanHomeActivity(context: Context) {
        HomeActivity.startClean(context)
    }

    override fun showFishHomeFragment() {
        HomeActivity.showFishHomeFragment()
    }

    override fun init(context: Context?) {
        LogUtils.it("HomeServiceImpl", "init()")
    }
}
