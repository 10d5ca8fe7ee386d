/*
 * Fetches four sets of data from a repository and exposes them as LiveData for the UI to observe.
 * Each public function starts a coroutine in viewModelScope that collects a repository Flow and
 * writes every emitted ResultWrapper into a private MutableLiveData, which observers read through
 * a read-only getter. Repeated calls start new collections that all write to the same LiveData,
 * and all of them are cancelled when the ViewModel is cleared.
 */
package com.mivito.biz_community.people

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivito.biz_community.model.HomeDataEntity
import com.mivito.biz_community.model.TaskUserList
import com.mivito.biz_community.model.TotalRankingEntity
import com.mivito.lib_network.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.launch

class PeopleRViewModel @Inject constructor (private val peoPleRRepository : PeoPleRRepository) : ViewModel() {

    private val _totalRankingListLiveData = MutableLiveData<ResultWrapper<TotalRankingEntity>>()
    val mTotalRankingListObserver: LiveData<ResultWrapper<TotalRankingEntity>>
        get() = _totalRankingListLiveData

    fun totalRankingList(): Unit {
        viewModelScope.launch {
            peoPleRRepository.totalRankingList().collect(){
                // Assigning value directly works because viewModelScope dispatches on the main
                // thread, and each emission replaces the previous one.
                _totalRankingListLiveData.value = it
            }
        }
    }

    private val _homeDataListListLiveData = MutableLiveData<ResultWrapper<HomeDataEntity>>()
    val mHomeDataListObserver: LiveData<ResultWrapper<HomeDataEntity>>
        get() = _homeDataListListLiveData

    fun homeDataList(): Unit {
        viewModelScope.launch {
            peoPleRRepository.homeDataList().collect(){
                _homeDataListListLiveData.value = it
            }
        }
    }

    private val _taskUserListLiveData = MutableLiveData<ResultWrapper<List<TaskUserList>>>()
    val mTaskUserListObserver: LiveData<ResultWrapper<List<TaskUserList>>>
        get() = _taskUserListLiveData

    fun taskUserList(): Unit {
        viewModelScope.launch {
            peoPleRRepository.taskUserList().collect(){
                _taskUserListLiveData.value = it
            }
        }
    }
    private val _taskReceiveLiveData = MutableLiveData<ResultWrapper<Boolean>>()
    val mTaskReceiveObserver: LiveData<ResultWrapper<Boolean>>
        get() = _taskReceiveLiveData

    /**
     * The id is passed to the repository unchanged, and each emission is a success flag wrapped in
     * a ResultWrapper.
     */
    fun taskReceive(fishFryTaskId : Int): Unit {
        viewModelScope.launch {
            peoPleRRepository.taskReceive(fishFryTaskId).collect(){
                _taskReceiveLiveData.value = it
            }
        }
    }



}
