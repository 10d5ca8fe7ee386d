/*
 * Converts reel fault events into fault records and exposes the repository's fault calls to the UI
 * as LiveData. The battery handler and the cut/fry-line handler each pick a fault type and pass it
 * to the private add call. Every repository call runs in a viewModelScope coroutine that collects
 * the returned flow and assigns each emitted ResultWrapper to one LiveData. Adding and deleting a
 * fault both write to the same handle LiveData, so an observer of it sees results from both.
 */
package com.mivito.biz_fish_roller.error

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivito.biz_fish_roller.ble.RollerConfigRepository
import com.mivito.common.biz_fish_roller.model.RollerErrorReq
import com.mivito.common.biz_fish_roller.model.RollerErrorResp
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

class RollerErrorViewModel @Inject constructor(private val repository: RollerConfigRepository) :
    ViewModel() {

    companion object {

        /**
         * 炸线、切线故障类型
         */
        const val FRY_LINE = 0
        const val CUT_LINE = 1

        /**
         * 低电量故障类型
         */
        const val LOW_POWER = 3
    }

    private val tag = "RollerError"
    /**
     * Overwritten on every lowPowerHandler call and read only inside that method.
     */
    private var isBatteryOk = true
    private val _checkRollerErrorLiveData =
        MutableLiveData<ResultWrapper<Boolean>>()

    private val _rollerErrorListLiveData =
        MutableLiveData<ResultWrapper<List<RollerErrorResp>>>()

    private val _handleRollerErrorLiveData =
        MutableLiveData<ResultWrapper<Boolean>>()

    val mCheckRollerErrorObserver: LiveData<ResultWrapper<Boolean>>
        get() = _checkRollerErrorLiveData

    val mRollerErrorListObserver: LiveData<ResultWrapper<List<RollerErrorResp>>>
        get() = _rollerErrorListLiveData

    val mHandlerRollerErrorObserver: LiveData<ResultWrapper<Boolean>>
        get() = _handleRollerErrorLiveData

    /**
     * 低电量处理
     */
    fun lowPowerHandler(battery: Int, deviceId: String) {
        // Only a battery level of 1 to 9 reports LOW_POWER; 0 and anything from 10 up report
        // nothing and leave isBatteryOk true.
        isBatteryOk = battery !in 1..9
        if (!isBatteryOk) {
            addRollerError(
                RollerErrorReq(
                    deviceId,
                    LOW_POWER
                )
            )
        }
    }

    /**
     * 切线或炸线类型故障处理
     */
    fun cutOrFryLineHandler(data: ByteArray, deviceId: String, currentTossTime: Long) {
        // Elapsed milliseconds since the toss time passed in by the caller.
        val time = System.currentTimeMillis() - currentTossTime
        // The threshold is 180000 ms. A toss 200 s ago gives 200000 and reports FRY_LINE, exactly
        // 180 s also reports FRY_LINE, and a toss 30 s ago reports CUT_LINE.
        if (time >= 1000 * 180) {
            addRollerError(
                RollerErrorReq(
                    deviceId,
                    FRY_LINE
                )
            )
        } else {
            addRollerError(
                RollerErrorReq(
                    deviceId,
                    CUT_LINE
                )
            )
        }
    }

    /**
     * 检测渔轮是否存在异常
     */
    fun checkRollerError(deviceId: String) {
        viewModelScope.launch {
            repository.checkRollerError(deviceId).collect {
                // viewModelScope runs on the main dispatcher, so assigning value directly is
                // allowed, and collection stops when the ViewModel is cleared.
                _checkRollerErrorLiveData.value = it
            }
        }
    }

    /**
     * 获取故障列表
     */
    fun obtainRollerErrorList(deviceId: String) {
        viewModelScope.launch {
            repository.obtainRollerErrorList(deviceId).collect {
                _rollerErrorListLiveData.value = it
            }
        }
    }

    /**
     * 渔轮故障新增
     */
    private fun addRollerError(req: RollerErrorReq) {
        // Reached only through the two handlers, which choose the fault type.
        viewModelScope.launch {
            repository.addRollerError(req).collect {
                _handleRollerErrorLiveData.value = it
            }
        }
    }

    /**
     * 删除异常
     */
    fun deleteRollerError(deviceId: String, exceptionalType: Int) {
        viewModelScope.launch {
            repository.deleteRollerError(deviceId, exceptionalType).collect {
                // This shares the LiveData that addRollerError writes to, so the latest result
                // replaces any earlier add or delete result.
                _handleRollerErrorLiveData.value = it
            }
        }
    }
}
