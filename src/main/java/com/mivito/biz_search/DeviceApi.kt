package com.mivito.biz_search

/**
 * Retrofit service of the device search; the scan screen reads only cached data, so it declares no
 * call yet.
 */
interface DeviceApi
