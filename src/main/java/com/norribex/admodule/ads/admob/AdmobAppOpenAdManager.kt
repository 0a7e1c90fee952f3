/*
 * Loads and shows one AdMob app-open ad for the whole application, through a shared instance from
 * getInstance. A load through onLoaded stores the ad and its load time. onShowed then picks a
 * gated path (ads enabled, activity not ignored, minimum interval since the last show) or a direct
 * path that checks only enablement, and both require isAdAvailable. The stored ad, isShowingAd and
 * lastShownTime are shared state updated by the full-screen callbacks, which drop the ad once it
 * appears, so a loaded ad is displayed at most once.
 */
package com.norribex.admodule.ads.admob

import android.app.Activity
import android.app.Application
import android.util.Log
import com.norribex.admodule.enums.AdNetwork
import com.norribex.admodule.inter.InterstitialShowCallback
import com.norribex.admodule.inter.OpenLoadCallback
import com.norribex.admodule.manager.AppFlyersLogManager
import com.norribex.admodule.manager.CemAdManager
import com.norribex.admodule.manager.ConfigManager
import com.norribex.admodule.view.CemOpenAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
import java.util.Date

class AdmobAppOpenAdManager private constructor(private val application: Application) : CemOpenAd {
    /**
     * The single loaded ad; non-null is the first condition isAdAvailable requires, and the show
     * callbacks set it to null once it is displayed.
     */
    private var appOpenAd: AppOpenAd? = null
    private var fetchAdCallback: AppOpenAdLoadCallback? = null
    /**
     * Set true when an ad reaches the screen and false on dismissal (and on show failure in the
     * direct path); while true, neither show path displays another ad.
     */
    private var isShowingAd = false
    /**
     * Reported by isLoaded and written only through setLoaded; loading or showing an ad never
     * changes it, so it can differ from isOpenAdsLoaded.
     */
    private var loaded = false
    /**
     * Wall-clock time of the last successful load, checked against a four-hour window; before any
     * load it is 0, which fails that window.
     */
    private var lastAdLoadTime: Long = 0
    /**
     * Simple class names (not fully qualified) of activities on which the gated show path does
     * nothing.
     */
    private var ignoreActivities: List<String> = emptyList()
    private var openAdsBlocked = false
    /**
     * Time of the last show or dismissal; starting at 0 makes the first interval check pass.
     */
    private var lastShownTime: Long = 0
    fun setIgnoreActivities(data: List<String>) {
        ignoreActivities = data
    }

    fun setIgnoreDelayActivities(data: List<String>) {}
    fun blockOpenAds() {
        openAdsBlocked = true
    }

    fun enableOpenAds() {
        openAdsBlocked = false
    }

    /**
     * Matches by simpleName, so activities with the same simple name in different packages are
     * treated alike; a null activity is never ignored.
     */
    fun isIgnoreActivity(activity: Activity?): Boolean {
        if (activity == null) return false
        val activityClass = activity::class.java
        return ignoreActivities.find { it == activityClass.simpleName } != null
    }

    override fun isLoaded(): Boolean {
        return loaded
    }

    override fun setLoaded(loaded: Boolean) {
        this.loaded = loaded
    }

    /**
     * Forwards both load outcomes to the caller's callback unchanged and returns this manager at
     * once, before loading finishes.
     */
    override fun onLoaded(adUnit: String, callback: OpenLoadCallback): CemOpenAd {
        loadAd(
            adUnit,
            object : OpenLoadCallback {
                override fun onAdLoaded(cemOpenAd: CemOpenAd) {
                    callback.onAdLoaded(cemOpenAd)
                }

                override fun onAdFailedToLoaded(error: Exception) {
                    callback.onAdFailedToLoaded(error)
                }
            },
        )
        return this
    }

    /**
     * The direct path skips the ignore list and the show interval; both paths still require
     * isAdAvailable.
     */
    override fun onShowed(activity: Activity?, isShowDirect: Boolean, callback: InterstitialShowCallback?) {
        if (isShowDirect) {
            showAdIfAvailableDirect(activity, callback)
        } else {
            showAdIfAvailable(activity, callback)
        }
    }

    /**
     * Only a null unit id fails here, synchronously; other ids are trimmed and passed to
     * AppOpenAd.load, which reports asynchronously through fetchAdCallback.
     */
    private fun loadAd(unitId: String?, callback: OpenLoadCallback) {
        if (unitId == null) {
            callback.onAdFailedToLoaded(NullPointerException("Unit id null or empty"))
            return
        }
        Log.d(TAG, "isAdAvailable: ${isAdAvailable()}")
        fetchAdCallback =
            object : AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    // Replaces any previously stored ad and registers revenue reporting before
                    // notifying the caller.
                    appOpenAd = ad
                    appOpenAd?.setOnPaidEventListener { adValue ->
                        reportPaidEvent(ad, adValue)
                    }
                    Log.d("Open", "onAdLoaded: ${ad.responseInfo.mediationAdapterClassName}")
                    // Restarts the four-hour freshness window checked by
                    // wasLoadTimeLessThanNHoursAgo.
                    lastAdLoadTime = Date().time
                    callback.onAdLoaded(this@AdmobAppOpenAdManager)
                }

