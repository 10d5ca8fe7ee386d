/*
 * Turns repository bind and unbind calls into LiveData for the UI: each call launches a coroutine
 * in viewModelScope, collects every repository emission into the matching LiveData, and is
 * cancelled when the ViewModel is cleared.
 */
package com.mivito.biz_fish_glass.ble

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mivito.biz_fish_glass.model.BindGlassReq
import com.mivito.biz_fish_glass.model.BindGlassResp
import com.mivito.lib_network.ResultWrapper

import javax.inject.Inject

import kotlinx.coroutines.launch

class GlassConfigViewModel @Inject constructor(
    private val repository:GlassConfigRepository
) : ViewModel() {

    private val _bindDeviceLiveData =
        MutableLiveData<ResultWrapper<BindGlassResp>>()

    val mBindGlassObserver: LiveData<ResultWrapper<BindGlassResp>> = _bindDeviceLiveData

    /**
     * Calling again while a bind is still running starts a second collection; both write to the
     * same LiveData, so the last emission wins.
     */
    fun bindDevice(req: BindGlassReq){
        viewModelScope.launch {
            repository.bindDevice(req).collect {
                _bindDeviceLiveData.value = it
            }
        }
    }

    private val _unBindDeviceLiveData =
        MutableLiveData<ResultWrapper<Boolean>>()

    val mUnBindDeviceObserver: LiveData<ResultWrapper<Boolean>> = _unBindDeviceLiveData

    fun unBindDevice(deviceId:String){
        viewModelScope.launch {
            repository.unBindDevice(deviceId).collect {
                _unBindDeviceLiveData.value = it
            }
        }
    }
}
