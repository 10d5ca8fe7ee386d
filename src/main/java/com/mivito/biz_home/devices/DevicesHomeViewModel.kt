/*
 * Fetches the device image list from the repository and caches each successful result's value
 * under the "device_img" key; failed results are dropped without any report.
 */
package com.mivito.biz_home.devices

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivito.lib_network.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.launch

class DevicesHomeViewModel @Inject constructor(
    private val repository: DevicesHomeRepository
) : ViewModel() {


    fun obtainAppConfig() {
        viewModelScope.launch {
            repository.queryDeviceImageList().collect {
                if (it is ResultWrapper.Success) {
                    repository.saveCache("device_img", it.value)
                }
            }
        }
    }
}
