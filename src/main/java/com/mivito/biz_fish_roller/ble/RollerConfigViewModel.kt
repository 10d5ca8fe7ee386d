/*
 * Connects roller screens to three data sources: request methods on RollerConfigRepository that
 * return flows of ResultWrapper, wire catalog lookups on AppConfigRepository, and local storage of
 * roller devices and toss records. Each public method starts a coroutine in viewModelScope, so
 * unfinished work is cancelled when the ViewModel is cleared. Results are never returned to the
 * caller. Instead, every value is written to a private MutableLiveData, and the screen reads it
 * through a read-only LiveData property, which keeps only the latest value. The local update
 * methods report nothing back, so callers cannot tell when or whether a write finished.
 */
package com.mivito.biz_fish_roller.ble

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mivito.biz_fish_roller.model.BindRollerReq
import com.mivito.biz_fish_roller.model.BindRollerResp
import com.mivito.biz_fish_roller.model.RollerDetailInfoResp
import com.mivito.biz_fish_roller.model.RollerOnlineFlagReq
import com.mivito.biz_fish_roller.model.RollerSettingReq
import com.mivito.biz_fish_roller.top.RollerTossDetailRepository
import com.mivito.common.biz_fish_roller.model.RollerAliasEntity
import com.mivito.common.biz_fish_roller.model.RollerBatteryEntity
import com.mivito.common.biz_fish_roller.model.RollerConnectEntity
import com.mivito.common.biz_fish_roller.model.RollerDeviceInitEntity
import com.mivito.common.biz_fish_roller.model.RollerDevices
import com.mivito.common.biz_fish_roller.model.RollerFWVersionEntity
import com.mivito.common.biz_fish_roller.model.RollerOnlineEntity
import com.mivito.common.biz_fish_roller.model.RollerRodWireEntity
import com.mivito.common.config.AppConfigRepository
import com.mivito.common.config.wire.WireModel
import com.mivito.common.config.wire.WireSizeModel
import com.mivito.common.config.wire.WireTypeModel
import com.mivito.lib_network.ResultWrapper

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * All three repositories come in through the injected constructor, and this class holds no state
 * besides its LiveData holders.
 */
