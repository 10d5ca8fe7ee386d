/*
 * Turns top-30 toss data from the repository into LiveData that the history screen can observe.
 * obtainTop30Record collects the repository flow and passes each ResultWrapper to one stream.
 * obtainTossList builds display rows from a list of history records and publishes them on a second
 * stream. The row list is held in a shared buffer that each call clears and refills. The first
 * record becomes a peak row and every later record becomes a normal row.
 */
package com.mivito.biz_fish_roller.top.fragment.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivito.biz_fish_roller.model.NormalTop30Entity
import com.mivito.biz_fish_roller.model.PeakTop30Entity
import com.mivito.biz_fish_roller.model.Top30HistoryRecordResp
import com.mivito.biz_fish_roller.model.Top30RecordEntity
import com.mivito.biz_fish_roller.model.Top30RecordResp
import com.mivito.biz_fish_roller.top.RollerTop30Repository
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.launch
import javax.inject.Inject

class Top30HistoryRecordViewModel @Inject constructor(
    private val mRollerTop30Repository: RollerTop30Repository
) :ViewModel() {
    private val _top30RecordLiveData = MutableLiveData<ResultWrapper<Top30RecordResp>>()
    /**
     * Returns the mutable holder typed as read-only LiveData, so observers cannot post values.
     */
    fun getMTop30RecordObserver(): LiveData<ResultWrapper<Top30RecordResp>> {
        return _top30RecordLiveData
    }
    /**
     * Each call starts a new collector in viewModelScope. Calling it twice leaves two collectors
     * that both write the same LiveData. Setting value directly works because viewModelScope runs
     * on the main dispatcher.
     */
    fun obtainTop30Record(){
        viewModelScope.launch {
          mRollerTop30Repository.obtainTop30Record().collect{
              _top30RecordLiveData.value = it
          }
        }
    }

    private val _tossListLiveData = MutableLiveData<List<Top30RecordEntity>>()
    /**
     * This buffer is reused across calls, so its old contents are dropped at the start of every
     * obtainTossList run.
     */
    private val tossList = mutableListOf<Top30RecordEntity>()

    fun getMTop30ListObserver(): LiveData<List<Top30RecordEntity>> {
        return _tossListLiveData
    }
    /**
     * For example, 3 records give 1 peak row followed by 2 normal rows. An empty list publishes an
     * empty list.
     */
    fun obtainTossList(dataList:List<Top30HistoryRecordResp>){
         viewModelScope.launch {
             tossList.clear()
             // The first record is shown as the peak toss, the rest as normal tosses
             dataList.forEachIndexed { index, top30HistoryRecordResp ->
                 if(index == 0){
                     // Only peakTop30Entity is filled here. The adapter reads that field to pick
                     // the peak layout.
                     val entity = Top30RecordEntity()
                     entity.peakTop30Entity =  PeakTop30Entity(
                         top30HistoryRecordResp.deviceId,
                         top30HistoryRecordResp.throwTime,
                         top30HistoryRecordResp.comeSpeed,
                         top30HistoryRecordResp.throwDistance,
                         top30HistoryRecordResp.backSpeed,
                         top30HistoryRecordResp.oneOutlet,
                         top30HistoryRecordResp.twoOutlet,
                         top30HistoryRecordResp.comeSpeedRecord,
                         top30HistoryRecordResp.backSpeedRecord,
                         )
                     tossList.add(entity)
                 }else{
                     val entity = Top30RecordEntity()
                     entity.normalTop30Entity =  NormalTop30Entity(
                         top30HistoryRecordResp.deviceId,
                         top30HistoryRecordResp.throwTime,
                         top30HistoryRecordResp.comeSpeed,
                         top30HistoryRecordResp.throwDistance,
                         top30HistoryRecordResp.backSpeed,
                         top30HistoryRecordResp.oneOutlet,
                         top30HistoryRecordResp.twoOutlet,
                         top30HistoryRecordResp.comeSpeedRecord,
                         top30HistoryRecordResp.backSpeedRecord,
                     )
                     tossList.add(entity)
                 }
             }
             // The same list instance is published on every call, so observers always receive one
             // reference whose contents have changed.
             _tossListLiveData.value = tossList
        }
    }
}
