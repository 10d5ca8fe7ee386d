/*
 * Seeds one bound device for the signed-in user and opens My Devices from Settings. The alias is
 * listed at once, while the hardware address stays hidden until the row is expanded.
 */
package com.mivito.biz_user.setting.device

import com.mivito.AppTest
import com.mivito.biz_user.settings
import com.mivito.host.backend.Backend
import com.mivito.host.backend.DeviceState
import com.mivito.until
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyDeviceActivityTest : AppTest() {

    @Test
    fun myDevicesListsTheBoundReelWithItsDetails() {
        val uid = Backend.store.userForToken(signedIn())!!.id
        DeviceState.of(Backend.store).devices.add(DeviceState.Device("7", uid, 1, "C4:7F:51:00:00:01").apply { deviceAlias = "Lake reel" })
        phone.settings().tap("rl_myDevice_item").until("Lake reel")
        assertNotNull(phone.find("Lake reel"))
        // Checking that the address is absent first proves it is the expand tap that reveals it.
        assertNull(phone.find("C4:7F:51:00:00:01"))
        phone.tap("action_expand")
        assertNotNull(phone.find("C4:7F:51:00:00:01"))
    }
}
