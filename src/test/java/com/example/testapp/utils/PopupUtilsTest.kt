/*
 * Shows the rating popup on a TextFontActivity before each test and taps its views by id, letting
 * the looper run for one second after each tap. A low star count needs a comment, which is trimmed
 * and stored as a Review in FirebaseDatabase's values map, after which the dialog switches to its
 * thanks state. A high star count stores nothing and opens the store page instead.
 */
package com.example.testapp.utils

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.example.testapp.R
import com.example.testapp.data.model.Review
import com.example.testapp.ui.activity.TextFontActivity
import com.google.firebase.database.FirebaseDatabase
import com.norribex.admodule.manager.DataSaveManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PopupUtilsTest {
    private lateinit var activity: TextFontActivity
    private lateinit var dialog: AlertDialog

    @Before
    fun showRatePopup() {
        activity = Robolectric.buildActivity(TextFontActivity::class.java).setup().visible().get()
        activity.showPopupRate()
        // The cast fails if the latest dialog is not an AlertDialog.
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun tap(id: Int) {
        dialog.findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Collects every Review in the database instance's values map; counting before and after a tap
     * shows whether one was stored.
     */
    private fun reviews() = FirebaseDatabase.getInstance().values.values.filterIsInstance<Review>()

    @Test
    fun lowRatingNeedsACommentAndIsStored() {
        val before = reviews().size
        // start2 selects two stars, which is rated low and so needs a comment.
        tap(R.id.start2)
        tap(R.id.btnRate)
        // With an empty comment the popup shows a toast, stores nothing and keeps Rate visible.
        assertEquals(activity.getString(R.string.input_is_empty), ShadowToast.getTextOfLatestToast())
        assertEquals(before, reviews().size)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.btnRate)!!.visibility)

        dialog.findViewById<EditText>(R.id.edtComment)!!.setText("  too hard  ")
        tap(R.id.btnRate)
        val stored = reviews().last()
        assertEquals(before + 1, reviews().size)
        assertEquals(2, stored.star)
        // Spaces around the comment are trimmed before it is stored.
        assertEquals("too hard", stored.comment)
        assertEquals(activity.getString(R.string.thanks_for_your_feedback), dialog.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.btnRated)!!.visibility)
        assertTrue(DataSaveManager.getSingleInstance().getBoolean("IS_REVIEW_SHOW"))
    }

    @Test
    fun highRatingOpensTheStorePage() {
        val before = reviews().size
        tap(R.id.start4)
        tap(R.id.btnRate)
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.startsWith("market://details?id="))
        assertEquals(before, reviews().size)
        // Tapping btnRated closes the dialog.
        tap(R.id.btnRated)
        assertTrue(!dialog.isShowing)
    }
}
