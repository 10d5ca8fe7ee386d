/*
 * Bridges AccountRepository's account operations (device list, several login styles, logout,
 * sign-out, phone and password changes) to UI observers. Each public method launches a coroutine
 * in viewModelScope, collects the repository's result stream and writes every emitted
 * ResultWrapper into a private MutableLiveData. That holder is exposed read-only through a paired
 * property, so a screen observes the property first and then calls the method. Operations share no
 * state beyond the injected repository, and each has its own LiveData.
 */
package com.mivito.biz_user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivito.biz_user.model.MyDevicesResp
import com.mivito.biz_user.model.OneKeyLoginResp
import com.mivito.biz_user.model.PhoneLoginResp
import com.mivito.biz_user.model.PwdLoginResp
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The repository arrives through constructor injection. Because this is a ViewModel, its LiveData
 * holders outlive configuration changes, so a rotated screen sees the last result again.
 */
class AccountViewModel @Inject constructor(private val repository: AccountRepository) : ViewModel() {
    /**
     * Each private holder has one writer: the matching method below. Only the latest value is
     * kept, so an observer that attaches late sees just the newest ResultWrapper.
     */
    private val _myDeviceListLiveData = MutableLiveData<ResultWrapper<List<MyDevicesResp>>>()
    private val _pwdLoginLiveData = MutableLiveData<ResultWrapper<PwdLoginResp>>()
    private val _phoneLoginLiveData = MutableLiveData<ResultWrapper<PhoneLoginResp>>()
    private val _oneKeyLoginLiveData = MutableLiveData<ResultWrapper<OneKeyLoginResp>>()
    private val _logoutLiveData = MutableLiveData<ResultWrapper<Boolean>>()
    private val _signOutLiveData = MutableLiveData<ResultWrapper<Boolean>>()
    private val _modifyPhoneLiveData = MutableLiveData<ResultWrapper<Boolean>>()
    private val _modifyPwdLiveData = MutableLiveData<ResultWrapper<Boolean>>()
    private val _resetPwdLiveData = MutableLiveData<ResultWrapper<Boolean>>()
    /**
     * QQ and WeChat logins share the OneKeyLoginResp type but use separate holders, so observers
     * can tell which flow produced a result.
     */
    private val _appLoginQqLiveData = MutableLiveData<ResultWrapper<OneKeyLoginResp>>()
    private val _appLoginWxLiveData = MutableLiveData<ResultWrapper<OneKeyLoginResp>>()

    /**
     * The getter returns the same holder typed as LiveData, so callers can observe but not post
     * values.
     */
    val mMyDeviceListObserver: LiveData<ResultWrapper<List<MyDevicesResp>>> get() = _myDeviceListLiveData
    fun obtainMyDeviceList() {
        // viewModelScope runs on the main dispatcher, which allows setting value directly, and it
        // cancels the collection when the ViewModel is cleared.
        viewModelScope.launch {
            repository.obtainMyDeviceList().collect {
                _myDeviceListLiveData.value = it
            }
        }
    }

    val mPwdLoginObserver: LiveData<ResultWrapper<PwdLoginResp>> get() = _pwdLoginLiveData
    /**
     * Every call starts a new collection without stopping earlier ones, so results from
     * overlapping calls all reach the same holder in arrival order.
     */
    fun pwdLogin(phoneNumber: String, password: String) {
        viewModelScope.launch {
            repository.pwdLogin(phoneNumber, password).collect {
                _pwdLoginLiveData.value = it
            }
        }
    }

    val mPhoneLoginObserver: LiveData<ResultWrapper<PhoneLoginResp>> get() = _phoneLoginLiveData
    fun phoneLogin(phoneNumber: String, verifyCode: String) {
        viewModelScope.launch {
            repository.phoneLogin(phoneNumber, verifyCode).collect {
                _phoneLoginLiveData.value = it
            }
        }
    }

    val mOneKeyLoginObserver: LiveData<ResultWrapper<OneKeyLoginResp>> get() = _oneKeyLoginLiveData
    fun oneKeyLogin(appKey: String, token: String) {
        viewModelScope.launch {
            repository.oneKeyLogin(appKey, token).collect {
                _oneKeyLoginLiveData.value = it
            }
        }
    }

    val mLogOutObserver: LiveData<ResultWrapper<Boolean>> get() = _logoutLiveData
    /**
     * logout and signOut report through separate holders even though both carry a Boolean.
     */
    fun logout() {
        viewModelScope.launch {
            repository.logout().collect { _logoutLiveData.value = it }
        }
    }

    val mSignOutObserver: LiveData<ResultWrapper<Boolean>> get() = _signOutLiveData
    fun signOut() {
        viewModelScope.launch {
            repository.signOut().collect { _signOutLiveData.value = it }
        }
    }

    val modifyPhoneObserver: LiveData<ResultWrapper<Boolean>> get() = _modifyPhoneLiveData
    fun modifyPhone(phone: String, verifyCode: String) {
        viewModelScope.launch {
            repository.modifyPhone(phone, verifyCode).collect { _modifyPhoneLiveData.value = it}
        }
    }

    val modifyPwdObserver: LiveData<ResultWrapper<Boolean>> get() = _modifyPwdLiveData
    fun modifyPwd(password: String, repassword: String, code: String) {
        viewModelScope.launch {
            repository.modifyPwd(password, repassword, code).collect { _modifyPwdLiveData.value = it}
        }
    }

    val resetPwdObserver: LiveData<ResultWrapper<Boolean>> get() = _resetPwdLiveData
    /**
     * Arguments are passed by position, so their order (code, phone, password, repassword) must
     * match the repository's parameter order, which differs from modifyPwd.
     */
    fun resetPwd(code: String, phoneNumber: String, password: String, repassword: String) {
        viewModelScope.launch {
            repository.resetPwd(code, phoneNumber, password, repassword).collect { _resetPwdLiveData.value = it}
        }
    }

    val appLoginQqObserver: LiveData<ResultWrapper<OneKeyLoginResp>> get() = _appLoginQqLiveData
    fun appLoginQq(accessToken: String, phone: String, code: String) {
        viewModelScope.launch {
            repository.appLoginQq(accessToken, phone, code).collect { _appLoginQqLiveData.value = it}
        }
    }

    val appLoginWxObserver: LiveData<ResultWrapper<OneKeyLoginResp>> get() = _appLoginWxLiveData
    /**
     * Unlike appLoginQq, this path also forwards an openId along with the access token.
     */
    fun appLoginWx(accessToken: String, openId: String, phone: String, code: String) {
        viewModelScope.launch {
            repository.appLoginWx(accessToken, openId, phone, code).collect { _appLoginWxLiveData.value = it}
        }
    }
}
