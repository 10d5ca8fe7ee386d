/*
 * Drives one Robolectric session in which the Solos SDK's device manager connects to the simulated
 * glasses, then reads and writes their settings, battery, serial number and compass calibration.
 * Every SDK request answers through a callback or listener, so each assertion comes only after
 * idle() has run the main looper. The steps share one manager and one glasses state, so their
 * order matters: the connection comes first, each written setting is then read back, and switching
 * the glasses off at the end must reach the connection listener registered at the start.
 */
package hk.com.renrino.solosairgosdk.core

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothDevice
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.mivito.host.GlassesHost
import gaia.SimulatedGlasses
import hk.com.renrino.solosairgosdk.core.callback.GetAutoPowerOffTimeoutCallback
import hk.com.renrino.solosairgosdk.core.callback.GetLinkLossAlertDurationCallback
import hk.com.renrino.solosairgosdk.core.callback.GetProductSerialNumCallback
import hk.com.renrino.solosairgosdk.core.callback.GetTapSensitivityCallback
import hk.com.renrino.solosairgosdk.core.callback.GetUnplugChargerAutoPowerOnCallback
import hk.com.renrino.solosairgosdk.core.callback.SetGlassesOnVolumeCallback
import hk.com.renrino.solosairgosdk.core.callback.SetLinkLossAlertDurationCallback
import hk.com.renrino.solosairgosdk.core.callback.SetTapSensitivityCallback
import hk.com.renrino.solosairgosdk.core.callback.SetUnplugChargerAutoPowerOnCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The Solos SDK against the glasses stand-in at its GAIA service: connection, settings read and
 * written through GAIA packets, battery, serial number and compass calibration.
 */
@RunWith(RobolectricTestRunner::class)
class SolosGlassesTest {

    /**
     * Runs every message queued on the paused main looper; without it, the callbacks would not
     * have stored their values before the assertions that follow read them.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun glassesConnectAnswerTheirSettingsAndCalibrate() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Bluetooth scan and connect permissions are granted before the SDK is first reached, so
        // its Bluetooth calls run with both already held.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        // the glasses paired in the phone's settings (the application has started the SDK)
        GlassesHost.pair()

        val manager = SolosClientSdk.getSolosDeviceManager()
        // Lets whatever getting the manager posted to the main looper run before the listener is
        // registered and the scan starts.
        idle()

        val events = ArrayList<String>()
        manager.registerSolosDeviceConnectionListener(object : SolosDeviceConnectionListener {
            override fun onSolosDiscovered(device: BluetoothDevice?) { events.add("discovered ${device?.name}") }
            override fun onSolosConnected(device: BluetoothDevice?) { events.add("connected ${device?.name}") }
            override fun onSolosConnectFailed() { events.add("failed") }
            override fun onSolosDisconnected(device: BluetoothDevice?) { events.add("disconnected") }
        })
        manager.startScan()
        manager.stopScan()
        manager.connect(SimulatedGlasses.ADDRESS)
        idle()
        assertTrue(manager.isConnected)
        assertEquals(listOf("discovered ${SimulatedGlasses.NAME}", "connected ${SimulatedGlasses.NAME}"), events)
        assertEquals("1.31.7", manager.firmwareVersion)

        // reads: category 2 id 0, the timeout in minutes
        var timeout = -1
        manager.getAutoPowerOffTimeout(object : GetAutoPowerOffTimeoutCallback {
            override fun onSuccess(timeout0: Int) { timeout = timeout0 }
            override fun onFailed() {}
        })
        idle()
        assertEquals(10, timeout)

        // the link-loss duration goes to the glasses in seconds and comes back in minutes
        val results = ArrayList<String>()
        manager.setLinkLossAlertDuration(30, object : SetLinkLossAlertDurationCallback {
            override fun onSuccess() { results.add("duration set") }
            override fun onFailed() { results.add("duration failed") }
        })
        idle()
        assertEquals(1800, SimulatedGlasses.get().setting(2, 6))
        var duration = -1
        manager.getLinkLossAlertDuration(object : GetLinkLossAlertDurationCallback {
            override fun onSuccess(duration0: Int) { duration = duration0 }
            override fun onFailed() {}
        })
        idle()
        assertEquals(30, duration)

        // unplug-charger power-on is bit 0; the other power flags read at connect are kept
        manager.setUnplugChargerAutoPowerOn(false, object : SetUnplugChargerAutoPowerOnCallback {
            override fun onSuccess() { results.add("unplug set") }
            override fun onFailed() {}
        })
        idle()
        // 0x12 is binary 10010: bit 0 (unplug power-on) is clear, and bits 1 and 4, read at
        // connect, are unchanged.
        assertEquals(0x12, SimulatedGlasses.get().setting(2, 5))
        var unplug: Boolean? = null
        manager.getUnplugChargerAutoPowerOn(object : GetUnplugChargerAutoPowerOnCallback {
            override fun onSuccess(autoPowerOn: Boolean) { unplug = autoPowerOn }
            override fun onFailed() {}
        })
        idle()
        assertEquals(false, unplug)

        manager.setTapSensitivity(20, object : SetTapSensitivityCallback {
            override fun onSuccess() { results.add("tap set") }
            override fun onFailed() {}
        })
        idle()
        var tap = -1
        manager.getTapSensitivity(object : GetTapSensitivityCallback {
            override fun onSuccess(sensitivity: Int) { tap = sensitivity }
            override fun onFailed() {}
        })
        idle()
        assertEquals(20, tap)
        // Each setter reported success once, in the order it was called, and no failure callback
        // ran.
        assertEquals(listOf("duration set", "unplug set", "tap set"), results)

        // the SDK refuses values out of range before sending
        assertThrows(IllegalArgumentException::class.java) {
            manager.setGlassesOnVolume(16, object : SetGlassesOnVolumeCallback {
                override fun onSuccess() {}
                override fun onFailed() {}
            })
        }

        var serial = ""
        manager.getProductSerialNum(object : GetProductSerialNumCallback {
            override fun onSuccess(serialNum: String) { serial = serialNum }
            override fun onFailed() {}
        })
        idle()
        assertEquals("SAG3A210004517", serial)

        // battery: millivolts read back as a percentage
        SimulatedGlasses.get().setBatteryPercent(55)
        var battery = -1
        manager.registerBatteryListener { battery = it }
        manager.readBatteryPercentage()
        idle()
        assertEquals(55, battery)

        // calibration: 200 sensor samples at 100 ms, then the range is written to the glasses
        val progress = ArrayList<Int>()
        var completed = 0
        manager.registerCompassCalibrationListener(object : CompassCalibrationListener {
            override fun onProgress(p: Int) { progress.add(p) }
            override fun onComplete() { completed++ }
        })
        manager.startCompassCalibration()
        // 200 samples × 100 ms = 20 s, so after 10 s roughly half are taken: progress is between
        // 40 and 60 and completion has not fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertTrue(progress.last() in 40..60)
        assertEquals(0, completed)
        // 15 more seconds makes 25 in all, past the 20 s needed, so progress reaches 100 and
        // completion fires exactly once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        assertEquals(100, progress.last())
        assertEquals(1, completed)
        assertTrue(SimulatedGlasses.get().log.any { it.startsWith("write memory 6000c0 x6") })

        // the glasses switched off: the SDK reports the disconnection
        SimulatedGlasses.get().setPoweredOn(false)
        idle()
        assertFalse(manager.isConnected)
        // Only the last event is checked; the earlier discovered and connected entries remain
        // before it.
        assertEquals("disconnected", events.last())
    }
}
