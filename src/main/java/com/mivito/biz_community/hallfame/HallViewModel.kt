/*
 * Holds three leaderboard results for the screen: the current wall, the dynamic fish top list and
 * the catch-talent top list. Each fetch method launches a coroutine in viewModelScope, collects
 * the repository's flow and writes every emitted ResultWrapper into its own private
 * MutableLiveData. Observers only see the read-only LiveData getters. The coroutines are cancelled
 * when the ViewModel is cleared.
 */
package com.mivito.biz_community.hallfame

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mivito.biz_community.model.CatchTalentTopList
import com.mivito.biz_community.model.DynamicFishTop
import com.mivito.biz_community.model.WallCurrentList
import com.mivito.lib_network.ResultWrapper

import javax.inject.Inject

import kotlinx.coroutines.launch

class HallViewModel @Inject constructor(private val hallRepository: HallRepository) : ViewModel() {

    /**
     * Only this class writes to it, and mWallCurrentObserver exposes it as read-only.
     */
    private val _wallCurrentLiveData = MutableLiveData<ResultWrapper<List<WallCurrentList>>>()
    val mWallCurrentObserver: LiveData<ResultWrapper<List<WallCurrentList>>>
        get() = _wallCurrentLiveData

    fun wallCurrent(fishSpeciesId: Int) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so assigning value directly from collect
            // is allowed there.
            hallRepository.wallCurrent(fishSpeciesId).collect { _wallCurrentLiveData.value = it }
        }
    }


    private val _dynamicFishTopLiveData = MutableLiveData<ResultWrapper<List<DynamicFishTop>>>()
    val mDynamicFishTopObserver: LiveData<ResultWrapper<List<DynamicFishTop>>>
        get() = _dynamicFishTopLiveData

    /**
     * All four parameters are passed to the repository by name, unchanged.
     */
    fun dynamicFishTop(
        fishType: Int,
        postcode: Int,
        queryType: Int,
        dateStr: String
    ) {
        viewModelScope.launch {
            hallRepository.dynamicFishTop(
                fishType = fishType,
                postcode = postcode,
                queryType = queryType,
                dateStr = dateStr
            ).collect { _dynamicFishTopLiveData.value = it }
        }
    }


    private val _catchTalentTopLiveData =
        MutableLiveData<ResultWrapper<List<CatchTalentTopList>>>()
    val mCatchTalentTopObserver: LiveData<ResultWrapper<List<CatchTalentTopList>>>
        get() = _catchTalentTopLiveData

    fun catchTalentTop(year: Int, month: Int) {
        // Each emission replaces the previous value, so observers receive each ResultWrapper state
        // in order.
        viewModelScope.launch {
            hallRepository.catchTalentTop(year, month).collect { _catchTalentTopLiveData.value = it }
        }
    }


}
