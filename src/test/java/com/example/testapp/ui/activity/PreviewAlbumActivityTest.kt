/*
 * Writes an 8 by 8 PNG into the DCIM folder of external storage, opens the album preview on its
 * path and waits for the image to appear. It then checks that sharing goes through a chooser
 * wrapping a send intent with a FileProvider content URI.
 */
package com.example.testapp.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.example.testapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PreviewAlbumActivityTest {
    /** A photo of the album (here one uploaded from the camera folder) is shown and shared through the FileProvider. */
    @Test
    fun showsThePhotoAndSharesItThroughTheFileProvider() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val photo = File(Environment.getExternalStorageDirectory(), "DCIM/photo.png")
        photo.parentFile!!.mkdirs()
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent(context, PreviewAlbumActivity::class.java).putExtra(PreviewAlbumActivity.MODEL, photo.path)
        val preview = Robolectric.buildActivity(PreviewAlbumActivity::class.java, intent).setup().visible().get()
        val image = preview.findViewById<ImageView>(R.id.imgPreview)!!
        // Polls up to 100 rounds, each of 50 ms looper time and 10 ms real sleep, and does nothing
        // once the drawable is set. The assert after it fails if the image never appears.
        repeat(100) { if (image.drawable == null) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) } }
        assertNotNull(image.drawable)

        preview.findViewById<View>(R.id.btnShare)!!.performClick()
        val chooser = shadowOf(preview).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        // The authority is the package name plus .provider, and the read grant lets the receiving
        // app open the URI.
        assertEquals("${context.packageName}.provider", uri.authority)
        assertTrue(share.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The path names the file below the external storage root, prefixed by /external.
        assertEquals("/external/DCIM/photo.png", uri.path)
    }
}
