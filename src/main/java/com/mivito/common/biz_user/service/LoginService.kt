/*
 * Declares a login service contract, exposed as an ARouter IProvider, whose profile lookup fills a
 * caller-supplied MutableLiveData with the UserProfile instead of returning it.
 */
package com.mivito.common.biz_user.service

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.template.IProvider
import com.mivito.common.biz_user.model.user.UserProfile

interface LoginService : IProvider {

    fun getBoardingPass() : String

    fun getUserProfile(profileLiveData : MutableLiveData<UserProfile>, onlyCache:Boolean = false) //是否只加载本地缓存数据

    fun clearBoardingPass()

    fun isLogin() : Boolean

    fun login(context: Context)

    fun removeUser() : Unit
}