class RollerConfigViewModel @Inject constructor(
    private val repository: RollerConfigRepository,
    private val tossDetailRepository: RollerTossDetailRepository,
    private val appConfigRepository: AppConfigRepository
) : ViewModel() {

    /**
     * 获取滚轮设备详情
     */
    private val _rollerDetailInfoLiveData = MutableLiveData<ResultWrapper<RollerDetailInfoResp>>()
    /**
     * The getter returns the backing MutableLiveData as LiveData, so observers can read results
     * but cannot set them.
     */
    val mRollerDetailInfoObserver: LiveData<ResultWrapper<RollerDetailInfoResp>>
        get() = _rollerDetailInfoLiveData

    fun obtainRollerDetailInfo(deviceId: String) {
        viewModelScope.launch {
            // collect suspends until the repository flow completes. Each emission overwrites the
            // previous value, so an observer that is inactive between two emissions only sees the
            // later one.
            repository.obtainRollerDetailInfo(deviceId).collect {
                // viewModelScope runs on the main dispatcher, which is why the synchronous value
                // setter is used here instead of postValue.
                _rollerDetailInfoLiveData.value = it
            }
        }
    }


    /**
     * 设置滚轮信息
     */
    private val _modifyRollerSettingLiveData = MutableLiveData<ResultWrapper<Boolean>>()
    val mModifyRollerSettingObserver: LiveData<ResultWrapper<Boolean>>
        get() = _modifyRollerSettingLiveData

    fun modifyRollerSetting(req: RollerSettingReq) {
        viewModelScope.launch {
            // Two quick calls start two independent collectors that share one LiveData, so the
            // last emission to arrive wins, whatever order the requests were made in.
            repository.modifyRollerSetting(req).collect {
                _modifyRollerSettingLiveData.value = it
            }
        }
    }

    /**
     * 设置滚轮在线
     */
    private val _modifyRollerOnlineFlagLiveData = MutableLiveData<ResultWrapper<Boolean>>()
    val mModifyRollerOnlineFlagObserver: LiveData<ResultWrapper<Boolean>>
        get() = _modifyRollerOnlineFlagLiveData

    fun modifyRollerOnlineFlag(req: RollerOnlineFlagReq) {
        viewModelScope.launch {
            // The request object is passed through unchanged, and nothing in this class validates
            // it.
            repository.modifyRollerOnlineFlag(req).collect {
                _modifyRollerOnlineFlagLiveData.value = it
            }
        }
    }


    /**
     * 获取滚轮在线状态
     */
    private val _obtainRollerOnlineFlagLiveData = MutableLiveData<ResultWrapper<Boolean>>()
    val mRollerOnlineFlagObserver: LiveData<ResultWrapper<Boolean>>
        get() = _obtainRollerOnlineFlagLiveData

    fun obtainRollerOnlineFlag(deviceId: String) {
        viewModelScope.launch {
            // Flows for different devices share this single holder, so a screen that queries
            // several ids cannot tell which result belongs to which id.
            repository.obtainRollerOnlineFlag(deviceId).collect {
                _obtainRollerOnlineFlagLiveData.value = it
            }
        }
    }


    /**
     * 根据型号获取AppConfig中的详情
     */
    private val _wireModelLiveData = MutableLiveData<WireModel>()
    val mWireModelObserver: LiveData<WireModel>
        get() = _wireModelLiveData

    fun obtainWireModel(lineCommand: String) {
        viewModelScope.launch {
            // The command is uppercased with Kotlin's locale-independent uppercase() before the
            // lookup, so "abc" and "ABC" query the same entry.
            _wireModelLiveData.value =
                appConfigRepository.obtainWireModel(lineCommand.uppercase())
        }
    }


    /**
     * 获取AppConfig中的WireType列表
     */
    private val _wireTypeLiveData = MutableLiveData<List<WireTypeModel>>()
    val mWireTypeListObserver: LiveData<List<WireTypeModel>>
        get() = _wireTypeLiveData

    fun obtainWireTypeList() {
        viewModelScope.launch {
            // Every call replaces the whole list. It is not merged with the earlier result.
            _wireTypeLiveData.value = appConfigRepository.obtainWireTypeList()
        }
    }


    /**
     * 获取AppConfig中的WireSize列表
     */
    private val _wireSizeLiveData = MutableLiveData<List<WireSizeModel>>()
    val mWireSizeListObserver: LiveData<List<WireSizeModel>>
        get() = _wireSizeLiveData

    fun obtainWireSizeList(lineId: Int) {
        viewModelScope.launch {
            // Sizes are fetched by lineId, and the previous list is overwritten even when the new
            // result is for a different id.
            _wireSizeLiveData.value = appConfigRepository.obtainWireSizeList(lineId)
        }
    }


    /**
     * 检测设备是否已被绑定
     */
    private val _checkBindLiveData = MutableLiveData<ResultWrapper<Boolean>>()
    val mCheckBindObserver: LiveData<ResultWrapper<Boolean>>
        get() = _checkBindLiveData

    fun checkBind(uniqueValue: String) {
        viewModelScope.launch {
            // uniqueValue is forwarded as is. The Boolean inside the wrapper is the repository's
            // answer to the bind check.
            repository.checkBind(uniqueValue).collect {
                _checkBindLiveData.value = it
            }
        }
    }


    /**
     * 绑定渔轮
     */
    private val _bindDeviceLiveData = MutableLiveData<ResultWrapper<BindRollerResp>>()
    val mBindBindRollerObserver: LiveData<ResultWrapper<BindRollerResp>>
        get() = _bindDeviceLiveData

    fun bindDevice(req: BindRollerReq) {
        viewModelScope.launch {
            // The BindRollerResp result appears in mBindBindRollerObserver, whose name is kept as
            // it stands.
            repository.bindDevice(req).collect {
                _bindDeviceLiveData.value = it
            }
        }
    }

    /**
     * 解绑渔轮
     */
    private val _unBindDeviceLiveData = MutableLiveData<ResultWrapper<Boolean>>()
    val mUnBindDeviceObserver: LiveData<ResultWrapper<Boolean>>
        get() = _unBindDeviceLiveData

    fun unBindDevice(deviceId: String) {
        viewModelScope.launch {
            // Only the server-side unbind happens here. Local rows are removed separately through
            // deleteDeviceFromSQL.
            repository.unBindDevice(deviceId).collect {
                _unBindDeviceLiveData.value = it
            }
        }
    }

    /**
     * 根据设备名删除一条渔轮设备，并清空抛投记录
     */
    fun deleteDeviceFromSQL(deviceName: String) {
        viewModelScope.launch {
            // The device row is removed first, and then deleteAll clears every toss record, not
            // only the records tied to deviceName.
            repository.deleteRollerDevice(deviceName)
            tossDetailRepository.deleteAll()
        }
    }

    /**
     * 往SQL Room中插入一条渔轮设备
     */
    fun insertRollerDeviceToSQL(deviceMac: String, rollerDevices: RollerDevices) {
        viewModelScope.launch {
            // Existence is checked by deviceMac, not by reading rollerDevices, so the caller must
            // pass the MAC that belongs to the object being inserted.
            val isExist = repository.isExist(deviceMac)
            // A null from isExist means there is no row for that MAC. Only then is the device
            // inserted, so calling this again for a stored MAC is a no-op.
            if (isExist == null) {
                //如果不存在才插入
                repository.insert(rollerDevices)
            }
        }
    }

    /**************************************** 更新渔轮信息 ****************************************/
    fun updateAliasEntity(entity: RollerAliasEntity) {
        // Each update method launches and returns at once. Two updates issued back to back run as
        // separate coroutines, and this class gives no ordering guarantee between them.
        viewModelScope.launch {
            repository.updateAliasEntity(entity)
        }
    }

    fun updateRodWireEntity(entity: RollerRodWireEntity) {
        viewModelScope.launch {
            repository.updateRodWireEntity(entity)
        }
    }

    fun updateOnlineEntity(entity: RollerOnlineEntity) {
        viewModelScope.launch {
            repository.updateOnlineEntity(entity)
        }
    }

    fun updateBatteryEntity(entity: RollerBatteryEntity) {
        viewModelScope.launch {
            repository.updateBatteryEntity(entity)
        }
    }

    fun updateFWVersionEntity(entity: RollerFWVersionEntity) {
        viewModelScope.launch {
            repository.updateFWVersionEntity(entity)
        }
    }

    fun updateDeviceInitEntity(entity: RollerDeviceInitEntity) {
        viewModelScope.launch {
            repository.updateDeviceInitEntity(entity)
        }
    }

    fun updateDeviceConnectEntity(entity: RollerConnectEntity) {
        viewModelScope.launch {
            repository.updateDeviceConnectEntity(entity)
        }
    }

    /**
     * 根据MAC地址查询渔轮设备
     */
    private val _rollerDeviceLiveData = MutableLiveData<RollerDevices>()
    val mRollerDeviceObserver: LiveData<RollerDevices>
        get() = _rollerDeviceLiveData

    /**
     * The lookup goes through the repository by MAC, and the device it returns is published to
     * mRollerDeviceObserver.
     */
    fun obtainRollerDevice(deviceMac: String) {
        viewModelScope.launch {
            _rollerDeviceLiveData.value = repository.obtainRollerDevice(deviceMac)
        }
    }

    /**
     * 修改设备别名
     */
    private val _setDeviceAliasLiveData = MutableLiveData<ResultWrapper<Boolean>>()
    val deviceAliasObserver: LiveData<ResultWrapper<Boolean>>
        get() = _setDeviceAliasLiveData

    fun setDeviceAlias(deviceAlias: String, deviceId: String) {
        viewModelScope.launch {
            // The alias comes before the device id in both this method and the repository call, so
            // swapping the arguments would compile and send wrong data.
            repository.setDeviceAlias(deviceAlias, deviceId)
                .collect {
                    _setDeviceAliasLiveData.value = it
                }
        }
    }
}
