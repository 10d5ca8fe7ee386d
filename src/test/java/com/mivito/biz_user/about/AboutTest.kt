/*
 * Checks the upgrade path from settings. The about screen shows V1.0.0 with a newer-version badge.
 * Upgrading downloads the package into the downloads path and hands it to the installer in an
 * intent with the APK MIME type and a FileProvider URI.
 */
package com.mivito.biz_user.about

import com.mivito.AppTest
import com.mivito.biz_user.settings
import com.mivito.biz_user.text
import com.mivito.lib_base.utils.PathUtils
import com.mivito.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AboutTest : AppTest() {

    @Test
    fun aNewerVersionIsDownloadedAndHandedToTheInstaller() {
        signedIn()
        phone.settings().tap("rl_about_item").until("tv_has_new")
        assertEquals("V1.0.0", phone.text("tv_app_version"))
        assertTrue(phone.find("tv_has_new")!!.isShown)
        // The wait ends once phone.outside has an entry; its last entry is the intent read below.
        phone.tap("rl_checkVersion_item").tap("action_upgrade").until("the package handed to the installer") { outside.isNotEmpty() }
        val install = phone.outside.last()
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("com.mivito.kastking.fileProvider", install.data!!.authority)
        assertEquals("KastKing 1.1.0 package (stand-in)", File(PathUtils.externalDownloadsPath, "SampleApp.apk").readText())
    }
}
