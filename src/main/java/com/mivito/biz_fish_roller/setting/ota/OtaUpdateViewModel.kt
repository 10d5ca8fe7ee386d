/*
 * Feeds a firmware-update screen through three LiveData streams: a server version check, the
 * firmware version stored for a device, and a firmware download. Each request starts a coroutine
 * in viewModelScope, which is cancelled when the ViewModel is cleared, and copies results into its
 * LiveData. Calling a method again starts another collector that writes to the same LiveData.
 */
package com.mivito.biz_fish_roller.setting.ota

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mivito.biz_fish_roller.ble.RollerConfigRepository
import com.mivito.biz_fish_roller.model.FWVersionModel
import com.mivito.lib_network.ResultWrapper
import com.mivito.lib_network.download.DownloadHelper
import com.mivito.lib_network.download.DownloadStateWrapper

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.launch

class OtaUpdateViewModel @Inject constructor(private val repository: RollerConfigRepository) :
    ViewModel() {
    private val _versionLiveData: MutableLiveData<ResultWrapper<FWVersionModel>>
            = MutableLiveData()
    val mFirmVersionObserver: LiveData<ResultWrapper<FWVersionModel>> get() = _versionLiveData

    fun checkFirmwareVersion(deviceModelId: Int, firmwareVersion: String) {
        viewModelScope.launch {
            repository.checkVersion(deviceModelId, firmwareVersion).collect {
                // Every emission overwrites the previous value, so observers that resume late only
                // see the latest result.
                _versionLiveData.value = it
            }
        }
    }


    private val _versionCodeLiveData: MutableLiveData<String> = MutableLiveData()
    val mDeviceVersionCodeObserver: LiveData<String>
        get() = _versionCodeLiveData
    fun queryDeviceVersionCode(deviceMac: String) {
        viewModelScope.launch {
            val device = repository.obtainRollerDevice(deviceMac)
            // An unknown MAC yields an empty string rather than null, so observers must treat ""
            // as not found.
            _versionCodeLiveData.value = device?.fwVersion ?: ""
        }
    }


    private val _downloadFWLiveData: MutableLiveData<DownloadStateWrapper> = MutableLiveData()
    val mDownLoadFWObserver: LiveData<DownloadStateWrapper> get() = _downloadFWLiveData

    fun downloadFirmware(url: String, dirPath: String) {
        viewModelScope.launch {
            val file = File(dirPath)
            // Download states are forwarded unchanged, in the order the helper emits them.
            DownloadHelper.download(url, file).collect {
                _downloadFWLiveData.value = it
            }
        }
    }


}
