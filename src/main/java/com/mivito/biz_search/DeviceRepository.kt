package com.mivito.biz_search

import com.mivito.lib_network.base.BaseRepository
import javax.inject.Inject

/**
 * Device search data: the device images cached by the home screens are read through readCache.
 */
class DeviceRepository @Inject constructor(private val mService: DeviceApi) : BaseRepository()
