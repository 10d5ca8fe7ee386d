package com.mivito.kastking

import com.alibaba.android.arouter.launcher.ARouter
import com.clj.fastble.BleManager
import com.mivito.common.ui.BaseApplication
import dagger.hilt.android.HiltAndroidApp
import hk.com.renrino.solosairgosdk.core.SolosClientSdk

/**
 * The application: initialises what the code reaches before its first use.
 */
@HiltAndroidApp
open class KastKingApplication : Hilt_KastKingApplication() {

    override fun onCreate() {
        super.onCreate()
        // Routes and services (LoginService, HomeService) are found through ARouter.
        ARouter.init(this)
        // The reel's Bluetooth library, and the glasses' SDK (its device manager is taken in the
        // devices and fishing screens' fields).
        BleManager.getInstance().init(this)
        SolosClientSdk.init(this)
    }
}
