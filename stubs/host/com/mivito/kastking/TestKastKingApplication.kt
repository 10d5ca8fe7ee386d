/*
 * Host stand-in (not part of the app): Robolectric creates Test<Application> in place of the
 * manifest's application when such a class exists; this one is the real KastKingApplication,
 * started on a phone that has the system's permission groups (PhoneSystem), the glasses SDK's GAIA
 * service to bind (GlassesHost) and a fresh reel in Bluetooth range (SimulatedReel behind the FastBle
 * stand-in, whose connections of an earlier run are closed). The app's databases and app-wide view
 * models of an earlier run are let go too: app classes keep their statics between Robolectric
 * tests, a phone's new process would not.
 */
package com.mivito.kastking

import com.mivito.host.GlassesHost
import com.mivito.host.PhoneSystem
import com.clj.fastble.BleManager
import com.clj.fastble.sim.SimulatedPeripherals
import com.clj.fastble.sim.SimulatedReel
import androidx.room.RoomDatabase
import com.mivito.common.database.AppDatabase
import com.mivito.common.database.BlueDatabase
import com.mivito.lib_base.ext.mViewModelStore

class TestKastKingApplication : KastKingApplication() {

    override fun onCreate() {
        PhoneSystem.prepare(this)
        GlassesHost.beforeApp(this)
        BleManager.getInstance().destroy()
        SimulatedPeripherals.clear()
        SimulatedReel.reset()
        for (db in listOf(AppDatabase::class.java, BlueDatabase::class.java)) {
            db.getDeclaredField("instance").apply { isAccessible = true }.let { (it.get(null) as RoomDatabase?)?.close(); it.set(null, null) }
        }
        mViewModelStore.clear()
        super.onCreate()
    }
}
