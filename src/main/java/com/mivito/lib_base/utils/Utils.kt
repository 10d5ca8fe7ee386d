package com.mivito.lib_base.utils

import android.app.Application
import kotlin.system.exitProcess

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
     * Finishes every open activity, then ends the process.
     */
    fun exitApp() {
        ActivityLifecycleImpl.getInstance().finishAll()
        exitProcess(0)
    }
}
