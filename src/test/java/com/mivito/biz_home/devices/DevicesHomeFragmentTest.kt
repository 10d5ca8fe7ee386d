/*
 * Drives the home screen's devices tab under Robolectric against an in-memory backend. Two bound
 * devices are written straight into DeviceState, then the test checks the title, the names and the
 * connection labels the tab renders. A connection change reaches the list only through a reload,
 * so the test connects simulated glasses through SolosClientSdk and pulls to refresh. It then
 * switches them off and checks that the disconnect alone reloads the page. The rest taps each row
 * and the add menu's two entries and checks which screen opens and with which extras.
 */
package com.mivito.biz_home.devices

import android.Manifest
import android.os.SystemClock
import android.view.MotionEvent
import com.mivito.AppTest
import com.mivito.biz_community.idle
import com.mivito.biz_home.home
import com.mivito.biz_home.reached
import com.mivito.biz_home.tab
import com.mivito.biz_home.texts
import com.mivito.common.biz_home.GlassDeviceTypeEntity
import com.mivito.common.biz_home.RollerDeviceTypeEntity
import com.mivito.host.GlassesHost
import com.mivito.host.backend.Backend
import com.mivito.host.backend.DeviceState
import com.mivito.until
import gaia.SimulatedGlasses
import hk.com.renrino.solosairgosdk.core.SolosClientSdk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DevicesHomeFragmentTest : AppTest() {

    /** The person pulls the list down and lets go. */
    private fun pullToRefresh() {
        val view = phone.find("refreshLayout")!!
        val t = SystemClock.uptimeMillis()
        // All four events share the down time t and x = 200. y runs 100, 300, 1200 and lifts at
        // 1200, so the drag is 1100 pixels down, far enough to let the header go into a refresh.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_MOVE to 1200f, MotionEvent.ACTION_UP to 1200f)) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 200f, y, 0))
        }
        phone.idle()
    }

    @Test
    fun devicesTabShowsBoundDevicesWithTheirConnectionAndOpensThem() {
        val me = home()
        val state = DeviceState.of(Backend.store)
        // Each device gets an alias, and the rows show the alias, not the deviceName value.
        state.devices.add(DeviceState.Device("R1", me.id, 1, "C4:00:00:00:00:01").apply { deviceName = "iREEL_0001"; deviceAlias = "我的渔轮" })
        state.devices.add(DeviceState.Device("G1", me.id, 2, SimulatedGlasses.ADDRESS).apply { deviceName = SimulatedGlasses.NAME; deviceAlias = "我的眼镜" })
        phone.tab(2)
        // The title is built from the user's default name, Angler followed by the id.
        assertEquals(listOf("Angler${me.id}的智能设备"), phone.texts("tv_title"))
        assertEquals(listOf("我的渔轮", "我的眼镜"), phone.texts("tv_device_name"))
        assertEquals(listOf("未连接", "未连接"), phone.texts("tv_connect_state"))

        // the glasses connected through the Solos SDK (as their screens do): a pull shows it
        shadowOf(phone.app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        GlassesHost.pair()
        val glasses = SolosClientSdk.getSolosDeviceManager().apply { startScan(); stopScan(); connect(SimulatedGlasses.ADDRESS) }
        // The connect call is asynchronous, so the test waits on the SDK's own flag first; a pull
        // made earlier could still read 未连接.
        phone.until("the glasses connected") { glasses.isConnected() }
        pullToRefresh()
        assertEquals(listOf("未连接", "已连接"), phone.texts("tv_connect_state"))
        // switched off, the SDK's disconnect reloads the page
        GlassesHost.command("off")
        phone.idle()
        assertEquals(listOf("未连接", "未连接"), phone.texts("tv_connect_state"))

        // Opening the reel row first asks for a permission, and 允许 grants it before the detail
        // screen is reached.
        phone.tap("sl_device", 1).tap("允许")
        assertEquals("C4:00:00:00:00:01", (phone.reached("RollerDetailActivity").getParcelable<RollerDeviceTypeEntity>("rollerDeviceEntity"))!!.deviceMac)
        phone.tap("sl_device", 2)
        assertEquals("G1", (phone.reached("FishGlassDetailActivity").getParcelable<GlassDeviceTypeEntity>("glassDeviceEntity"))!!.deviceId)
        // The add menu has two entries: tv_one leads to the reel scan and tv_two to the glasses
        // setup.
        phone.tap("iv_add_devices")
        phone.tap("tv_one")
        phone.reached("ScanDevicesActivity")
        phone.tap("iv_add_devices")
        phone.tap("tv_two")
        phone.reached("FishGlassInitActivity")
    }
}
