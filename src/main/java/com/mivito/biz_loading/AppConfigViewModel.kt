/*
 * Fetches app configuration in the background and stores it through AppConfigRepository.
 * obtainAppConfig starts two coroutines in viewModelScope that run independently. One turns wire
 * type responses and their nested size lists into models and saves them. The other caches the
 * device image list. Only ResultWrapper.Success emissions are acted on, other results are dropped
 * without feedback, and both collections stop when the ViewModel is cleared.
 */
package com.mivito.biz_loading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivito.common.config.wire.WireSizeModel
import com.mivito.common.config.wire.WireTypeModel
import com.mivito.lib_network.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.launch

class AppConfigViewModel @Inject constructor(private val repository: AppConfigRepository) :
    ViewModel() {
    fun obtainAppConfig() {
        viewModelScope.launch {
            // Each Success emission is saved again, so a flow that emits more than once repeats
            // the saves.
            repository.obtainWireConfig().collect {
                if (it is ResultWrapper.Success) {
                    it.value.forEach { wireTypeResp ->
                        val wireTypeModel = WireTypeModel(
                            lineId = wireTypeResp.lineId,
                            lineType = wireTypeResp.lineType,
                            imgUrl = wireTypeResp.imgUrl
                        )
                        // The type is saved before the sizes that carry its lineId.
                        repository.saveWireType(wireTypeModel)
                        wireTypeResp.lineTdList.forEach { resp ->
                            val wireSizeModel = WireSizeModel(
                                lineTdId = resp.lineTdId,
                                lineId = resp.lineId,
                                lineSize = resp.lineSize,
                                lineCommand = resp.lineCommand,
                                lineCapacity = resp.lineCapacity,
                                lineName = resp.lineName,
                                lineModel = resp.lineModel
                            )
                            repository.saveWireSize(wireSizeModel)
                        }
                    }
                }
            }
        }

        // This job runs alongside the wire config job, so neither one waits for the other.
        viewModelScope.launch {
            repository.queryDeviceImageList().collect {
                if (it is ResultWrapper.Success) {
                    val resp = it.value
                    // The whole response is stored under the "device_img" key, and readers must
                    // use the same key.
                    repository.saveCache("device_img", resp)
                }
            }
        }
    }
}
