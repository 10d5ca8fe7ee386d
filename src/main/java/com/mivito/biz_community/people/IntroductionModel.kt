/*
 * Turns repository flows into observable state: each method launches a coroutine that collects a
 * repository flow and pushes every emitted ResultWrapper into its LiveData for the UI to observe.
 */
package com.mivito.biz_community.people

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivito.biz_community.model.WatersDetailEntity
import com.mivito.lib_network.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.launch

class IntroductionModel @Inject constructor(private val introductionRepository: IntroductionRepository) :
    ViewModel() {

    private val _watersDetailLiveData = MutableLiveData<ResultWrapper<WatersDetailEntity>>()
    val mWatersDetailObserver: LiveData<ResultWrapper<WatersDetailEntity>>
        get() = _watersDetailLiveData

    fun watersDetail(watersId: Int) {
        viewModelScope.launch {
            // Each call starts a new collector, so repeated calls can run at once and the LiveData
            // holds whichever emission came last.
            introductionRepository.watersDetail(watersId).collect {
                // Setting value directly relies on viewModelScope's default main dispatcher.
                _watersDetailLiveData.value = it
            }
        }
    }

    private val _releaseNumberLiveData = MutableLiveData<ResultWrapper<Boolean>>()
    val mReleaseNumberObserver: LiveData<ResultWrapper<Boolean>>
        get() = _releaseNumberLiveData

    fun releaseNumber(releaseRecordId: Int, releaseNumber: Int) {
        viewModelScope.launch {
            // Collection stops when the ViewModel is cleared.
            introductionRepository.releaseNumber(releaseRecordId, releaseNumber).collect {
                _releaseNumberLiveData.value = it
            }
        }
    }
}
