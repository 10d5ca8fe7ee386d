/*
 * Host stand-in (not part of the app): the phone's camera app. The app (PictureSelector) asks the
 * system for IMAGE_CAPTURE with an output Uri; the camera writes its picture there (a stand-in
 * picture: a small JPEG of one colour) and answers RESULT_OK, as a person taking a photo would.
 */
package com.mivito.host

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO

object PhoneCamera {

    /** The photos taken, newest last. */
    val taken = ArrayList<Uri>()

    /** The camera app is installed: IMAGE_CAPTURE resolves (PictureSelector checks that first). */
    fun install(app: Application) {
        val info = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = "com.android.camera"
                name = "com.android.camera.Camera"
            }
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), info)
    }

    /** Takes a photo into the intent's output; returns the result code and data for the caller. */
    @Suppress("DEPRECATION")
    fun take(app: Application, intent: Intent): Pair<Int, Intent?> {
        // Without an output Uri this gives up; a real camera app answers RESULT_OK with a small
        // thumbnail Bitmap in the "data" extra.
        val out = intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT) ?: return Activity.RESULT_CANCELED to null
        val bytes = picture()
        if (out.scheme == "file") {
            File(out.path!!).apply { parentFile?.mkdirs() }.writeBytes(bytes)
        } else {
            shadowOf(app.contentResolver).registerInputStreamSupplier(out) { ByteArrayInputStream(bytes) }
        }
        taken.add(out)
        return Activity.RESULT_OK to Intent().putExtra(MediaStore.EXTRA_OUTPUT, out)
    }

    /** A stand-in picture: a JPEG of one colour. */
    fun picture(width: Int = 64, height: Int = 64, rgb: Int = 0x3A7BD5): ByteArray {
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until width) for (y in 0 until height) image.setRGB(x, y, rgb)
        return ByteArrayOutputStream().also { ImageIO.write(image, "jpg", it) }.toByteArray()
    }
}
