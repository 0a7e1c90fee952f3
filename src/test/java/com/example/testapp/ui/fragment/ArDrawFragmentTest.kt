/*
 * Checks the template preview screen against a local HTTP server that serves picture files from
 * the folder named by the content.files system property. Each test opens ArDrawActivity with a
 * ChildArModel whose URLs point at that server. It then polls the main looper until the picture
 * loads and the Sketch and Draw buttons turn on. The first test follows both buttons to the next
 * screens and checks that the model is passed on unchanged. The second covers a missing original,
 * first with a usable thumbnail and then without one.
 */
package com.example.testapp.ui.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.example.testapp.R
import com.example.testapp.data.model.ChildArModel
import com.example.testapp.ui.activity.ArDrawActivity
import com.example.testapp.ui.activity.DrawOnPaperActivity
import com.example.testapp.ui.activity.SketchActivity
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Path
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ArDrawFragmentTest {
    private lateinit var server: HttpServer
    private lateinit var media: String
    private val app get() = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())

    @Before
    fun startServer() {
        server = ContentServer.start(0, Path.of(System.getProperty("content.files")))
        media = "http://127.0.0.1:${server.address.port}/ARDraw/anime/"
    }

    @After
    fun stopServer() = server.stop(0)

    private fun open(model: ChildArModel): ArDrawActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ArDrawActivity::class.java)
            .putExtra(ArDrawActivity.MODEL, model)
        // setup() runs create, start and resume, and visible() attaches the window so that clicks
        // and drawables behave as they do on screen.
        return Robolectric.buildActivity(ArDrawActivity::class.java, intent).setup().visible().get()
    }

    /** Idles the main looper (Glide answers from its own threads) until done() holds or 10 s pass. */
    private fun idleUntil(done: () -> Boolean) {
        // 200 rounds of 50 ms looper time give 10 s of virtual time and about 4 s of real sleep.
        // When done() never holds the method just returns, leaving the caller's assertion to
        // report the failure.
        repeat(200) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The real sleep gives the loader's background threads time to post their results
            // before the next idle.
            Thread.sleep(20)
        }
    }

    @Test
    fun sketchAndDrawOpenWithTheModelOnceTheTemplateShows() {
        val model = ChildArModel("${media}thumb/01.png", "${media}ori/01.png", category = "anime", item = 1)
        val preview = open(model)
        val sketch = preview.findViewById<View>(R.id.btnSketch)!!
        val draw = preview.findViewById<View>(R.id.btnDraw)!!
        // The buttons turn on only once a picture is shown, so the wait keys on the Sketch button
        // alone.
        idleUntil { sketch.isEnabled }
        assertTrue(sketch.isEnabled && draw.isEnabled)
        assertNotNull(preview.findViewById<ImageView>(R.id.imgPreview)!!.drawable)
        assertEquals(View.GONE, preview.findViewById<View>(R.id.progress)!!.visibility)

        sketch.performClick()
        // Starts are recorded, not run. peek waits without consuming the start, and
        // nextStartedActivity then takes it off the queue, so the Draw check below sees only its
        // own start.
        idleUntil { app.peekNextStartedActivity() != null }
        val toSketch = app.nextStartedActivity
        assertEquals(SketchActivity::class.java.name, toSketch.component!!.className)
        assertEquals(model, toSketch.getParcelableExtra<ChildArModel>(SketchActivity.MODEL))
        // The default of true makes this fail when the extra is absent, so the extra must be
        // present and false.
        assertFalse(toSketch.getBooleanExtra(SketchActivity.FROM_TEXT, true))

        draw.performClick()
        idleUntil { app.peekNextStartedActivity() != null }
        val toDraw = app.nextStartedActivity
        assertEquals(DrawOnPaperActivity::class.java.name, toDraw.component!!.className)
        assertEquals(model, toDraw.getParcelableExtra<ChildArModel>(DrawOnPaperActivity.MODEL))
    }

    /** A failed original falls back to the thumbnail; with neither, both buttons stay disabled. */
    @Test
    fun failedOriginalFallsBackToThumbnailElseButtonsStayDisabled() {
        val fallback = open(ChildArModel("${media}thumb/02.png", "${media}ori/missing.png"))
        val sketch = fallback.findViewById<View>(R.id.btnSketch)!!
        idleUntil { sketch.isEnabled }
        assertTrue(sketch.isEnabled && fallback.findViewById<View>(R.id.btnDraw)!!.isEnabled)

        val none = open(ChildArModel("${media}thumb/missing.png", "${media}ori/missing.png"))
        // The condition never holds, so this waits the full 10 s and both load failures are
        // delivered before the buttons are checked.
        idleUntil { false }
        assertFalse(none.findViewById<View>(R.id.btnSketch)!!.isEnabled)
        assertFalse(none.findViewById<View>(R.id.btnDraw)!!.isEnabled)
    }
}
