/*
 * Fetches the device image list and caches it under "device_img" when the call succeeds.
 */
package com.mivito.biz_home.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mivito.biz_home.devices.DevicesHomeRepository
import com.mivito.lib_network.ResultWrapper

import javax.inject.Inject

import kotlinx.coroutines.launch

class MainHomeViewModel @Inject constructor(
    private val repository: DevicesHomeRepository
) : ViewModel() {

    fun obtainAppConfig() {
        viewModelScope.launch {
            // Every emitted result is checked; failures are ignored, and each success overwrites
            // the same cache key.
            repository.queryDeviceImageList().collect {
                if (it is ResultWrapper.Success) {
                    repository.saveCache("device_img", it.value)
                }
            }
        }
    }

}
