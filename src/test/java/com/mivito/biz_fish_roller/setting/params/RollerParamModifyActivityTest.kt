package com.mivito.biz_fish_roller.setting.params

import com.clj.fastble.sim.SimulatedReel
import com.mivito.AppTest
import com.mivito.biz_fish_roller.main.RollerDetailActivity
import com.mivito.biz_fish_roller.main.reelDashboard
import com.mivito.host.backend.Backend
import com.mivito.host.backend.DeviceState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RollerParamModifyActivityTest : AppTest() {

    @Test
    fun aNewLineIsWrittenToTheReelResetsTheOnlineFlagAndOpensTheOnlinePage() {
        reelDashboard().tap("action_modify_param").wait(1500)
        val device = DeviceState.of(Backend.store).devices.single().apply { lineOnline = true }
        phone.type("et_rod_len", "2.7").tap("tv_wire_size").tap("PE 0.8号").tap("tv_confirm")
        phone.tap("下一步").tap("保存并上线").wait(1500)
        val reel = SimulatedReel.get()
        assertEquals(listOf(270, 2), listOf(reel.rodLength, reel.wire))
        assertFalse(device.lineOnline)
        // the pager moved to the bind-line page; its next opens /fish/roller/online for the reel
        phone.tap("下一步").wait(1000)
        assertEquals(reel.mac, (phone.top as RollerOnLineActivity).mDeviceMac)
        // winding done: back on the dashboard it came from, which keeps its reel
        reel.command("wind 50.00")
        phone.wait(1000).tap("btn_save").tap("confirm").wait(1500)
        assertTrue(device.lineOnline)
        assertEquals(reel.mac, (phone.top as RollerDetailActivity).mRollerDeviceEntity?.deviceMac)
    }
}
