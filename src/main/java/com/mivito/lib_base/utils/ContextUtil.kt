package com.mivito.lib_base.utils

import android.app.Activity

object ContextUtil {

    /**
     * The activity on top, as ActivityLifecycleImpl last saw it.
     */
    fun getCurrentActivity(): Activity? {
        return ActivityLifecycleImpl.getInstance().topActivity
    }
}
