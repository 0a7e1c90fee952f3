/*
 * Writes values through one DataSaveManager and reads them through a second one built over the
 * same Robolectric application. The values must therefore come from storage shared by both, not
 * from the first object.
 */
package com.norribex.admodule.manager

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.example.testapp.utils.COUNT_DRAWN
import com.example.testapp.utils.IS_REVIEW
import com.example.testapp.utils.TIME_DRAW
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Preferences persist, and a key never written reads as "none". */
@RunWith(RobolectricTestRunner::class)
class DataSaveManagerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Builds a fresh manager on each call instead of using singleInstance, and runs initMMKV
     * before any get or set.
     */
    private fun newManager() = DataSaveManager().apply { initMMKV(app) }

    @Test
    fun aPreferenceSurvivesANewManagerAndMissingKeysReadAsNone() {
        val first = newManager()
        first.setInt(COUNT_DRAWN, 3)
        first.setLong(TIME_DRAW, 90L)
        first.setCountry("VN")
        first.setIsVip(true)

        val second = newManager()
        assertEquals(3, second.getInt(COUNT_DRAWN))
        assertEquals(90L, second.getLong(TIME_DRAW))
        assertEquals("VN", second.getCountry())
        assertTrue(second.isVip())
        // VIP is cleared because the stored flag outlasts this manager.
        second.setIsVip(false)

        // nothing drawn yet counts 0, no time spent is 0 and the rate popup has not been answered
        assertEquals(0, second.getInt("never_written"))
        assertEquals(0L, second.getLong("never_written"))
        assertFalse(second.getBoolean(IS_REVIEW))
    }
}
