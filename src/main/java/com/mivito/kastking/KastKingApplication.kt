package com.mivito.kastking

import com.alibaba.android.arouter.launcher.ARouter
import com.mivito.common.ui.BaseApplication
import dagger.hilt.android.HiltAndroidApp

/**
 * The application: initialises what the code reaches before its first use.
 */
@HiltAndroidApp
class KastKingApplication : Hilt_KastKingApplication() {

    override fun onCreate() {
        super.onCreate()
        // Routes and services (LoginService, HomeService) are found through ARouter.
        ARouter.init(this)
    }
}
