/*
 * Serves three request flows for phone verification. Each public method launches a coroutine in
 * viewModelScope and collects the matching AccountRepository flow. Every emitted ResultWrapper
 * goes into a private MutableLiveData, which views observe through a read-only getter. Collection
 * stops when the ViewModel is cleared. Calling a method again while it is still running starts a
 * second collector that writes to the same LiveData.
 */
package com.mivito.biz_user.verify

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivito.biz_user.AccountRepository
import com.mivito.lib_network.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.launch

class VerifyCodeViewModel @Inject constructor(private val repository: AccountRepository): ViewModel() {

    val phoneLoginType = 0x3E9 //动态登录
    val resetPwdType = 0x3EA //重设密码
    val modifyPwdType = 0x3EB //修改密码
    val modifyPhoneType = 0x3EC //修改手机号
    val logoutType = 0x3ED //注销账号

    /**
     * Only the latest emission is kept, so an observer that attaches later sees just the last
     * result.
     */
    private val _verifyPhoneLiveData = MutableLiveData<ResultWrapper<Boolean>>()

    val mVerifyPhoneObserver: LiveData<ResultWrapper<Boolean>>
        get() = _verifyPhoneLiveData

    fun verifyPhone(phone: String){
        viewModelScope.launch {
            repository.verifyPhone(phone).collect {
                // Setting value needs the main thread. viewModelScope dispatches on Main, so this
                // collector runs there.
                _verifyPhoneLiveData.value = it
            }
        }
    }

    private val _checkVerifyCodeLiveData = MutableLiveData<ResultWrapper<Boolean>>()

    val mCheckVerifyCodeObserver: LiveData<ResultWrapper<Boolean>>
        get() = _checkVerifyCodeLiveData

    fun checkVerifyCode(code: String, phone: String) {
        viewModelScope.launch {
            repository.checkVerifyCode(code, phone).collect {
                _checkVerifyCodeLiveData.value = it
            }
        }
    }

    private val _verifyCodeLiveData = MutableLiveData<ResultWrapper<String>>()

    val mVerifyCodeObserver: LiveData<ResultWrapper<String>>
        get() = _verifyCodeLiveData

    fun obtainVerifyCode(phoneNumber: String) {
        viewModelScope.launch {
            repository.obtainVerifyCode(phoneNumber).collect {
                _verifyCodeLiveData.value = it
            }
        }
    }

}
