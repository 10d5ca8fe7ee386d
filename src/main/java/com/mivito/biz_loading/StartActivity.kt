package com.mivito.biz_loading

import android.content.Intent
import android.os.Bundle
import com.mivito.lib_base.ext.applicationViewModels
import dagger.hilt.android.AndroidEntryPoint

/**
 * The launcher: starts fetching the app configuration, then hands over to the splash screen.
 */
@AndroidEntryPoint
class StartActivity : Hilt_StartActivity() {

    // Kept in the application-wide store, so the fetch goes on after this screen has finished.
    private val mAppConfigViewModel by applicationViewModels<AppConfigViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started before finish(), so the request is already running when this screen goes away.
        mAppConfigViewModel.obtainAppConfig()
        startActivity(Intent(this, SplashActivity::class.java))
        finish()
        // Zero animations, so the hand-off to the splash screen shows no transition.
        overridePendingTransition(0, 0)
    }
}
