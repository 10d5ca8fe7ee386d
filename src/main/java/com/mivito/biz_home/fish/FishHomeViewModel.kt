/*
 * Turns three repository streams into LiveData for the UI: nearby spots, fish devices and a roller
 * online flag. Each obtain method starts a coroutine in viewModelScope that collects the
 * repository stream. Every emitted ResultWrapper goes into a private MutableLiveData, which
 * observers read through a read-only getter. Calling a method again starts another collector that
 * writes to the same LiveData.
 */
package com.mivito.biz_home.fish

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivito.biz_home.model.FishDeviceModel
import com.mivito.common.biz_home.FishSpotsEntity
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.launch
import javax.inject.Inject

class FishHomeViewModel @Inject constructor(private val repository: FishHomeRepository): ViewModel() {

    private val _nearMySpotLiveData = MutableLiveData<ResultWrapper<List<FishSpotsEntity>>>()
    /**
     * Typed as read-only LiveData, so only this ViewModel can push results.
     */
    val mMyNearSpotLiveDataObserver: LiveData<ResultWrapper<List<FishSpotsEntity>>>
        get() = _nearMySpotLiveData

    fun obtainMyNearSpots(currentLocation: String) {
        viewModelScope.launch {
            repository.obtainNearMySpots(currentLocation).collect {
                // Setting value directly is valid because viewModelScope collects on the main
                // dispatcher, and collection is cancelled when the ViewModel is cleared.
                _nearMySpotLiveData.value = it
            }
        }
    }

    private val _fishDevicesLiveData = MutableLiveData<ResultWrapper<List<FishDeviceModel>>>()
    val mFishDeviceListLiveDataObserver: LiveData<ResultWrapper<List<FishDeviceModel>>>
        get() = _fishDevicesLiveData

    fun obtainFishDeviceList() {
        viewModelScope.launch {
            repository.obtainFishDeviceList().collect {
                _fishDevicesLiveData.value = it
            }
        }
    }

    private val _obtainRollerOnlineFlagLiveData = MutableLiveData<ResultWrapper<Boolean>>()
    val mRollerOnlineFlagObserver: LiveData<ResultWrapper<Boolean>>
        get() = _obtainRollerOnlineFlagLiveData

    /**
     * The flag is fetched per device, so later calls overwrite earlier results.
     */
    fun obtainRollerOnlineFlag(deviceId: String) {
        viewModelScope.launch {
            repository.obtainRollerOnlineFlag(deviceId).collect {
                _obtainRollerOnlineFlagLiveData.value = it
            }
        }
    }
}
