/*
 * Host stand-in (not part of the app): puts the simulated glasses (stubs/lib gaia.SimulatedGlasses)
 * into the phone Robolectric plays: the Solos SDK's GAIA service answering the SDK's bind, the
 * glasses paired in the phone's Bluetooth settings and advertising to its scans, and the words of
 * `device glasses ...`: pair, on, off, battery <percent>, state.
 */
package com.mivito.host

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanResult
import android.content.ComponentName
import android.content.Intent
import gaia.SimulatedGlasses
import hk.com.renrino.solosairgosdk.core.BTLibrary.services.GAIAGATTBLEService
import hk.com.renrino.solosairgosdk.core.SolosClientSdk
import org.robolectric.Shadows.shadowOf

object GlassesHost {

    /**
     * Fresh glasses and an SDK not yet initialised (app classes keep their statics between
     * Robolectric tests), and the SDK's GAIA service registered for its bind, as the phone would
     * have it: runs before the Application's onCreate (TestKastKingApplication).
     */
    fun beforeApp(app: Application) {
        SimulatedGlasses.reset()
        SolosClientSdk::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val component = ComponentName(app.packageName, GAIAGATTBLEService::class.java.name)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent().setComponent(component), component, GAIAGATTBLEService().onBind(Intent())
        )
    }

    /** The person pairs the glasses in the phone's Bluetooth settings; they advertise to its scans. */
    fun pair() {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        val glasses = adapter.getRemoteDevice(SimulatedGlasses.ADDRESS)
        shadowOf(glasses).setName(SimulatedGlasses.NAME)
        shadowOf(adapter).setBondedDevices(adapter.bondedDevices + glasses)
        // The scan result has no advertisement record (null), only the device, RSSI -50 and a
        // time, unlike a real advertiser's result.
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
