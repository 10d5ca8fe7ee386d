/*
 * Loads lura detail and the record list from AccountRepository and exposes each as read-only
 * LiveData. Each obtain call launches a viewModelScope coroutine that collects the repository flow
 * through a collector writing the internal MutableLiveData, so collection is cancelled when the
 * view model is cleared.
 */
package com.mivito.biz_user.lura

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivito.biz_user.AccountRepository
import com.mivito.biz_user.model.MyLuraDetailResp
import com.mivito.biz_user.model.MyLuraRecordResp
import com.mivito.lib_network.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.launch

class MyLuraViewModel @Inject constructor(
    private val repository: AccountRepository
) : ViewModel() {

    /**
     * Internal rather than private so the package's collectors can write it; observers read
     * mMyLuraDetailObserver instead.
     */
    internal val _myLuraDetailLiveData: MutableLiveData<ResultWrapper<MyLuraDetailResp>> =
        MutableLiveData()

    val mMyLuraDetailObserver: LiveData<ResultWrapper<MyLuraDetailResp>>
        get() = _myLuraDetailLiveData

    /**
     * Each call starts another collection, and overlapping calls overwrite one another's results.
     */
    fun obtainMyLuraDetail(recordId: Int) {
        viewModelScope.launch {
            repository.obtainMyLuraDetail(recordId).collect(MyLuraDetailCollector(this@MyLuraViewModel))
        }
    }

    internal val _myLuraRecordListLiveData: MutableLiveData<ResultWrapper<List<MyLuraRecordResp>>> =
        MutableLiveData()
    val mMyLuraRecordsObserver: LiveData<ResultWrapper<List<MyLuraRecordResp>>>
        get() = _myLuraRecordListLiveData

    fun obtainMyLuraRecords() {
        viewModelScope.launch {
            repository.obtainMyLuraRecords().collect(MyLuraRecordsCollector(this@MyLuraViewModel))
        }
    }
}
