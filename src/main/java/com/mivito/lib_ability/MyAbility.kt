package com.mivito.lib_ability

import androidx.lifecycle.LifecycleOwner
import com.mivito.lib_ability.map.IAppLocationListener
import com.mivito.lib_ability.map.LocationHelper

/**
 * Entry point the feature modules call for the device abilities; location is handed to the shared
 * [LocationHelper].
 */
object MyAbility {

    /**
     * Stops location when the owner is destroyed.
     */
    fun addLocationLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        LocationHelper.instance.addLifecycleObserver(lifecycleOwner)
    }

    fun startLocation(iAppLocationListener: IAppLocationListener?) {
        LocationHelper.instance.startLocation(iAppLocationListener)
    }

    fun destroyLocation() {
        LocationHelper.instance.destroyLocation()
    }
}
