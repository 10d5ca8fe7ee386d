/*
 * Declares home-screen entry points as an ARouter provider that other code can look up and call.
 */
package com.mivito.common.biz_home

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface HomeService : IProvider {
    fun startHomeActivity(context: Context)
    fun startCleanHomeActivity(context: Context)
    fun showFishHomeFragment()
}
