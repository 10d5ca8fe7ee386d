/*
 * Exposes a cached device image list to the UI. queryDeviceImageList reads the "device_img" cache
 * entry through the repository inside viewModelScope and posts the result to private mutable
 * LiveData, which observers read through mDeviceImageListObserver.
 */
package com.mivito.biz_search.scan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivito.biz_search.DeviceRepository
import com.mivito.common.config.wire.DeviceImageResp
import javax.inject.Inject
import kotlinx.coroutines.launch

class ScanDevicesViewModel @Inject constructor(
    private val repository: DeviceRepository
) : ViewModel() {

    private val _deviceImageListLiveData = MutableLiveData<List<DeviceImageResp>>()
    val mDeviceImageListObserver: LiveData<List<DeviceImageResp>> = _deviceImageListLiveData

    fun queryDeviceImageList(){
        viewModelScope.launch{
            repository.readCache<List<DeviceImageResp>> ( "device_img" ) {
                // A null cache result posts nothing, so observers keep their last list.
                it?.run{
                    _deviceImageListLiveData.postValue ( this )
                }
            }
        }
    }
}
