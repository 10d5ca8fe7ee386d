/*
 * Host stand-in (not part of the app): Robolectric creates Test<Application> in place of the
 * manifest's application when such a class exists; this one is the real KastKingApplication,
 * started on a phone that has the system's permission groups (PhoneSystem) and the glasses SDK's GAIA
 * service to bind (GlassesHost).
 */
package com.mivito.kastking

import com.mivito.host.GlassesHost
import com.mivito.host.PhoneSystem

class TestKastKingApplication : KastKingApplication() {

    override fun onCreate() {
        PhoneSystem.prepare(this)
        GlassesHost.beforeApp(this)
        super.onCreate()
    }
}