                private fun reportPaidEvent(
                    ad: AppOpenAd,
                    adValue: AdValue,
                ) {
                    AppFlyersLogManager.logEventOpenAdsRevenue(ad, adValue)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    Log.d(TAG, "onAdFailedToLoad admob: ${unitId} ${error.message}")
                    // The load error message is wrapped in a NullPointerException so the
                    // Exception-based callback can receive it.
                    callback.onAdFailedToLoaded(NullPointerException("Load open ad ${error.message}"))
                }
            }
        AppOpenAd.load(
            application,
            unitId.trim(),
            AdRequest.Builder().build(),
            fetchAdCallback!!,
        )
    }

    private fun showAdIfAvailable(
        activity: Activity?,
        callback: InterstitialShowCallback?,
    ) {
        // Minimum milliseconds between shows: the config value, or 10000 when adManagement or
        // openInterval is null. For example, with the default and a dismissal 5000 ms ago, 5000 <
        // 10000 and the method returns without showing.
        val timeDelay =
            ConfigManager.singleInstance.adManagement?.openInterval
                ?: (10 * 1000L)

        // Checks run in order (ads enabled, ignored activity, interval, availability), and any
        // failing check returns with only a log line.
        val now = System.currentTimeMillis()
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!ConfigManager.singleInstance.isEnable()) {
            Log.d(TAG, "showAdIfAvailable: User vip")
            return
        }
        if (isIgnoreActivity(activity)) {
            Log.d(TAG, "showAdIfAvailable: $activity")
            return
        }
        if (now - lastShownTime < timeDelay) {
            Log.d(
                TAG,
                "showAdIfAvailable admob: not time show",
            )
            return
        }
        // isAdAvailable also rejects stale, blocked or interstitial-overlapping cases, so passing
        // the interval check alone is not enough.
        if (!isShowingAd && isAdAvailable()) {
            val fullScreenContentCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null
                        isShowingAd = false
                        callback?.onDismissCallback(AdNetwork.ADMOB)
                        // Taking the time at dismissal makes the interval count from when the user
                        // closed the ad, overwriting the value set when it appeared.
                        lastShownTime = System.currentTimeMillis()
                        appOpenAd?.fullScreenContentCallback = null
                    }

                    // This path leaves appOpenAd and isShowingAd as they were, unlike the direct
                    // path, so the same ad may be tried again on a later call.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)

                        callback?.onAdFailedToShowCallback(adError.message)
                        appOpenAd?.fullScreenContentCallback = null
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        isShowingAd = true
                        // Clearing the ad as soon as it shows stops a second show of it even
                        // before dismissal.
                        appOpenAd = null
                        lastShownTime = System.currentTimeMillis()
                        callback?.onAdShowedCallback(AdNetwork.ADMOB)
                    }
                }

            // The callback is attached before show so this display's events reach it; a null
            // activity returns after attaching without showing, keeping the ad.
            appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
            appOpenAd?.show(activity ?: return)
        } else {
            Log.d(
                TAG,
                "showAdIfAvailableDirect: ${
                    !isShowingAd && isAdAvailable()
                }",
            )
        }
    }

    private fun showAdIfAvailableDirect(
        activity: Activity?,
        callback: InterstitialShowCallback?,
    ) {
        // Only enablement and availability are checked here; ignored activities and openInterval
        // have no effect.
        if (!ConfigManager.singleInstance.isEnable()) {
            Log.d(TAG, "showAdIfAvailable: User vip")
            return
        }
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable()) {
            val fullScreenContentCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null
                        isShowingAd = false
                        callback?.onDismissCallback(AdNetwork.ADMOB)
                        lastShownTime = System.currentTimeMillis()
                        appOpenAd?.fullScreenContentCallback = null
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        // A failed show drops the ad and resets the flag, so a new load is needed
                        // before the next show.
                        isShowingAd = false
                        appOpenAd = null
                        callback?.onAdFailedToShowCallback(adError.message)
                        appOpenAd?.fullScreenContentCallback = null
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        isShowingAd = true
                        appOpenAd = null
                        lastShownTime = System.currentTimeMillis()
                        callback?.onAdShowedCallback(AdNetwork.ADMOB)
                    }
                }

            appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
            appOpenAd?.show(activity ?: return)
        } else {
            Log.d(
                TAG,
                "showAdIfAvailableDirect: ${
                    !isShowingAd && isAdAvailable()
                }",
            )
        }
    }

    /**
     * Public view of isAdAvailable, so it also reflects enablement, freshness, blocking and
     * interstitial state, not just whether an ad object exists.
     */
    fun isOpenAdsLoaded(): Boolean = isAdAvailable()

    private fun isAdAvailable(): Boolean {
        // If reading the interstitial state throws, the exception is printed and the ad is treated
        // as not overlapping an interstitial.
        var isShowingInterstitialAd = false
        try {
            isShowingInterstitialAd =
                CemAdManager
                    .instance
                    .isShowingInterstitialAd
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val isAdsEnabled = ConfigManager.singleInstance.isEnable()

        // All five conditions must hold; for example, an ad loaded five hours ago fails the
        // four-hour check even if everything else passes.
        return appOpenAd != null && isAdsEnabled && wasLoadTimeLessThanNHoursAgo(4) && !isShowingInterstitialAd && !openAdsBlocked
    }

    private fun wasLoadTimeLessThanNHoursAgo(hours: Int): Boolean {
        // Uses the same Date clock as the load time recorded in onAdLoaded.
        val dateDifference: Long = Date().time - lastAdLoadTime
        val numMilliSecondsPerHour: Long = 3600000
        // For hours = 4 the limit is 3600000 * 4 = 14400000 ms, so an ad loaded at t is usable before
        // t + 14400000.
        return dateDifference < numMilliSecondsPerHour * hours
    }

    companion object {
        val TAG = "CemAppOpenManager"
        private var instance: AdmobAppOpenAdManager? = null

        /**
         * Returns the shared instance, creating it with the given application only when none
         * exists; later calls ignore their argument.
         */
        fun getInstance(application: Application): AdmobAppOpenAdManager {
            if (instance == null) {
                synchronized(this) {
                    instance = AdmobAppOpenAdManager(application)
                }
            }
            return instance!!
        }
    }
}
