/*
 * Holds three lists for the UI: past releases, the user's releases, and the release record for one
 * watersId. Each public method launches a coroutine in viewModelScope that collects a flow from
 * PeriodsRepository and stores every emitted ResultWrapper in a private MutableLiveData, which the
 * UI observes through its read-only LiveData. The coroutines are cancelled when the ViewModel is
 * cleared.
 */
package com.mivito.biz_community.people

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivito.biz_community.model.PastReleaseEntity
import com.mivito.biz_community.model.RecordReleaseDataEntity
import com.mivito.biz_community.model.UserReleaseEntity
import com.mivito.lib_network.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 玩法ViewModel
 */
class PeriodsModel @Inject constructor(
    private val periodsRepository: PeriodsRepository
) : ViewModel() {

    /** 往期开奖 */
    private val _pastReleaseListLiveData = MutableLiveData<ResultWrapper<List<PastReleaseEntity>>>()
    val mPastReleaseListObserver: LiveData<ResultWrapper<List<PastReleaseEntity>>> = _pastReleaseListLiveData
    fun pastReleaseList() {
        viewModelScope.launch {
            periodsRepository.pastReleaseList().collect{
                // Setting value directly rather than postValue requires the main thread, which
                // viewModelScope uses by default.
                _pastReleaseListLiveData.value = it
            }
        }
    }

    /** 我的开奖 */
    private val _userReleaseListLiveData = MutableLiveData<ResultWrapper<List<UserReleaseEntity>>>()
    val mUserReleaseListObserver: LiveData<ResultWrapper<List<UserReleaseEntity>>> = _userReleaseListLiveData
    fun userReleaseList() {
        viewModelScope.launch {
            periodsRepository.userReleaseList().collect{
                _userReleaseListLiveData.value = it
            }
        }
    }


    /** 活动历史开奖 */
    private val _recordReleaseListLiveData = MutableLiveData<ResultWrapper<RecordReleaseDataEntity>>()
    val mRecordReleaseListObserver: LiveData<ResultWrapper<RecordReleaseDataEntity>> = _recordReleaseListLiveData
    /**
     * watersId goes to the repository unchanged, and results for any id land in the same LiveData.
     */
    fun recordReleaseList(watersId: Int) {
        viewModelScope.launch {
            periodsRepository.recordReleaseList(watersId).collect{
                _recordReleaseListLiveData.value = it
            }
        }
    }

}
