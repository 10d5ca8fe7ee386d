/*
 * Keeps the month top-30 screen state in two LiveData streams. obtainTop30Record collects the
 * repository's record flow and pushes each emission to the first stream. obtainTossList rebuilds
 * the shared tossList from month records, making the first record a peak row and every later
 * record a normal row, then posts that list to the second stream.
 */
package com.mivito.biz_fish_roller.top.fragment.month

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mivito.biz_fish_roller.model.NormalTop30Entity
import com.mivito.biz_fish_roller.model.PeakTop30Entity
import com.mivito.biz_fish_roller.model.Top30MonthRecordResp
import com.mivito.biz_fish_roller.model.Top30RecordEntity
import com.mivito.biz_fish_roller.model.Top30RecordResp
import com.mivito.biz_fish_roller.top.RollerTop30Repository
import com.mivito.lib_network.ResultWrapper

import javax.inject.Inject

import kotlinx.coroutines.launch

class Top30MonthRecordViewModel @Inject constructor(
    private val mRollerTop30Repository: RollerTop30Repository,
) : ViewModel() {

    private val _top30RecordLiveData = MutableLiveData<ResultWrapper<Top30RecordResp>>()
    fun getMTop30RecordObserver(): LiveData<ResultWrapper<Top30RecordResp>> = _top30RecordLiveData
    fun obtainTop30Record() {
        viewModelScope.launch {
            // Each emitted wrapper replaces the previous value. The collector lives until the flow
            // completes or viewModelScope is cancelled.
            mRollerTop30Repository.obtainTop30Record().collect {
                // Setting value directly is allowed because viewModelScope runs on the main
                // thread, and collect runs in the collector's context.
                _top30RecordLiveData.value = it
            }
        }
    }

    private val _tossListLiveData = MutableLiveData<List<Top30RecordEntity>>()
    fun getMTop30ListObserver(): LiveData<List<Top30RecordEntity>> = _tossListLiveData
    /**
     * One instance is reused by every obtainTossList call, which clears it, refills it and posts
     * it again.
     */
    private val tossList: MutableList<Top30RecordEntity> = mutableListOf<Top30RecordEntity>()
    fun obtainTossList(dataList: List<Top30MonthRecordResp>) {
        viewModelScope.launch {
            // Clearing first keeps rows from an earlier call out of the new list. An empty
            // dataList posts an empty list.
            tossList.clear()
            dataList.forEachIndexed { index, data ->
                // The first record becomes the peak entry, the rest are normal entries
                when (index) {
                    // For example, three records give one peak row followed by two normal rows, in
                    // input order. Each row sets only one of its two entities.
                    0 -> {
                        tossList.add(
                            Top30RecordEntity().apply {
                                peakTop30Entity = PeakTop30Entity(
                                    deviceId = data.deviceId,
                                    tossTime = data.throwTime,
                                    topSpeed = data.comeSpeed,
                                    totalOutDistance = data.throwDistance,
                                    inlineArgSpeed = data.backSpeed,
                                    outDistance = data.oneOutlet,
                                    doubleDistance = data.twoOutlet,
                                    outLineSpeedList = data.comeSpeedRecord,
                                    inLineSpeedList = data.backSpeedRecord
                                )
                            }
                        )
                    }
                    else -> {
                        tossList.add(
                            Top30RecordEntity().apply {
                                normalTop30Entity = NormalTop30Entity(
                                    deviceId = data.deviceId,
                                    tossTime = data.throwTime,
                                    topSpeed = data.comeSpeed,
                                    totalOutDistance = data.throwDistance,
                                    inlineArgSpeed = data.backSpeed,
                                    outDistance = data.oneOutlet,
                                    doubleDistance = data.twoOutlet,
                                    outLineSpeedList = data.comeSpeedRecord,
                                    inLineSpeedList = data.backSpeedRecord
                                )
                            }
                        )
                    }
                }
            }
            // The same list reference is posted on every call, so an observer comparing references
            // sees no change.
            _tossListLiveData.value = tossList
        }
    }

}
