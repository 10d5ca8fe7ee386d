/*
 * Loads the device home page from the repository into LiveData and turns a DeviceHomeModel into
 * the flat list of adapter rows the device home screen shows. obtainPageList takes a
 * DeviceHomeModel, such as one delivered through mDeviceHomePageObserver, and publishes its rows
 * to mNewDeviceHomeListObserver. Each device's connection state is read live while the list is
 * built: type-1 devices through BleRepository by MAC, and type-2 devices through the Solos SDK
 * device manager.
 */
package com.mivito.biz_home.fish

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivito.biz_home.devices.DevicesHomeRepository
import com.mivito.biz_home.fish.adapter.DeviceHomeEntity
import com.mivito.biz_home.fish.adapter.DeviceListEntity
import com.mivito.biz_home.fish.adapter.DeviceVideoEntity
import com.mivito.biz_home.fish.adapter.EmptyDeviceEntity
import com.mivito.biz_home.model.DeviceHomeModel
import com.mivito.common.blue.BleRepository
import com.mivito.lib_network.ResultWrapper
import hk.com.renrino.solosairgosdk.core.SolosClientSdk
import hk.com.renrino.solosairgosdk.core.SolosDeviceManager
import javax.inject.Inject
import kotlinx.coroutines.launch

class DeviceHomeViewModel @Inject constructor(
    private val repository: DevicesHomeRepository,
    private val bleRepository: BleRepository,
) : ViewModel() {
    private val _deviceHomePageLiveData = MutableLiveData<ResultWrapper<DeviceHomeModel>>()
    private var mSolosDeviceManager: SolosDeviceManager
    init {
        // The manager is fetched once at construction and reused for every type-2 connection check
        // in obtainPageList.
        mSolosDeviceManager = SolosClientSdk.getSolosDeviceManager()
    }

    val mDeviceHomePageObserver: LiveData<ResultWrapper<DeviceHomeModel>>
        get() = _deviceHomePageLiveData

    fun queryDeviceHomePage() {
        viewModelScope.launch {
            // Every emission, failures included, replaces the LiveData value; setting value
            // directly works because viewModelScope runs on the main thread.
            repository.queryDeviceHomePage().collect {
                _deviceHomePageLiveData.value = it
            }
        }
    }

    private val _newGoListLiveData = MutableLiveData<List<DeviceHomeEntity>>()

    val mNewDeviceHomeListObserver: LiveData<List<DeviceHomeEntity>>
        get() = _newGoListLiveData

    fun obtainPageList(deviceHomeModel: DeviceHomeModel) {
        viewModelScope.launch {
            val deviceVideoEntity = DeviceVideoEntity("")
            val list: MutableList<DeviceHomeEntity> = ArrayList()
            val deviceList = deviceHomeModel.deviceList
            // A null or empty device list yields exactly two rows: a video row, then an
            // empty-state row.
            if (deviceList.isNullOrEmpty()) {
                val data1 = DeviceHomeEntity()
                data1.deviceVideoEntity = deviceVideoEntity
                val data2 = DeviceHomeEntity()
                data2.devicesEmptyEntity = EmptyDeviceEntity()
                list.add(data1)
                list.add(data2)
            } else {
                // With devices, an empty-state row comes first and then one row per device; two
                // devices give three rows, the last two mapping to ROLLER_LIST_TYPE in the
                // adapter.
                val data3 = DeviceHomeEntity()
                data3.devicesEmptyEntity = EmptyDeviceEntity()
                list.add(data3)

                deviceList.forEach { item ->
                    val deviceListEntity = DeviceHomeEntity()
                    val deviceName = item.deviceName
                    val deviceAlias = item.deviceAlias
                    val deviceCode = item.deviceCode
                    val deviceModelId = item.deviceModelId
                    val deviceModelName = item.deviceModelName
                    val deviceModelUrl = item.deviceModelUrl
                    val wheelDirection = item.wheelDirection
                    val model = item.deviceMac
                    val text = item.syncTime
                    val afterMaintenanceMileage = item.afterMaintenanceMileage
                    val lastMaintenanceTime = item.lastMaintenanceTime
                    val recordProximityThrowDataFlag = item.recordProximityThrowDataFlag
                    val offLineAutoSyncDataFlag = item.offLineAutoSyncDataFlag
                    val lightsUpFlag = item.lightsUpFlag
                    deviceListEntity.deviceListEntity = DeviceListEntity(
                        item.deviceId,
                        deviceName,
                        deviceAlias,
                        deviceCode,
                        model,
                        deviceModelUrl,
                        deviceModelId,
                        deviceModelName,
                        0,
                        wheelDirection,
                        text,
                        item.deviceTypeId,
                        item.deviceType,
                        afterMaintenanceMileage,
                        lastMaintenanceTime,
                        recordProximityThrowDataFlag,
                        offLineAutoSyncDataFlag,
                        lightsUpFlag,
                    )

                    // Connect state is 1 for connected and 0 otherwise; devices whose type is
                    // neither 1 nor 2 keep whatever state DeviceListEntity was built with.
                    if (item.deviceTypeId == 1) {
                        var connState: Int
                        try {
                            connState =
                                if (bleRepository.isConnected(item.deviceMac)) 1 else 0
                        }catch (e:Exception){
                            e.printStackTrace()
                            connState = 0
                        }

                        deviceListEntity.deviceListEntity?.deviceConnectState =
                            connState
                    }else if(item.deviceTypeId == 2){
                        deviceListEntity.deviceListEntity?.deviceConnectState =
                            if (mSolosDeviceManager.isConnected) 1 else 0
                    }

                    list.add(deviceListEntity)
                }

            }

            // The list is published only once, after all rows are built, so observers never see a
            // partial page.
            _newGoListLiveData.value = list
        }
    }

}
