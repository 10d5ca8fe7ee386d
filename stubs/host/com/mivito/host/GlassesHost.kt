/*
 * Host stand-in (not part of the app): puts the simulated glasses (stubs/lib gaia.SimulatedGlasses)
 * into the phone Robolectric plays: the Solos SDK's GAIA service answering the SDK's bind, the
 * glasses paired in the phone's Bluetooth settings and advertising to its scans, and the words of
 * `device glasses ...`: pair, on, off, battery <percent>, state.
 */
package com.mivito.host

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanResult
import android.content.ComponentName
import android.content.Intent
import android.os.IBinder
import gaia.SimulatedGlasses
import hk.com.renrino.solosairgosdk.core.BTLibrary.services.GAIAGATTBLEService
import hk.com.renrino.solosairgosdk.core.SolosClientSdk
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowInstrumentation

object GlassesHost {

    /**
     * Fresh glasses and an SDK not yet initialised (app classes keep their statics between
     * Robolectric tests), and the SDK's GAIA service registered for its bind. Robolectric answers a
     * bind with what is registered when the bind is made, and the SDK binds in SolosClientSdk.init,
     * which the Application calls in onCreate: so this runs before the Application is created
     * (@LazyApplication(ON) on the test or session, then this, then the first use of the app).
     */
    fun beforeApp(packageName: String = "com.mivito.kastking") {
        SimulatedGlasses.reset()
        SolosClientSdk::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val component = ComponentName(packageName, GAIAGATTBLEService::class.java.name)
        val binder = GAIAGATTBLEService().onBind(Intent())
        val instrumentation = Shadow.extract<ShadowInstrumentation>(ShadowInstrumentation.getInstrumentation())
        ShadowInstrumentation::class.java.getDeclaredMethod(
            "setComponentNameAndServiceForBindServiceForIntent",
            Intent::class.java, ComponentName::class.java, IBinder::class.java
        ).apply { isAccessible = true }.invoke(instrumentation, Intent().setComponent(component), component, binder)
    }

    /** The person pairs the glasses in the phone's Bluetooth settings; they advertise to its scans. */
    fun pair() {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        val glasses = adapter.getRemoteDevice(SimulatedGlasses.ADDRESS)
        shadowOf(glasses).setName(SimulatedGlasses.NAME)
        shadowOf(adapter).setBondedDevices(adapter.bondedDevices + glasses)
        @Suppress("DEPRECATION")
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(glasses, null, -50, System.nanoTime()))
    }

    fun command(words: String): String {
        val args = words.trim().split(Regex("\\s+"))
        val glasses = SimulatedGlasses.get()
        when (args[0]) {
            "pair" -> pair()
            "on" -> glasses.setPoweredOn(true)
            "off" -> glasses.setPoweredOn(false)
            "battery" -> glasses.setBatteryPercent(args.getOrNull(1)?.toIntOrNull() ?: return "battery <percent>")
            "state", "" -> {}
            else -> return "glasses: pair | on | off | battery <percent> | state"
        }
        return glasses.describe()
    }
}
