/*
 * Holds device setup state shared by the screens that obtain this view model. The current device
 * id, MAC, name and wire capacity are plain fields with no change notification. Alias and
 * model-image changes are published through LiveData.
 */
package com.mivito.biz_fish_roller.init

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mivito.biz_fish_roller.model.DeviceInitShareEntity
import javax.inject.Inject

class RollerInitShareViewModel @Inject constructor() : ViewModel() {
    var mCurrentDeviceId: String? = null
    var mCurrentDeviceMac: String? = null
    var mCurrentDeviceName: String? = null
    var mCurrentWireCapacity: String? = null

    /**
     * A single entity is changed in place, so observers get the same instance back each time.
     */
    private val deviceInitEntity = DeviceInitShareEntity()
    private val _deviceAliasEntityLiveData = MutableLiveData<DeviceInitShareEntity>()
    val mDeviceAliasShareEntityObserver: LiveData<DeviceInitShareEntity> = _deviceAliasEntityLiveData

    /**
     * A null argument leaves that field as it was, so passing only deviceModelUrl keeps an alias
     * set earlier. The LiveData value is set even when both arguments are null, which notifies
     * observers again.
     */
    fun setDeviceAliasEntity(deviceAlias: String? = null, deviceModelUrl: String? = null) {
        deviceAlias?.let {
            deviceInitEntity.deviceAlias = it
        }

        deviceModelUrl?.let {
            deviceInitEntity.deviceModelUrl = it
        }
        _deviceAliasEntityLiveData.value = deviceInitEntity
    }

}
