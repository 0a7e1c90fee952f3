/*
 * Follows the text flow from the font list through the writing screen to the preview. One test
 * taps the fourth font in TextFontActivity, launches the recorded intent as a WritingActivity and
 * checks that the edit field uses that font. The other starts writing with font 0, checks that
 * Start is enabled only for non-blank text, and follows the ArDrawActivity intent to the image
 * file it names. Robolectric only records started activities, so each test reads them from the
 * application shadow and builds them by hand.
 */
package com.example.testapp.ui.fragment

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.EditText
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.example.testapp.R
import com.example.testapp.data.model.ChildArModel
import com.example.testapp.ui.activity.ArDrawActivity
import com.example.testapp.ui.activity.TextFontActivity
import com.example.testapp.ui.activity.WritingActivity
import com.example.testapp.utils.listFontDefault
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextFragmentTest {
    /**
     * A getter, so each use looks up the shadow of the current application again.
     */
    private val app get() = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The font list: a tap on a font opens the writing screen typed in that font. */
    @Test
    fun fontTapOpensWritingScreenInThatFont() {
        val fonts = Robolectric.buildActivity(TextFontActivity::class.java).setup().visible().get()
        idle()
        val list = fonts.findViewById<RecyclerView>(R.id.rcvContent)!!
        // The list has one row per entry in listFontDefault.
        assertEquals(listFontDefault.size, list.adapter!!.itemCount)
        // Index 3 is used both for the tap and for the expected font below.
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()

        val started = app.nextStartedActivity
        assertEquals(WritingActivity::class.java.name, started.component!!.className)
        val writing = Robolectric.buildActivity(WritingActivity::class.java, started).setup().visible().get()
        idle()
        val edit = writing.findViewById<EditText>(R.id.edtText)!!
        // assertSame compares identity, so the field must hold the very Typeface object that
        // ResourcesCompat returns for listFontDefault[3].
        assertSame(ResourcesCompat.getFont(writing, listFontDefault[3]), edit.typeface)
    }

    /** Blank text keeps Start disabled; typed text is drawn, saved and opened in the preview as text. */
    @Test
    fun typedTextReachesThePreviewAsAnImageFile() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), WritingActivity::class.java)
            .putExtra(WritingActivity.POSITION_FONT, 0)
        val writing = Robolectric.buildActivity(WritingActivity::class.java, intent).setup().visible().get()
        idle()
        val edit = writing.findViewById<EditText>(R.id.edtText)!!
        val start = writing.findViewById<Button>(R.id.btnStart)!!
        assertFalse(start.isEnabled)
        // Text made only of spaces counts as blank and keeps Start disabled.
        edit.setText("   ")
        assertFalse(start.isEnabled)

        edit.setText("Hello")
        assertTrue(start.isEnabled)
        start.performClick()
        idle()
        val preview = app.nextStartedActivity
        assertEquals(ArDrawActivity::class.java.name, preview.component!!.className)
        assertTrue(preview.getBooleanExtra(ArDrawActivity.FROM_TEXT, false))
        val model = preview.getParcelableExtra<ChildArModel>(ArDrawActivity.MODEL)!!
        val file = File(model.url)
        assertTrue(file.isFile)
        val bytes = file.readBytes()
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        // The saved image is as wide as the edit field, which shows the text was drawn at the
        // field's width.
        assertEquals(edit.width, bitmap.width)

        // the preview shows it with Sketch and Draw at once
        val shown = Robolectric.buildActivity(ArDrawActivity::class.java, preview).setup().visible().get()
        val image = shown.findViewById<ImageView>(R.id.imgPreview)!!
        // The preview image loads off the main thread, so each of up to 100 rounds advances the
        // looper by 50 ms and sleeps 20 ms of real time, but only while no drawable has appeared.
        repeat(100) { if (image.drawable == null) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) } }
        assertNotNull(image.drawable)
        assertTrue(shown.findViewById<View>(R.id.btnSketch)!!.isEnabled && shown.findViewById<View>(R.id.btnDraw)!!.isEnabled)
    }
}
