/*
 * Runs CemAdManager against the ads config bundled in the assets, with every request returning no
 * fill, and checks that the screens never stall: each interstitial callback fires exactly once,
 * and a native container hides. Before each test the bundled JSON is parsed into ConfigManager.
 * After each test VIP is cleared and the config removed, so the singletons carry no state into the
 * next test.
 */
package com.norribex.admodule.manager

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.example.testapp.utils.ADS_CONFIG
import com.example.testapp.utils.INTER_SPLASH
import com.example.testapp.utils.NATIVE_INTRO_1
import com.norribex.admodule.data.AdManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Every ad network answers "no fill" here; the screens go on and the containers hide. */
@RunWith(RobolectricTestRunner::class)
class CemAdManagerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val ads = CemAdManager.instance
    private val dataSave = DataSaveManager.singleInstance
    /**
     * Built when the instance is created; JUnit creates a new instance for each test, so each test
     * gets its own activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Gives up silently after 300 tries of about 10 ms each; the assertion that follows reports
     * the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun useConfig(json: String) {
        ConfigManager.singleInstance.adManagement = AdManager.fromJson(json)
    }

    /**
     * Read from the assets once per test instance, on first use.
     */
    private val bundled by lazy { app.assets.open(ADS_CONFIG).bufferedReader().readText() }

    @Before
    fun enabledConfig() = useConfig(bundled)

    @After
    fun reset() {
        dataSave.setIsVip(false)
        ConfigManager.singleInstance.adManagement = null
    }

    @Test
    fun anInterstitialRequestAlwaysContinues() {
        var calls = 0
        // enabled placement, no fill: the answer comes later, and the flow goes on once
        ads.showInterstitialReloadCallback(activity, INTER_SPLASH) { calls++ }
        assertEquals(0, calls)
        idleUntil { calls > 0 }
        assertEquals(1, calls)
        assertEquals(false, ads.isShowingInterstitialAd)

        // VIP or a disabled config: at once
        dataSave.setIsVip(true)
        ads.showInterstitialReloadCallback(activity, INTER_SPLASH) { calls++ }
        assertEquals(2, calls)
        dataSave.setIsVip(false)
        // Turns off the first entry written exactly as "enable": true, including that spacing,
        // which the test relies on being the INTER_SPLASH placement or a global switch.
        useConfig(bundled.replaceFirst("\"enable\": true", "\"enable\": false"))
        ads.showInterstitialReloadCallback(activity, INTER_SPLASH) { calls++ }
        assertEquals(3, calls)
        // Draining the looper afterwards proves that no delayed second callback follows the
        // immediate one.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, calls)
    }

    @Test
    fun aNativeWithNoFillHidesItsContainer() {
        val container = CustomNativeView(activity)
        container.visibility = View.VISIBLE
        // With no fill, the manager must hide the container it was given.
        ads.loadAndShowNativeByPlacement(container, NATIVE_INTRO_1, "Intro")
        idleUntil { container.visibility == View.GONE }
        assertEquals(View.GONE, container.visibility)
    }
}
