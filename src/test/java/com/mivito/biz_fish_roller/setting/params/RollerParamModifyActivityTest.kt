package com.mivito.biz_fish_roller.setting.params

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.clj.fastble.sim.SimulatedReel
import com.mivito.AppTest
import com.mivito.biz_fish_roller.ble.RollerConfigViewModel
import com.mivito.biz_fish_roller.main.RollerDetailActivity
import com.mivito.biz_fish_roller.setting.params.fragment.RodWireModifyFragment
import com.mivito.host.Phone
import com.mivito.biz_fish_roller.main.reelDashboard
import com.mivito.host.backend.Backend
import com.mivito.host.backend.DeviceState
import com.mivito.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RollerParamModifyActivityTest : AppTest() {

    /** The rod and line page has the sizes of its line from the phone's store (its picker lists them). */
    private fun Phone.wireSizesLoaded() = (top as? FragmentActivity)?.supportFragmentManager?.fragments
        ?.filterIsInstance<RodWireModifyFragment>()?.firstOrNull()
        ?.let { ViewModelProvider(it)[RollerConfigViewModel::class.java].mWireSizeListObserver.value?.isNotEmpty() } == true

    @Test
    fun aNewLineIsWrittenToTheReelResetsTheOnlineFlagAndOpensTheOnlinePage() {
        // the rod and the line as the phone stored them come first; typing before would be overwritten
        reelDashboard().tap("action_modify_param").until("et_rod_len and tv_wire_size filled, the line's sizes loaded") {
            listOf("et_rod_len", "tv_wire_size").all { (find(it) as? TextView)?.text?.isNotEmpty() == true } && wireSizesLoaded()
        }
        // The flag is set before saving, so a later false can only come from the save.
        val device = DeviceState.of(Backend.store).devices.single().apply { lineOnline = true }
        // The typed 2.7 reaches the reel as 270, the value in hundredths.
        phone.type("et_rod_len", "2.7").tap("tv_wire_size").until("PE 0.8号").tap("PE 0.8号").tap("tv_confirm")
        val reel = SimulatedReel.get()
        phone.tap("下一步").tap("保存并上线").until("the new line written and the bind-line page") {
            reel.rodLength == 270 && !device.lineOnline &&
                (find("viewPager") as? ViewPager2)?.let { it.currentItem == 1 && it.scrollState == ViewPager2.SCROLL_STATE_IDLE } == true
        }
        assertEquals(listOf(270, 2), listOf(reel.rodLength, reel.wire))
        assertFalse(device.lineOnline)
        // the pager moved to the bind-line page; its next opens /fish/roller/online for the reel
        phone.tap("下一步").until("the reel winding") { top is RollerOnLineActivity && reel.describe().contains("(winding)") }
        assertEquals(reel.mac, (phone.top as RollerOnLineActivity).mDeviceMac)
        // winding done: back on the dashboard it came from, which keeps its reel
        reel.command("wind 50.00")
        phone.until("tv_online_length 50.00") { (find("tv_online_length") as? TextView)?.text?.toString()?.toDoubleOrNull() == 50.0 }
        phone.tap("btn_save").tap("confirm").until("back on the dashboard") { device.lineOnline && top is RollerDetailActivity }
        assertTrue(device.lineOnline)
        // The dashboard still holds the reel it was opened with.
        assertEquals(reel.mac, (phone.top as RollerDetailActivity).mRollerDeviceEntity?.deviceMac)
    }
}
