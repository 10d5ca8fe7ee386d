/*
 * Runs spot add, edit, delete, info and spot-id update requests through the repository and exposes
 * each outcome as LiveData. Every action launches a coroutine in viewModelScope, collects the
 * repository flow and writes each emitted ResultWrapper into its own private MutableLiveData,
 * which observers read through a read-only getter. Pending collections are cancelled when the
 * ViewModel is cleared.
 */
package com.mivito.biz_spot

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mivito.lib_network.ResultWrapper

import javax.inject.Inject

import kotlinx.coroutines.launch

class SpotViewModel @Inject constructor(private val repository: SpotRepository) : ViewModel() {

    /**
     * Each backing field holds only the latest emission, so repeated calls can overwrite earlier
     * results before an observer sees them, and replies from overlapping calls may land in any
     * order.
     */
    private val _addSpotLiveData = MutableLiveData<ResultWrapper<Int>>()
    private val _editSpotLiveData = MutableLiveData<ResultWrapper<Int>>()
    private val _deleteSpotLiveData = MutableLiveData<ResultWrapper<Boolean>>()
    private val _spotInfoLiveData = MutableLiveData<ResultWrapper<SpotInfoResp>>()
    private val _updateSpotIdLiveData = MutableLiveData<ResultWrapper<Boolean>>()

    var mSpotType = 0

    val mAddSpotObserver: LiveData<ResultWrapper<Int>>
        get() = _addSpotLiveData

    fun addSpot(req: SpotAddReq) {
        viewModelScope.launch {
            repository.addSpot(req).collect {
                // Assigning value rather than postValue needs the main thread; collect resumes on
                // viewModelScope's main dispatcher.
                _addSpotLiveData.value = it
            }
        }
    }

    val mEditSpotLiveDataObserver: LiveData<ResultWrapper<Int>>
        get() = _editSpotLiveData

    fun editSpot(req: SpotEditReq) {
        viewModelScope.launch {
            repository.editSpot(req).collect {
                _editSpotLiveData.value = it
            }
        }
    }

    val mDeleteSpotLiveDataObserver: LiveData<ResultWrapper<Boolean>>
        get() = _deleteSpotLiveData

    fun deleteSpot(spotId: Int) {
        viewModelScope.launch {
            repository.deleteSpot(spotId).collect {
                _deleteSpotLiveData.value = it
            }
        }
    }

    val mSpotInfoLiveDataObserver: LiveData<ResultWrapper<SpotInfoResp>>
        get() = _spotInfoLiveData

    fun obtainSpotInfo(spotId: Int) {
        viewModelScope.launch {
            repository.obtainSpotInfo(spotId).collect {
                _spotInfoLiveData.value = it
            }
        }
    }

    val mUpdateSpotIdLiveDataObserver: LiveData<ResultWrapper<Boolean>>
        get() = _updateSpotIdLiveData

    fun updateSpotId(recordId: Int, spotId: Int) {
        viewModelScope.launch {
            repository.updateSpotId(recordId, spotId).collect {
                _updateSpotIdLiveData.value = it
            }
        }
    }
}
