/*
 * Runs the launcher twice in one test. The first launch walks the intro pager before Main opens;
 * the second, sharing the same application, opens Main directly.
 */
package com.example.testapp.ui.activity

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The launcher loads the ad config, shows the intro pages on the first install, then Main; later starts go straight to Main. */
@RunWith(RobolectricTestRunner::class)
class IntroActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    // The config and the first-install flag load on other threads: let real time pass too.
    private fun idleUntil(done: () -> Boolean) {
        // Runs up to 300 rounds of one looper second plus 20 ms of real sleep, about 6 s real at
        // most. It returns as soon as done() holds and never fails by itself, leaving that to the
        // asserts after it.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun firstInstallGoesThroughTheIntroThenLaterStartsOpenMain() {
        val first = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val pager = first.binding.vpIntro
        idleUntil { pager.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, pager.visibility)
        // three pages: Next on the last one opens Main
        repeat(3) {
            // Each of the three clicks is checked to come before any start, so Main opens only
            // after the third.
            assertEquals(null, shadowOf(app).peekNextStartedActivity())
            first.binding.btnNext.performClick()
            // idleUntil { true } runs exactly one looper second after the click.
            idleUntil { true }
        }
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(first.isFinishing)

        val second = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertEquals(View.GONE, second.binding.vpIntro.visibility)
    }
}
