/*
 * Opens SketchActivity on a two-colour template file and checks the hosted SketchFragment: how the
 * template is layered over the viewfinder, opacity, flip, drag and lock, the line-art switch, and
 * photo and video captures through the result popups. openScreen() runs before each test: it binds
 * an in-memory MediaStore provider, grants the camera permission, writes the template and waits
 * until the fragment has both a drawable and a camera. Because the template is red on the left and
 * blue on the right, one pixel read is enough to tell the original, flipped and line-art images
 * apart. A saved capture is confirmed both by the COUNT_DRAWN counter and by its path appearing in
 * the view model's album list.
 */
package com.example.testapp.ui.fragment

import android.Manifest
import android.app.ActivityManager
import android.app.Application
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ConfigurationInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.example.testapp.R
import com.example.testapp.customview.ImageViewPreview
import com.example.testapp.data.model.ChildArModel
import com.example.testapp.ui.activity.SketchActivity
import com.norribex.admodule.manager.DataSaveManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The sketch screen from SketchActivity with the real injection: the template over the camera preview (CameraX's
 * stand-in), its controls, line art, and a capture through the result popup to the album and the drawn count.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SketchFragmentTest {
    /**
     * Robolectric's application context, used for the permission grant, system services, the cache
     * directory and the launch intent.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var activity: SketchActivity
    private lateinit var fragment: SketchFragment

    /** MediaStore's images as files, with their DATA path, as the device's media provider keeps them. */
    class MediaProvider : ContentProvider() {
        /**
         * Maps each inserted row id to its backing file; ids are files.size + 1, so inserts get 1,
         * 2, 3 in order.
         */
        private val files = mutableMapOf<Long, File>()
        override fun onCreate() = true
        /**
         * The first insert with DISPLAY_NAME "photo" gets id 1 and the cache file photo.jpg, and
         * its row uri is then tied to that file so the resolver's output streams write into it; a
         * missing name gives "null.jpg" through the string template.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val id = files.size + 1L
            val file = File(context!!.cacheDir, "${values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)}.jpg")
            files[id] = file
            // written straight to the file: a ParcelFileDescriptor cannot be closed on this JVM without opening java.io
            return ContentUris.withAppendedId(uri, id).also { row ->
                shadowOf(context!!.contentResolver).registerOutputStreamSupplier(row) { file.outputStream() }
            }
        }

        /**
         * Projection, selection and order are ignored: the cursor always has only the DATA column,
         * with one row holding the file path for a known id and no rows for an unknown one.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply {
                files[ContentUris.parseId(uri)]?.let { addRow(arrayOf(it.absolutePath)) }
            }

        /**
         * Returns one deleted row when the id was known and zero otherwise; the file itself stays
         * on disk.
         */
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) =
            if (files.remove(ContentUris.parseId(uri)) != null) 1 else 0

        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        override fun getType(uri: Uri) = "image/jpeg"
    }

    @Before
    fun openScreen() {
        // Binding the provider to MediaStore's authority routes the app's inserts and queries on
        // MediaStore uris to MediaProvider.
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // a device with OpenGL ES 2, which the line art asks for
        shadowOf(app.getSystemService(ActivityManager::class.java))
            .setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
        // the template: red on the left half, blue on the right
        val template = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888).apply {
            // The template is 100 by 50 pixels, with columns 0 to 49 red and 50 to 99 blue, so x =
            // 1 reads red and x = width - 2 reads blue until the image is flipped.
            for (x in 0 until 100) for (y in 0 until 50) setPixel(x, y, if (x < 50) Color.RED else Color.BLUE)
        }
        // PNG is lossless, so the exact colours survive the round trip through the file.
        val file = File(app.cacheDir, "template.png").apply { outputStream().use { template.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val intent = Intent(app, SketchActivity::class.java)
            .putExtra(SketchActivity.MODEL, ChildArModel(file.absolutePath, file.absolutePath, category = "anime"))
        activity = Robolectric.buildActivity(SketchActivity::class.java, intent).setup().get()
        fragment = activity.supportFragmentManager.findFragmentById(R.id.act_sketch) as SketchFragment
        // The template loads and the camera binds asynchronously, so no test may start before both
        // are present.
        idleUntil { fragment.binding.imgAction.drawable != null && fragment.camera != null }
    }

    /**
     * Polls up to 500 times, draining the main looper and then sleeping 20 ms of real time so that
     * background threads can post their results; after about ten seconds without the condition it
     * fails with an AssertionError.
     */
    private fun idleUntil(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not reached")
    }

    /**
     * The bitmap currently shown by the template view; throws if there is none.
     */
    private fun shown(): Bitmap = fragment.binding.imgAction.getBitmap()!!

    /**
     * Sends a down, two moves and an up at one height, 10 ms apart, moving the finger dx pixels
     * right from x = 100; dx 80 ends at x = 180, and the tests expect translationX to grow by the
     * same 80.
     */
    private fun drag(view: View, dx: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100f + dx / 2, 100f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100f + dx, 100f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100f + dx, 100f, 0))
    }

    @Test
    fun opensWithTheTemplateOverTheCameraPreview() {
        val b = fragment.binding
        assertEquals(View.VISIBLE, b.viewFinder.visibility)
        assertEquals(View.VISIBLE, b.imgAction.visibility)
        assertSame(b.viewFinder.parent, b.imgAction.parent)
        // A higher child index draws on top, so the template sits over the camera preview within
        // the shared parent.
        assertTrue(b.fmContent.indexOfChild(b.imgAction) > b.fmContent.indexOfChild(b.viewFinder))
        assertEquals(0.5f, b.imgAction.alpha)
        // x = 1 on the middle row lies in the red half of the unflipped original.
        assertEquals(Color.RED, shown().getPixel(1, shown().height / 2))
        // the opacity panel and the original/line-art switch are up; the template is not a free one, so its
        // countdown runs
        assertEquals(View.VISIBLE, b.ctlOpacity.visibility)
        assertEquals(View.VISIBLE, b.rG.visibility)
        idleUntil { b.countDown.visibility == View.VISIBLE }
    }

    @Test
    fun opacityFlipAndLockActOnTheTemplate() {
        val b = fragment.binding
        // The test expects alpha to be progress / 100, so 30 gives 0.3.
        b.sbOpacity.progress = 30
        assertEquals(0.3f, b.imgAction.alpha, 0.001f)

        b.btnFlip.performClick()
        // After the horizontal flip the left edge reads blue and the right edge reads red.
        assertEquals(Color.BLUE, shown().getPixel(1, shown().height / 2))
        assertEquals(Color.RED, shown().getPixel(shown().width - 2, shown().height / 2))

        drag(b.imgAction, 80f)
        assertEquals(80f, b.imgAction.translationX, 0.5f)
        b.btnLock.performClick()
        assertTrue(b.btnLock.isSelected)
        // With the lock on, a second 80-pixel drag must leave the translation at 80 rather than
        // 160.
        drag(b.imgAction, 80f)
        assertEquals("a locked template stays", 80f, b.imgAction.translationX, 0.5f)
    }

    @Test
    fun lineArtOnAndBack() {
        val b = fragment.binding
        val original = shown()
        b.rbLineArt.performClick()
        // Line art is generated asynchronously behind the loading panel, so the test waits until
        // genBitmap exists, the panel is gone and the view shows exactly that bitmap.
        idleUntil { fragment.genBitmap != null && b.ctlLoading.visibility == View.GONE && shown() === fragment.genBitmap }
        assertNotSame(original, shown())
        assertFalse(shown().getPixel(1, shown().height / 2) == Color.RED)

        b.rbOriginal.performClick()
        // Switching back must show the same bitmap object held in ImageViewPreview.originalBitmap,
        // not a copy of it.
        assertSame(ImageViewPreview.originalBitmap, shown())
        assertEquals(Color.RED, shown().getPixel(1, shown().height / 2))
    }

    @Test
    fun aCaptureReachesTheResultPopupAndSaveAndExitAddsAnAlbumRowAndCountsADrawing() {
        val popup = capture()
        assertEquals(View.VISIBLE, fragment.binding.ctlVideo.root.visibility)
        saveAndExitAddsAnAlbumRowAndCountsADrawing(popup)
    }

    @Test
    fun videoRecordsUntilASecondTapIntoTheResultPopup() {
        val b = fragment.binding
        // Both capture paths tap ctlCamera before using the ctlVideo buttons.
        b.ctlBottom.ctlCamera.performClick()
        b.ctlVideo.btnTakeVideo.performClick()
        // Recording starts asynchronously; the button's selected state shows that it has begun.
        idleUntil { b.ctlVideo.btnTakeVideo.isSelected }
        assertEquals(View.VISIBLE, b.tvTime.visibility)
        // 2.5 s of looper time must read "00:02", so the timer shows whole elapsed seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        assertEquals("00:02", b.tvTime.text.toString())

        b.ctlVideo.btnTakeVideo.performClick()
        val popup = resultPopup()
        assertFalse(b.ctlVideo.btnTakeVideo.isSelected)
        assertEquals(View.GONE, b.tvTime.visibility)
        saveAndExitAddsAnAlbumRowAndCountsADrawing(popup)
    }

    private fun saveAndExitAddsAnAlbumRowAndCountsADrawing(popup: PopupResultCamera) {
        // A counter that was never stored counts as 0.
        val drawn = DataSaveManager.getSingleInstance().getInt("COUNT_DRAWN") ?: 0
        val path = popup.url!!
        // The popup's url is the capture's path, and a non-empty file shows the capture was
        // written through MediaProvider.
        assertTrue("the capture wrote its file", File(path).length() > 0)

        popup.binding.btnSave.performClick()
        // Saving ends the screen, so the test waits for the activity to finish before reading the
        // counter.
        idleUntil { activity.isFinishing }
        assertEquals(drawn + 1, DataSaveManager.getSingleInstance().getInt("COUNT_DRAWN"))
        // The album reloads asynchronously, and single() then requires that the new path appears
        // in exactly one row.
        fragment.viewModel.getDataAlbum()
        idleUntil { fragment.viewModel.albumData.value.any { it.url == path } }
        assertNotNull(fragment.viewModel.albumData.value.single { it.url == path })
    }

    private fun capture(): PopupResultCamera {
        fragment.binding.ctlBottom.ctlCamera.performClick()
        fragment.binding.ctlVideo.btnTakePhoto.performClick()
        return resultPopup()
    }

    private fun resultPopup(): PopupResultCamera {
        // Waits until the popup is resumed, not merely added, so its binding is ready; single()
        // fails if more than one popup is present.
        idleUntil { activity.supportFragmentManager.fragments.any { it is PopupResultCamera && it.isResumed } }
        return activity.supportFragmentManager.fragments.filterIsInstance<PopupResultCamera>().single()
    }

    @Test
    fun takeAnotherGoesBackToTheCameraWithoutSaving() {
        val drawn = DataSaveManager.getSingleInstance().getInt("COUNT_DRAWN")
        val popup = capture()
        // The mode is switched to ctlImage before Take another, and afterwards the capture
        // controls must be visible again.
        fragment.binding.ctlBottom.ctlImage.performClick()
        popup.binding.btnTakeOther.performClick()
        idleUntil { !popup.isAdded }
        assertEquals(View.VISIBLE, fragment.binding.ctlVideo.root.visibility)
        assertFalse(activity.isFinishing)
        assertEquals(drawn, DataSaveManager.getSingleInstance().getInt("COUNT_DRAWN"))
        fragment.viewModel.getDataAlbum()
        // Waits until the album has loaded at least one row, then checks that the discarded
        // capture's path is not among them.
        idleUntil { fragment.viewModel.albumData.value.isNotEmpty() }
        assertFalse(fragment.viewModel.albumData.value.any { it.url == popup.url })
    }

    @Test
    fun finishTakesAPhotoWhosePopupCountsADrawing() {
        val drawn = DataSaveManager.getSingleInstance().getInt("COUNT_DRAWN") ?: 0
        // Finish opens PopupFinishDrawing, whose Take photo leads through a capture to
        // PopupTakePhoto; only its OK adds the drawing to the count.
        fragment.binding.btnFinish.performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is PopupFinishDrawing && it.isResumed } }
        activity.supportFragmentManager.fragments.filterIsInstance<PopupFinishDrawing>().single().binding.btnTakePhoto.performClick()
        // the capture calls back on its executor
        idleUntil { activity.supportFragmentManager.fragments.any { it is PopupTakePhoto && it.isResumed } }
        activity.supportFragmentManager.fragments.filterIsInstance<PopupTakePhoto>().single().binding.btnOk.performClick()
        assertEquals(drawn + 1, DataSaveManager.getSingleInstance().getInt("COUNT_DRAWN"))
    }
}
