/*
 * Provides the report screen with its list of report reasons and the result of submitting a
 * report, both as LiveData. Each public call starts a coroutine in viewModelScope that collects
 * the repository's stream and posts every emitted ResultWrapper, so observers receive each state
 * in order. These coroutines are cancelled when the ViewModel is cleared.
 */
package com.mivito.biz_community.report

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivito.biz_community.model.EpReportInsertAppVo
import com.mivito.biz_community.model.ReasonAllListEntity
import com.mivito.lib_network.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.launch

class ReportViewModel @Inject constructor(
    private val reportRepository: ReportRepository
) : ViewModel() {

    /** 模块 - 举报-种类 */
    private val _reasonAllListLiveData = MutableLiveData<ResultWrapper<List<ReasonAllListEntity>>>()
    val mReasonAllListObserver: LiveData<ResultWrapper<List<ReasonAllListEntity>>>
        get() = _reasonAllListLiveData
    /**
     * Each call starts a new collector, so repeated calls can run side by side and write to the
     * same LiveData.
     */
    fun reasonAllList() {
        viewModelScope.launch {
            reportRepository.reasonAllList().collect {
                // Assigning value requires the main thread, which viewModelScope's default
                // dispatcher provides.
                _reasonAllListLiveData.value = it
            }
        }
    }

    /** 模块 - 举报-提交 */
    private val _reportInsertLiveData = MutableLiveData<ResultWrapper<Boolean>>()
    val mReportInsertObserver: LiveData<ResultWrapper<Boolean>>
        get() = _reportInsertLiveData
    fun reportInsert(epReportInsertAppVo: EpReportInsertAppVo) {
        viewModelScope.launch {
            reportRepository.reportInsert(epReportInsertAppVo).collect {
                _reportInsertLiveData.value = it
            }
        }
    }
}
