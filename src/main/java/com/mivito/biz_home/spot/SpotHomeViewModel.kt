/*
 * Relays the repository's spot states to the UI as LiveData; each obtainMySpots call collects a
 * fresh flow in viewModelScope.
 */
package com.mivito.biz_home.spot

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mivito.common.biz_home.MySpotsEntity
import com.mivito.lib_network.ResultWrapper

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

class SpotHomeViewModel @Inject constructor(private val repository: SpotHomeRepository):ViewModel(){

    private val _mySpotListLiveData:MutableLiveData<ResultWrapper<List<MySpotsEntity> >> = MutableLiveData()

    val mMySpotListLiveDataObserver: LiveData<ResultWrapper<List<MySpotsEntity> >>
        get() {
            return _mySpotListLiveData
        }

    fun obtainMySpots() {
        viewModelScope.launch {
            repository.obtainMySpots().collect{
                // viewModelScope runs on the main thread, so setting value directly is allowed;
                // each state overwrites the previous one.
                _mySpotListLiveData.value = it
            }
        }
    }

}
