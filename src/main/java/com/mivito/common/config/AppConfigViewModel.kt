/*
 * Runs repository calls in viewModelScope: saveWireConfig copies the fetched wire types and their
 * sizes into local storage, saveLocationInfo maps a location result into an AppLocationInfo and
 * stores it, and obtainLocationInfo reads the stored one back into mLocationInfoObserver. Work
 * still running stops when the ViewModel is cleared.
 */
package com.mivito.common.config

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivito.common.config.location.AppLocationInfo
import com.mivito.common.config.wire.WireSizeModel
import com.mivito.common.config.wire.WireTypeModel
import com.mivito.lib_ability.map.LocationResultBean
import com.mivito.lib_network.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * App-wide configuration kept on the device: the wire types and sizes from the server, and the
 * last known location.
 */
class AppConfigViewModel @Inject constructor(private val repository: AppConfigRepository) :
    ViewModel() {

    /**
     * Written only by obtainLocationInfo; it has no value until that call finishes.
     */
    private val _locationInfo = MutableLiveData<AppLocationInfo?>()

    /** The stored location, after obtainLocationInfo; null when none was stored yet. */
    val mLocationInfoObserver: LiveData<AppLocationInfo?> = _locationInfo

    /**
     * Fetches the wire types with their sizes and stores them.
     */
    fun saveWireConfig() {
        viewModelScope.launch {
            // Handles each emission of the flow; results that are not Success are dropped without
            // notice.
            repository.obtainWireConfig().collect {
                if (it is ResultWrapper.Success) {
                    // A null list saves nothing; each type is saved before its sizes.
                    it.value?.forEach { type ->
                        repository.saveWireType(WireTypeModel(type.lineId, type.lineType, type.imgUrl))
                        // Each size keeps its own lineId rather than the parent type's.
                        type.lineTdList.forEach { size ->
                            repository.saveWireSize(
                                WireSizeModel(
                                    lineTdId = size.lineTdId,
                                    lineId = size.lineId,
                                    lineSize = size.lineSize,
                                    lineCommand = size.lineCommand,
                                    lineCapacity = size.lineCapacity,
                                    lineName = size.lineName,
                                    lineModel = size.lineModel
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    fun saveLocationInfo(location: LocationResultBean) {
        viewModelScope.launch {
            // The key is left to AppLocationInfo's default value.
            repository.saveLocationInfo(
                AppLocationInfo(
                    latitude = location.latitude,
                    longitude = location.longitude,
                    country = location.country,
                    province = location.province,
                    city = location.city,
                    cityCode = location.cityCode,
                    district = location.district,
                    address = location.address
                )
            )
        }
    }

    fun obtainLocationInfo() {
        viewModelScope.launch {
            // The DAO gives null when no location was stored.
            val info: AppLocationInfo? = repository.obtainLocationInfo()
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed; a
            // null is set too, so observers see the empty case.
            _locationInfo.value = info
        }
    }
}
