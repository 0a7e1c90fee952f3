/*
 * Test helpers that open DrawOnPaperActivity with a template model and drive it with synthetic
 * touches, clicks and seek-bar presses. Almost every helper ends by idling the main looper or
 * calling settle(), so a caller can assert right after it without waiting itself. open() settles
 * once after the activity is visible. fragment(), richLayer() and find() then reach into the
 * screen it returns, and until() repeats settle() for work that takes longer.
 */
package com.example.testapp.ui.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brarario.drawpal.draw.core.entity.PvsRichLayer
import com.example.testapp.data.model.ChildArModel
import com.example.testapp.ui.activity.DrawOnPaperActivity
import com.norribex.admodule.manager.DataSaveManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

/** Opens the draw-on-paper screen the way the preview does and drives it with touches. */
object CanvasScreen {
    /** A template picture on disk: a black bar on the left of white, as Glide loads it from urlOri. */
    fun template(): ChildArModel {
        // Each call writes a new temporary file, and the same path serves as both the thumbnail
        // and the original.
        val file = File.createTempFile("template", ".png")
        val bmp = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        bmp.eraseColor(Color.WHITE)
        // The black rectangle spans x 20..80 and y 50..150 of the 200×200 picture. Tests sample at
        // x 50, inside it, and at x 150, where it lands after a left-right flip.
        Canvas(bmp).drawRect(20f, 50f, 80f, 150f, android.graphics.Paint().apply { color = Color.BLACK })
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return ChildArModel(file.absolutePath, file.absolutePath, category = "test", item = 1)
    }

    /**
     * Throws a NullPointerException when the id is not in the fragment's view, so a missing view
     * fails the test at the lookup.
     */
    fun <T : View> Fragment.find(id: Int): T = requireView().findViewById<T>(id)!!

    /** The sheet or popup of that class shown last on the screen. */
    inline fun <reified T : Fragment> shown(controller: ActivityController<DrawOnPaperActivity>): T? =
        controller.get().supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    /**
     * The default argument is evaluated on each call, so every open() without a model gets its own
     * template file. Passing null sends an intent whose MODEL extra is null.
     */
    fun open(model: ChildArModel? = template()): ActivityController<DrawOnPaperActivity> {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(app, DrawOnPaperActivity::class.java)
            .putExtra(DrawOnPaperActivity.MODEL, model)
        return Robolectric.buildActivity(DrawOnPaperActivity::class.java, intent).setup().visible()
            .also { settle() }
    }

    fun fragment(controller: ActivityController<DrawOnPaperActivity>): DrawOnPaperFragment =
        controller.get().supportFragmentManager.fragments.filterIsInstance<DrawOnPaperFragment>().first()

    /** Lets the view model's IO work and the main looper finish. */
    fun settle(seconds: Long = 1) {
        // Each of the 20 rounds sleeps 20 ms of real time and advances the looper by seconds×50
        // ms, so settle() moves virtual time on by exactly seconds seconds. The default gives 1 s
        // of virtual time and about 0.4 s of real time.
        repeat(20) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 50))
        }
    }

    /** Settles until done holds (background work such as the line art takes a while). */
    fun until(done: () -> Boolean) {
        // Makes at most 100 settle() calls, about 100 s of looper time, before failing with an
        // IllegalStateException.
        repeat(100) { if (done()) return else settle() }
        error("still waiting")
    }

    fun stroke(target: View, x0: Float, y0: Float, x1: Float, y1: Float) {
        val t = SystemClock.uptimeMillis()
        target.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0))
        // Ten MOVE events at 10 ms steps walk linearly from the start point to the end point. For
        // x 40 to 280 the fifth event lands at x 160. Coordinates are in the target view's own
        // space.
        for (i in 1..10) {
            val f = i / 10f
            target.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * f, y0 + (y1 - y0) * f, 0))
        }
        // UP comes 200 ms after DOWN, which is 100 ms after the last move.
        target.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x1, y1, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun tap(target: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        target.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // DOWN and UP are 50 ms apart, with no moves between them.
        target.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A stroke between two canvas points, sent to the zoom frame that holds the canvas. */
    fun canvasStroke(f: DrawOnPaperFragment, x0: Float, y0: Float, x1: Float, y1: Float) {
        // left and top place the canvas inside its parent. Adding them turns canvas coordinates
        // into coordinates of the zoom frame, which is the view that receives the touches.
        val c = f.binding.fmCanvas
        stroke(f.binding.fmZoomView, c.left + x0, c.top + y0, c.left + x1, c.top + y1)
        settle()
    }

    fun canvasTap(f: DrawOnPaperFragment, x: Float, y: Float) {
        val c = f.binding.fmCanvas
        tap(f.binding.fmZoomView, c.left + x, c.top + y)
        settle()
    }

    /** A tap on a button; time moves on first, as the single-click guard wants. */
    fun click(view: View) {
        // One second of looper time passes before every click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        settle()
    }

    /** A view of the menu popup shown last. */
    fun <T : View> popup(id: Int): T = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        .latestPopupWindow.contentView.findViewById<T>(id)!!

    /** The list row that shows text, scrolled to and clicked. */
    fun clickRow(list: RecyclerView, text: String) {
        // Rows are bound only once laid out, so each position is scrolled to and settled before
        // its holder is looked up. Positions still without a holder are skipped, and the first row
        // showing the exact text is clicked.
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            settle()
            val row = list.findViewHolderForAdapterPosition(i)?.itemView ?: continue
            if (hasText(row, text)) return click(row)
        }
        error("no row shows $text")
    }

    /**
     * Walks the view tree depth-first. Only whole-text equality on a TextView, or on any subclass
     * of it, counts as a match.
     */
    private fun hasText(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { hasText(view.getChildAt(it), text) }
        else -> false
    }

    /** Touches a seek bar of a menu at fraction of its track. */
    fun seek(bar: View, fraction: Float) {
        // Example: a width of 300 with 20 px padding on each side and a fraction of 0.5 gives 20 +
        // 260×0.5 + 0.5 = 150.5.
        val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * fraction + 0.5f
        val t = SystemClock.uptimeMillis()
        // DOWN and UP land at the same point, halfway down the bar's height.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, bar.height / 2f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, bar.height / 2f, 0))
        settle()
    }

    /** The drawing layer the pens paint into. */
    fun richLayer(fragment: DrawOnPaperFragment): PvsRichLayer =
        fragment.binding.editViewMap.getPvsTimeLine().getLayerList().filterIsInstance<PvsRichLayer>().first()

    fun clearPreferences() = DataSaveManager.singleInstance.clearData()
}
