package com.mivito.lib_base.utils

import android.app.Application

/**
 * Holds the application for the helpers that have no Context of their own.
 */
object Utils {

    private var sApplication: Application? = null

    /**
     * Called once from the Application's onCreate, before any helper reads the application.
     */
    fun init(application: Application) {
        sApplication = application
        application.registerActivityLifecycleCallbacks(ActivityLifecycleImpl.getInstance())
    }

    fun getApplication(): Application {
        return sApplication ?: throw IllegalStateException("Utils.init(application) has not been called")
    }

    /**
     * Leaves the app: finishes every open activity.
     */
    fun exitApp() {
        ActivityLifecycleImpl.getInstance().finishAll()
    }
}
