/*
 * Counts started activities to tell when the whole app returns to the foreground, then shows a
 * ready app-open ad or, if none is ready, starts loading one for the next return. One
 * AdmobAppOpenAdManager holds the ad; isLoading and its loaded flag allow one load at a time, and
 * a shown ad is marked unloaded so it is not shown twice. Dismissal and failed shows both start
 * the next load. initAppOpenManager must run first, as every path returns while openAdManager is
 * null.
 */
package com.norribex.admodule.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.norribex.admodule.ads.admob.AdmobAppOpenAdManager
import com.norribex.admodule.enums.AdNetwork
import com.norribex.admodule.inter.InterstitialShowCallback
import com.norribex.admodule.inter.OpenLoadCallback
import com.norribex.admodule.view.CemOpenAd
import com.norribex.admodule.view.NativeShowFakeActivity
import com.norribex.admodule.view.NativeShowOpenFakeActivity

/**
 * Shows the app-open ad of the "open_ads" placement each time the app comes back to the
 * foreground (not at the cold start, which has its splash), and loads the next one after each
 * show. AdmobAppOpenAdManager checks the config, VIP, the interval, the block and any interstitial
 * on screen.
 */
object CemAppOpenManager : Application.ActivityLifecycleCallbacks {
    const val OPEN_PLACEMENT = "open_ads"

    private var openAdManager: AdmobAppOpenAdManager? = null
    /**
     * Activities between onStart and onStop; it reaches 1 when the app comes to the foreground.
     */
    private var startedActivities = 0
    /**
     * Whether the last stopped activity stopped for a configuration change such as a rotation.
     */
    private var isChangingConfigurations = false
    /**
     * True until the first foreground of the process, which loads rather than shows.
     */
    private var isColdStart = true
    private var isLoading = false

    fun initAppOpenManager(application: Application) {
        // A second call returns here; registering twice would count each start twice, so the count
        // would never be exactly 1 on a return.
        if (openAdManager != null) return
        openAdManager = AdmobAppOpenAdManager.getInstance(application).apply {
            // No app-open ad over the full-screen natives.
            setIgnoreActivities(
                listOf(
                    NativeShowFakeActivity::class.java.simpleName,
                    NativeShowOpenFakeActivity::class.java.simpleName
                )
            )
        }
        application.registerActivityLifecycleCallbacks(this)
    }

    fun blockOpenAds() {
        openAdManager?.blockOpenAds()
    }

    fun enableOpenAds() {
        openAdManager?.enableOpenAds()
    }

    private fun loadOpenAd() {
        val manager = openAdManager ?: return
        // One load at a time, and none while an ad waits to be shown.
        if (isLoading || manager.isOpenAdsLoaded()) return
        val adManager = CemAdManager.instance
        // The placement checks run on every load, so a placement switched off stops further loads.
        if (!adManager.isEnabledPlacement(OPEN_PLACEMENT)) return
        val unit = adManager.getAdUnitItem(OPEN_PLACEMENT) ?: return
        isLoading = true
        manager.onLoaded(unit.adUnit, object : OpenLoadCallback {
            override fun onAdLoaded(cemOpenAd: CemOpenAd) {
                isLoading = false
                cemOpenAd.setLoaded(true)
            }

            override fun onAdFailedToLoaded(error: Exception) {
                isLoading = false
                manager.setLoaded(false)
                Log.d(AdmobAppOpenAdManager.TAG, "onAdFailedToLoaded: ${error.message}")
            }
        })
    }

    private fun showOpenAd(activity: Activity) {
        val manager = openAdManager ?: return
        if (!manager.isOpenAdsLoaded()) {
            // With no ad ready this return shows nothing; the load started here serves the next
            // return.
            loadOpenAd()
            return
        }
        manager.onShowed(activity, false, object : InterstitialShowCallback {
            override fun onAdShowedCallback(adNetwork: AdNetwork) {
                // Marked unloaded as soon as it shows, so loadOpenAd after the dismiss is free to
                // fetch a new one.
                manager.setLoaded(false)
            }

            override fun onDismissCallback(adNetwork: AdNetwork) {
                loadOpenAd()
            }

            override fun onAdFailedToShowCallback(message: String) {
                loadOpenAd()
            }

            override fun onAdClicked() = Unit
        })
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        if (startedActivities != 1 || isChangingConfigurations) return
        if (isColdStart) {
            isColdStart = false
            loadOpenAd()
        } else {
            showOpenAd(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // Recorded before the decrement and read by the next start.
        isChangingConfigurations = activity.isChangingConfigurations
        startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
