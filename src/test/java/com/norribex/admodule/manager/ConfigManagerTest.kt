/*
 * Runs ConfigManager's fetch the way the app starts it, then checks which source ends up in
 * adManagement and what isEnable and CemAdManager's placement check report. Each test seeds
 * DataSaveManager's cached config and its debug and VIP flags, calls fetch(), and reads the
 * singleton's state. reset() clears all of these after every test, because both managers are
 * process-wide singletons whose values would otherwise leak into the next test.
 */
package com.norribex.admodule.manager

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.example.testapp.utils.ADS_CONFIG
import com.example.testapp.utils.ADS_REMOTE
import com.example.testapp.utils.INTER_SPLASH
import com.norribex.admodule.data.AdManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The ad config's order (debug file, remote, cache, asset; remote config always fails here) and when ads are on. */
@RunWith(RobolectricTestRunner::class)
class ConfigManagerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val config = ConfigManager.singleInstance
    private val dataSave = DataSaveManager.singleInstance
    private val cached = """{"enable": true, "open_interval": 1}"""

    private fun asset(name: String) = app.assets.open(name).bufferedReader().readText()

    /** fetchConfig as the launcher runs it: the first answer, while the main looper runs the fetch's listeners. */
    private fun fetch(): Boolean? {
        var result: Boolean? = null
        var done = false
        // The fetch is collected on Default so this thread stays free to idle the main looper.
        // Without idling, listeners posted there never run and the flow would not emit.
        CoroutineScope(Dispatchers.Default).launch {
            result = config.fetchConfig(app, ADS_REMOTE, ADS_CONFIG).firstOrNull()
            done = true
        }
        // Waits up to 500 rounds of 20 ms, about 10 s. A flow that never emits leaves null, so a
        // caller's assertEquals(true, ...) fails instead of hanging.
        repeat(500) {
            if (done) return result
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return result
    }

    @After
    fun reset() {
        dataSave.setBuildConfigDebug(false)
        dataSave.setVipDebug(false)
        dataSave.setIsVip(false)
        dataSave.cacheConfig = ""
    }

    @Test
    fun theAssetWhenRemoteAndCacheAreEmptyThenTheCache() {
        dataSave.cacheConfig = ""
        assertEquals(true, fetch())
        assertEquals(AdManager.fromJson(asset(ADS_CONFIG)), config.adManagement)
        assertTrue(config.isEnable())

        // The same singleton fetches again. With a cache present, the second result replaces the
        // asset config instead of keeping it.
        dataSave.cacheConfig = cached
        assertEquals(true, fetch())
        assertEquals(AdManager.fromJson(cached), config.adManagement)
    }

    @Test
    fun theDebugFlagTakesTheTestFileBeforeTheCache() {
        dataSave.cacheConfig = cached
        dataSave.setBuildConfigDebug(true)
        fetch()
        assertEquals(AdManager.fromJson(asset("and_config_test.json")), config.adManagement)
        // while debugging, the debug VIP value decides
        dataSave.setVipDebug(true)
        assertFalse(config.isEnable())
    }

    @Test
    fun vipOrADisabledConfigTurnsAdsOff() {
        dataSave.cacheConfig = asset(ADS_CONFIG)
        fetch()
        assertTrue(config.isEnable())
        // For INTER_SPLASH the placement check follows isEnable in every case below, so VIP and a
        // disabled config each switch both off.
        assertTrue(CemAdManager.instance.isEnabledPlacement(INTER_SPLASH))

        dataSave.setIsVip(true)
        assertFalse(config.isEnable())
        assertFalse(CemAdManager.instance.isEnabledPlacement(INTER_SPLASH))
        // VIP is cleared before the next step so the disabled-config check cannot pass merely
        // because VIP is still on.
        dataSave.setIsVip(false)

        // Only the first matching text is flipped. If the asset spells it differently, nothing
        // changes and the assertFalse below fails.
        dataSave.cacheConfig = asset(ADS_CONFIG).replaceFirst("\"enable\": true", "\"enable\": false")
        fetch()
        assertFalse(config.isEnable())
        assertFalse(CemAdManager.instance.isEnabledPlacement(INTER_SPLASH))
    }
}
