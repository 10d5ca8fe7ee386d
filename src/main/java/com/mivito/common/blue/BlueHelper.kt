/*
 * Reports whether the GPS location provider is enabled, returning false when no LocationManager is
 * available.
 */
package com.mivito.common.blue

import android.content.Context
import android.location.LocationManager

object BlueHelper {

    fun isGpsOpen(context: Context): Boolean {
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return false
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        return gps
    }
}
