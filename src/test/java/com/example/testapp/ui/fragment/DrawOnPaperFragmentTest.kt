/*
 * Exercises the draw-on-paper screen end to end under Robolectric's native graphics mode, so
 * bitmaps hold real pixels the tests can read back. Each test starts from cleared preferences,
 * opens the screen through CanvasScreen and acts through touches and clicks. It then checks
 * pixels, Room rows, preference counters or which popup is showing. The finish test installs a
 * fake media store so the saved picture lands in the cache folder and can be decoded. The
 * countdown tests advance the looper past the free-use time and look for the buy popup.
 */
package com.example.testapp.ui.fragment

import android.Manifest
import android.app.ActivityManager
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.ConfigurationInfo
import android.database.MatrixCursor
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.example.testapp.R
import com.example.testapp.customview.CountDownView
import com.example.testapp.customview.popupmenu.ContextMenuShapeView
import com.example.testapp.customview.popupmenu.MenuEraserView
import com.example.testapp.customview.popupmenu.MenuPencilView
import com.example.testapp.customview.popupmenu.MenuShapeView
import com.example.testapp.data.local.db.AppRoomDatabase
import com.example.testapp.data.model.ChildArModel
import com.example.testapp.data.model.DataFree
import com.example.testapp.ui.fragment.CanvasScreen.canvasStroke
import com.example.testapp.ui.fragment.CanvasScreen.click
import com.example.testapp.ui.fragment.CanvasScreen.find
import com.example.testapp.ui.fragment.CanvasScreen.settle
import com.example.testapp.ui.fragment.CanvasScreen.shown
import com.norribex.admodule.manager.DataSaveManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawOnPaperFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs get() = DataSaveManager.singleInstance

    /**
     * Preferences are a process-wide singleton. Clearing them first keeps counters such as
     * COUNT_DRAWN and flags such as VIP from leaking between tests.
     */
    @Before
    fun fresh() = CanvasScreen.clearPreferences()

    @Test
    fun colourFromTheSheetPaintsTheStroke() {
        val screen = CanvasScreen.open()
        val f = CanvasScreen.fragment(screen)
        click(f.binding.ctlBottom.ctlColor)
        val sheet = shown<SelectedColorSheetFragment>(screen)!!
        val palette = sheet.find<RecyclerView>(R.id.rcvColorPick)
        // The holder is looked up only after click() has settled the sheet, so position 2 is
        // already bound.
        click(palette.findViewHolderForAdapterPosition(2)!!.itemView) // deep green
        click(sheet.find<View>(R.id.imgAccept))
        canvasStroke(f, 40f, 100f, 280f, 100f)
        // The stroke runs along y 100 from x 40 to x 280, so (160, 100) is its midpoint on the
        // rich layer's bitmap.
        assertEquals(Color.parseColor("#217074"), CanvasScreen.richLayer(f).bitmap.getPixel(160, 100))
    }

    @Test
    fun theColourSheetStartsAtTheGivenOpacity() {
        val screen = CanvasScreen.open()
        var picked = 0
        SelectedColorSheetFragment.show(screen.get(), Color.parseColor("#217074"), 50) { picked = it }
        settle()
        click(shown<SelectedColorSheetFragment>(screen)!!.find<View>(R.id.imgAccept))
        // An opacity of 50 becomes alpha 127, since 255 × 0.5 = 127.5 and only the integer part is
        // kept.
        assertEquals(127, Color.alpha(picked))
        // Masking with 0xFFFFFF drops the alpha byte, so only the red, green and blue channels are
        // compared.
        assertEquals(Color.parseColor("#217074") and 0xFFFFFF, picked and 0xFFFFFF)
    }

    @Test
    fun aMenuShownAgainAfterADismissShowsItsContent() {
        val screen = CanvasScreen.open()
        val anchor = CanvasScreen.fragment(screen).binding.ctlBottom.ctlBrush
        val a = screen.get()
        // Each entry holds a show action, a dismiss action and the id of a view that must be
        // visible in the popup's content.
        val menus: List<Triple<() -> Unit, () -> Unit, Int>> = listOf(
            MenuPencilView(a, 8f, 255, 0).let { Triple({ it.showToolTip(anchor) }, it::dismissTooltip, R.id.seekBarSize) },
            MenuEraserView(a, 25f).let { Triple({ it.showToolTip(anchor) }, it::dismissTooltip, R.id.seekBarSize) },
            MenuShapeView(a).let { Triple({ it.showToolTip(anchor) }, it::dismissTooltip, R.id.rcvShape) },
            ContextMenuShapeView(a).let { Triple({ it.showToolTip(anchor) }, it::dismissTooltip, R.id.rcvShape) },
        )
        for ((show, dismiss, id) in menus) {
            // Shows, dismisses and shows again on the same menu object. The assertion reads the
            // latest popup window, so it checks the second showing.
            show(); dismiss(); show()
            assertTrue(CanvasScreen.popup<View>(id).isShown)
        }
    }

    @Test
    fun templateOpacityAndFlip() {
        val f = CanvasScreen.fragment(CanvasScreen.open())
        f.binding.sbOpacity.progress = 40
        // Progress 40 maps to an alpha of 0.4.
        assertEquals(0.4f, f.binding.imgAction.alpha, 0.001f)
        click(f.binding.btnFlip)
        val flipped = f.binding.imgAction.getBitmap()!!
        // the bar was on the left (x 20..80 of 200)
        assertEquals(Color.WHITE, flipped.getPixel(flipped.width * 50 / 200, flipped.height / 2))
        // After a left-right flip the bar covers x 120..180. So x 50, scaled to the shown bitmap's
        // width, is now white and x 150 is black. Half height lies inside y 50..150.
        assertEquals(Color.BLACK, flipped.getPixel(flipped.width * 150 / 200, flipped.height / 2))
    }

    @Test
    fun lineArtOnAndBack() {
        val screen = CanvasScreen.open()
        val f = CanvasScreen.fragment(screen)
        // the device has OpenGL ES 2 (the filters themselves are computed by the GPUImage stand-in)
        val am = screen.get().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // This is set on the ActivityManager shadow before the line-art option is clicked.
        shadowOf(am).setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
        val original = f.binding.imgAction.getBitmap()!!
        val x = original.width * 50 / 200
        val y = original.height / 2
        click(f.binding.rbLineArt)
        // The line art is ready when the shown bitmap is a different object. until() fails after
        // about 100 s of looper time.
        CanvasScreen.until { f.binding.imgAction.getBitmap() !== original }
        val lineArt = f.binding.imgAction.getBitmap()!!
        // x and y sit inside the black bar, which must no longer be black once the filter has run.
        assertTrue(lineArt !== original && lineArt.getPixel(x, y) != Color.BLACK)
        click(f.binding.rbOriginal)
        // This is checked right after the click with no wait, so returning to the original shows
        // black at the same point at once.
        assertEquals(Color.BLACK, f.binding.imgAction.getBitmap()!!.getPixel(x, y))
    }

    /** The platform's media store: rows whose files live in the cache folder. */
    class MediaStoreFake : ContentProvider() {
        /**
         * Maps each row URI handed out by insert to its file.
         */
        private val files = mutableMapOf<Uri, File>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri =
            Uri.withAppendedPath(uri, "${files.size + 1}").also {
                val file = File(context!!.cacheDir, values!!.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
                files[it] = file
                // Lets ContentResolver.openOutputStream on the new URI write straight into that
                // file.
                shadowOf(context!!.contentResolver).registerOutputStreamSupplier(it) { file.outputStream() }
            }
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { files[uri]?.let { addRow(arrayOf(it.path)) } }
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun finishSavesThePictureAddsAnAlbumRowAndCountsADrawing() {
        // Registered under the media store authority before the screen opens, so that its inserts
        // reach this fake.
        Robolectric.setupContentProvider(MediaStoreFake::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        prefs.setBoolean("IS_REVIEW", true)
        val screen = CanvasScreen.open()
        val f = CanvasScreen.fragment(screen)
        canvasStroke(f, 40f, 100f, 280f, 100f)
        // Counted before saving, so the check below needs exactly one more row whatever rows
        // already exist.
        val albums = runBlocking { AppRoomDatabase.getDatabase(app).albumDao().getAll().first() }.size

        click(f.binding.btnFinish)
        click(shown<PopupFinishDrawCanvas>(screen)!!.find<View>(R.id.btnSave))
        val rows = runBlocking { AppRoomDatabase.getDatabase(app).albumDao().getAll().first() }
        assertEquals(albums + 1, rows.size)
        // The row's url is a plain file path, readable with ordinary File streams.
        val saved = File(rows.first().url).inputStream().use { BitmapFactory.decodeStream(it) }
        assertEquals(f.binding.editViewMap.width, saved.width)
        // (160, 100) is the midpoint of the stroke drawn above.
        assertEquals(Color.BLACK, saved.getPixel(160, 100))

        click(shown<PopupTakePhoto>(screen)!!.find<View>(R.id.btnOk))
        // Preferences were cleared before the test, so one finished drawing gives exactly 1.
        assertEquals(1, prefs.getInt("COUNT_DRAWN"))
        assertTrue(screen.get().isFinishing)
    }

    /** Room refuses the main thread. */
    private fun <T> onDb(query: AppRoomDatabase.() -> T): T =
        runBlocking(Dispatchers.IO) { AppRoomDatabase.getDatabase(app).query() }

    /**
     * Returns null when no dialog exists or the latest one is dismissed, which the assertNull
     * below relies on.
     */
    private fun dialogButton(id: Int): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById(id)

    @Test
    fun backShowsTheRatePopupOnceThenTheExitPopup() {
        val first = CanvasScreen.open()
        click(CanvasScreen.fragment(first).binding.btnBack)
        click(dialogButton(R.id.tvMaybe)!!) // rate later: the exit popup follows
        click(dialogButton(R.id.btnExit)!!)
        assertTrue(first.get().isFinishing)

        val second = CanvasScreen.open()
        click(CanvasScreen.fragment(second).binding.btnBack)
        // Preferences are not cleared between the two opens in this test, so the second back press
        // goes straight to the exit popup.
        assertNull(dialogButton(R.id.tvMaybe))
        click(dialogButton(R.id.btnCancel)!!)
        assertFalse(second.get().isFinishing)
    }

    @Test
    fun drawingTimeCountsOnlyWhileTheScreenIsShown() {
        val screen = CanvasScreen.open()
        val main = shadowOf(Looper.getMainLooper())
        main.idleFor(Duration.ofSeconds(5))
        // Stopping the screen stores the running time under TIME_DRAW.
        screen.pause().stop()
        val shown = prefs.getLong("TIME_DRAW")!!
        main.idleFor(Duration.ofSeconds(30))
        screen.restart().resume()
        main.idleFor(Duration.ofSeconds(3))
        screen.pause().stop()
        // The 30 s spent stopped is not counted. Only the 3 s after resuming is added to the first
        // reading.
        assertEquals(shown + 3, prefs.getLong("TIME_DRAW"))
    }

    private fun countdownEnds(model: ChildArModel = CanvasScreen.template()): DrawOnPaperFragment {
        val screen = CanvasScreen.open(model)
        // Goes one second past the free-use time, so the countdown has ended before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CountDownView.FREE_USE_MILLIS + 1000))
        settle()
        return CanvasScreen.fragment(screen)
    }

    private fun buyPopup(f: DrawOnPaperFragment) =
        f.requireActivity().supportFragmentManager.fragments.filterIsInstance<PopupCountDownBuy>().firstOrNull()

    @Test
    fun countdownOpensTheBuyPopupForATemplateThatIsNotFree() {
        val model = CanvasScreen.template()
        val f = countdownEnds(model)
        val popup = buyPopup(f)!!
        // billing answers unpaid and no rewarded ad fills here: the popup stays and nothing is freed
        click(popup.find<View>(R.id.ctlButton))
        click(popup.find<View>(R.id.btnAds))
        assertTrue(popup.isAdded && !prefs.isVip())
        // onDb is used because Room rejects queries on the main thread.
        assertFalse(onDb { freeDao().isFree(model.urlOri!!) })
    }

    @Test
    fun noCountdownForVipOrAFreeTemplate() {
        prefs.setIsVip(true)
        val vip = countdownEnds()
        assertNull(buyPopup(vip))
        // For a VIP the countdown view is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, vip.binding.countDown.visibility)

        prefs.setIsVip(false)
        val model = CanvasScreen.template()
        // Marking the template's original URL as free in Room before the screen opens is enough to
        // skip the buy popup.
        onDb { freeDao().insertDataFree(DataFree(model.urlOri!!)) }
        assertNull(buyPopup(countdownEnds(model)))
    }
}
