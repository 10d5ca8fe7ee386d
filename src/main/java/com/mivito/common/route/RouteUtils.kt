/*
 * Wraps ARouter navigation. It starts pages by path, builds intents for them, and fills @Autowired
 * fields, plus it can open a URL in an external browser.
 */
package com.mivito.common.route

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.mivito.lib_base.utils.Utils

object RouteUtils {

    fun startActivity4Browser(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent("android.intent.action.VIEW", uri)
        intent.addCategory("android.intent.category.BROWSABLE")
        // The application context is not an Activity, so Android requires a new task here. A
        // missing browser throws ActivityNotFoundException.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        Utils.getApplication().startActivity(intent)
    }

    /**
     * 自动匹配对应页面
     */
    fun startActivity(context: Context?, bundle: Bundle? = null, destination: String, requestCode: Int = -1) {
        val postcard = ARouter.getInstance().build(destination).with(bundle)
        // With the default -1, or a context that is not an Activity, the page is started without
        // waiting for a result. Otherwise it is started for that request code.
        if (requestCode == -1 || context !is Activity) {
            postcard.navigation(context)
        } else {
            postcard.navigation(context, requestCode)
        }
    }

    fun buildIntent(context: Context?, bundle: Bundle? = null, destination: String): Intent {
        val postcard = ARouter.getInstance().build(destination).with(bundle)
        //resolve the route target and extras of the postcard
        LogisticsCenter.completion(postcard)
        val intent = Intent(context, postcard.destination)
        intent.putExtras(postcard.extras)
        return intent
    }

    fun inject(target: Any) {
        ARouter.getInstance().inject(target)
    }

}
