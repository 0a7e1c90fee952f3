/*
 * Starts the app from its launcher activity against a local content server. It lets real time and
 * the main looper run in rounds, following each newly started activity, then prints the visible
 * texts of the last one and writes a PNG of its decor view. The server's address goes into system
 * properties before any activity starts, and the server stops even if showing fails.
 */
package com.example.testapp

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command: runs the app under Robolectric (the host here) from the manifest's launcher
 * activity with the real Application (after starting the content server stand-in), lets the screen settle, prints the texts it shows and writes a PNG of it
 * (start-screen.png, or the path in -Dstart.png). Its name keeps it out of the plain `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartScreen {
    @Test
    fun start() {
        // the content server stand-in first, with the app pointed at it
        val server = ContentServer.start(0, java.nio.file.Path.of(System.getProperty("content.files")))
        val url = "http://127.0.0.1:${server.address.port}/"
        System.setProperty("content.api.url", url)
        System.setProperty("content.media.url", url)
        try { show() } finally { server.stop(0) }
    }

    private fun show() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launch: Intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launch.component!!.className) as Class<Activity>
        var activity: Activity = Robolectric.buildActivity(cls, launch).setup().visible().get()
        // By default this runs 10 rounds, each of 500 ms real time and one looper second: about 5
        // s real and 10 s of looper clock. start.settle changes the count.
        repeat(Integer.getInteger("start.settle", 10)) {
            // The app's background work (the ad config, DataStore, the content server) runs on real
            // threads, so real time passes too, not only the main looper's clock.
            Thread.sleep(500)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // A newly started activity replaces the shown one; with none, the last one stays.
            activity = currentActivity() ?: activity
        }
        val shown = activity
        val decor = shown.window.decorView
        println("Screen: ${shown.javaClass.name}")
        texts(decor).forEach { println("  text: $it") }
        // coerceAtLeast(1) keeps createBitmap from getting a zero size when the decor has no
        // layout.
        val bmp = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bmp))
        val out = File(System.getProperty("start.png", "start-screen.png")).absoluteFile
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: $out")
    }

    private fun currentActivity(): Activity? {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Peeks first so an empty queue gives null. The next line then dequeues the intent, so the
        // same start isn't built again in the next round.
        val next = shadowOf(app).peekNextStartedActivity() ?: return null
        shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(next.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, next).setup().visible().get()
    }

    /**
     * Walks depth-first in child order. A view that isn't VISIBLE drops its whole subtree, and
     * blank texts are skipped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
