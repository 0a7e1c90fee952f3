/*
 * Exercises the home screen. The tab buttons move the view pager, and the FAB opens an option
 * panel. The camera and gallery buttons go through their permissions and result intents before a
 * preview activity opens with the image's path. Started activities queue on the application's
 * shadow, so tests drain that queue before acting and then read the next entry. idleUntil and
 * click advance the main looper so that posted work runs.
 */
package com.example.testapp.ui.activity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.example.testapp.R
import com.example.testapp.data.model.ChildArModel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** Tabs and FAB, camera, gallery and the notification permission. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    // Ads answer on the main looper, other work on other threads: let both run.
    private fun idleUntil(done: () -> Boolean) {
        // Runs at most 300 rounds of one looper second plus 20 ms of real sleep, returning early
        // once done() holds, without failing on its own.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun click(view: View) {
        view.performClick()
        // One looper second lets the posted click handling run before the caller checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The preview opened after the interstitial's callback, with its model. */
    private fun openedPreview(): ChildArModel {
        // Waits until the next queued start is the preview, then consumes it and returns its
        // model.
        idleUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == ArDrawActivity::class.java.name }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ArDrawActivity::class.java.name, intent.component?.className)
        @Suppress("DEPRECATION")
        return intent.getParcelableExtra(ArDrawActivity.MODEL)!!
    }

    private fun drainStarted() {
        // nextStartedActivity dequeues as it reads, so the empty loop empties the queue; later
        // reads see only the starts caused afterwards.
        @Suppress("ControlFlowWithEmptyBody")
        while (shadowOf(app).nextStartedActivity != null) {}
    }

    @Test
    fun tabsAndFabOptions() {
        val main = start()
        val binding = main.binding
        // on 33+ the notification permission is asked on resume
        assertArrayEquals(
            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
            shadowOf(main).lastRequestedPermission.requestedPermissions
        )
        // Page 0 is home and page 1 is the profile.
        assertEquals(0, binding.contentViewPager.currentItem)
        click(binding.btnMyProfile)
        assertEquals(1, binding.contentViewPager.currentItem)
        click(binding.btnHome)
        assertEquals(0, binding.contentViewPager.currentItem)

        click(binding.btnFab)
        assertEquals(View.VISIBLE, binding.ctlOption.visibility)
        click(binding.btnCloseOption)
        assertEquals(View.GONE, binding.ctlOption.visibility)
        click(binding.btnFab)
        // The reopened panel is drained first, so the next start read is the one the text button
        // caused.
        drainStarted()
        click(binding.btnText)
        assertEquals(View.GONE, binding.ctlOption.visibility)
        assertEquals(TextFontActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    /** Home's camera button with the permission granted: the activity, its capture intent and the MediaStore row it names. */
    private fun openCamera(): Triple<MainActivity, Intent, Uri> {
        // The grant and the camera feature let the camera button go straight to the capture intent
        // without asking for permission.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        val main = start()
        drainStarted()
        click(main.binding.btnCamera)
        val capture = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        @Suppress("DEPRECATION")
        return Triple(main, capture, capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!)
    }

    @Test
    fun cameraPhotoOpensThePreviewWithItsPath() {
        val (main, capture, row) = openCamera()
        // the file of the MediaStore row the camera wrote into
        val photo = app.contentResolver.query(row, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)!!
            .use { it.moveToFirst(); it.getString(0) }
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, null)
        val model = openedPreview()
        assertEquals(photo, model.url)
        assertEquals(photo, model.urlOri)
    }

    @Test
    fun backingOutOfTheCameraDeletesItsEmptyRow() {
        val (main, capture, row) = openCamera()
        shadowOf(main).receiveResult(capture, Activity.RESULT_CANCELED, null)
        // A cancelled capture leaves the prepared row unused, so that row must be among the
        // resolver's deleted URIs.
        assertTrue(row in shadowOf(app.contentResolver).deletedUris)
    }

    @Test
    fun cameraDeniedShowsTheSettingsDialogAndOpensNoCamera() {
        // There is no camera grant here, so the button requests the permission, and the denial is
        // delivered by hand.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        val main = start()
        drainStarted()
        click(main.binding.btnCamera)
        val request = shadowOf(main).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), request.requestedPermissions)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertNotNull(dialog.findViewById<View>(R.id.btnGoToSetting))
        // Drains every start-for-result; the capture intent must not be among them.
        val started = generateSequence { shadowOf(main).nextStartedActivityForResult?.intent?.action }.toList()
        assertTrue(MediaStore.ACTION_IMAGE_CAPTURE !in started)
    }

    @Test
    fun galleryPickOpensThePreviewWithACachedCopy() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val main = start()
        drainStarted()
        click(main.binding.btnGallery)
        val pick = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        val picked = Uri.parse("content://media/external/images/media/7")
        val bytes = byteArrayOf(1, 2, 3, 4)
        // The resolver serves these 4 bytes for the picked URI, and the copy in the cache
        // directory must match them byte for byte.
        shadowOf(app.contentResolver).registerInputStream(picked, bytes.inputStream())
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picked))
        val model = openedPreview()
        val copy = File(model.url)
        assertEquals(main.cacheDir.absolutePath, copy.parentFile?.absolutePath)
        assertArrayEquals(bytes, copy.readBytes())
        assertNotNull(model.urlOri)
    }
}
