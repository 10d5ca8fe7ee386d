/*
 * Host stand-in (not part of the app): what a phone's system has that Robolectric's doesn't:
 * the system permission groups (their labels show in the app's permission explanations), a camera
 * app (PhoneCamera), installs of downloaded packages allowed for the app, location (GPS) switched
 * on, as the app's Bluetooth scans expect, shared storage at the phone's path and a gallery with a
 * few pictures in it (PhoneGallery).
 */
package com.mivito.host

import android.app.Application
import android.content.pm.PermissionGroupInfo
import android.content.res.Resources
import android.location.LocationManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.nio.file.Files

object PhoneSystem {

    private val groups = listOf(
        "ACTIVITY_RECOGNITION", "CALENDAR", "CALL_LOG", "CAMERA", "CONTACTS", "LOCATION", "MICROPHONE",
        "NEARBY_DEVICES", "NOTIFICATIONS", "PHONE", "READ_MEDIA_AURAL", "READ_MEDIA_VISUAL", "SENSORS", "SMS", "STORAGE"
    )

    fun prepare(app: Application) {
        val location = shadowOf(app.getSystemService(LocationManager::class.java))
        location.setLocationEnabled(true)
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val pm = shadowOf(app.packageManager)
        PhoneCamera.install(app)
        // shared storage where a phone has it (/storage/emulated/0): the app tells its local files by that path
        ShadowEnvironment.setExternalStoragePublicDirectory(
            Files.createDirectories(RuntimeEnvironment.getTempDirectory().create("storage").resolve("emulated/0"))
        )
        PhoneGallery.install()
        pm.setCanRequestPackageInstalls(true)
        val system = Resources.getSystem()
        for (name in groups) {
            pm.addPermissionGroupInfo(PermissionGroupInfo().apply {
                this.name = "android.permission-group.$name"
                packageName = "android"
                // the system's own label of the group
                labelRes = listOf(name.lowercase().replace("_", ""), name.lowercase())
                    .map { system.getIdentifier("permgrouplab_$it", "string", "android") }
                    .firstOrNull { it != 0 } ?: android.R.string.unknownName
                icon = android.R.drawable.ic_dialog_info
            })
        }
    }
}
