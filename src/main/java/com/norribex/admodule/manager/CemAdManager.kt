/*
 * Gates, loads and shows every native-based format through one shared CemNativeManager: inline
 * natives, the collapsible bottom popup, a banner built from a native, and a full-screen
 * interstitial handed to NativeShowFakeActivity. Each public entry resolves the placement's first
 * enabled unit, registers the load under the placement key and, where given, the screen name, then
 * shows the result in a CustomNativeView from the load callback. A per-placement click set picks
 * the dismiss-button size and is reset at each show. initContextAdManager must run first, as the
 * interface load and the interstitial need mContext.
 */
package com.norribex.admodule.manager

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.norribex.admodule.R
import com.norribex.admodule.data.AdUnitItem
import com.norribex.admodule.data.Configuration
import com.norribex.admodule.data.PlacementItem
import com.norribex.admodule.enums.AdNetwork
import com.norribex.admodule.ext.CallbackHolder
import com.norribex.admodule.ext.getAdUnit
import com.norribex.admodule.ext.getAdUnitsCollection
import com.norribex.admodule.ext.gone
import com.norribex.admodule.ext.visible
import com.norribex.admodule.inter.BannerAdListener
import com.norribex.admodule.inter.InterstitialShowCallback
import com.norribex.admodule.inter.NativeAdCallback
import com.norribex.admodule.inter.NativeAdShowCallback
import com.norribex.admodule.view.BannerAdView
import com.norribex.admodule.view.CemNativeAdView
import com.norribex.admodule.view.NativeShowFakeActivity
import com.norribex.admodule.view.PopUpWindowNativeCollapsible
import com.norribex.admodule.ext.getPlacementItem as findPlacementItem

/**
 * The app's entry to ads. Every load or show first asks isEnabledPlacement, which is false for a
 * VIP user, a disabled or missing config, a disabled placement and a placement without an enabled
 * ad unit; a request that is off or gets no fill hides its view or goes straight on.
 */
class CemAdManager private constructor() {
    /**
     * Application context, null until initContextAdManager; the interface load and the
     * interstitial give up while it is null.
     */
    var mContext: Context? = null
    /**
     * True from the start of an interstitial load until its flow ends; another interstitial
     * request meanwhile gets its callback at once.
     */
    var isShowingInterstitialAd = false
    val isVip: Boolean
        get() = DataSaveManager.singleInstance.isVip()

    /**
     * One manager for all placements and screens, so destroyNative and removeNativeLoaded reach
     * every ad loaded through this class.
     */
    private val nativeManager = CemNativeManager()

    // Placements whose native was clicked since it was last shown.
    private val clickedPlacements = HashSet<String>()

    /**
     * Called once from Application.onCreate: keeps the application context, opens the preference
     * store and starts the ad SDKs with the configuration of the cached config.
     */
    fun initContextAdManager(context: Context) {
        // Keeping the application context rather than the caller's lets this lazily created
        // singleton outlive every screen.
        mContext = context.applicationContext
        DataSaveManager.singleInstance.initMMKV(context)
        // With no cached config the defaults apply: no test devices, no Mintegral data and no
        // AppLovin key.
        val configuration = ConfigManager.singleInstance.adManagement?.configuration ?: Configuration()
        AdsInitializer(this, configuration).initializeAds()
    }

    /**
     * Ad revenue goes to AppFlyersLogManager, which logs it.
     */
    fun initAppFlyerRevenue(application: Application) {
        Log.d(TAG, "initAppFlyerRevenue: ${application.packageName}")
    }

    fun blockOpenAds() {
        CemAppOpenManager.blockOpenAds()
    }

    fun enableOpenAds() {
        CemAppOpenManager.enableOpenAds()
    }

    /**
     * All three checks must pass; the ad unit check means a placement switched on but with every
     * unit disabled still counts as off.
     */
    fun isEnabledPlacement(placementKey: String): Boolean =
        ConfigManager.singleInstance.isEnable() &&
            getPlacementItem(placementKey)?.enable == true &&
            getAdUnitItem(placementKey) != null

    /**
     * Null when there is no config, no double map or no such key.
     */
    fun getDoubleConfig(key: String): Double? =
        ConfigManager.singleInstance.adManagement?.doubleConfig?.get(key)

    /**
     * Null when no config is cached.
     */
    fun getPlacementItem(placementKey: String?): PlacementItem? {
        val adManager = ConfigManager.singleInstance.adManagement ?: return null
        return findPlacementItem(adManager, placementKey)
    }

    /**
     * The first enabled ad unit of the placement.
     */
    internal fun getAdUnitItem(placementKey: String): AdUnitItem? {
        val adManager = ConfigManager.singleInstance.adManagement ?: return null
        // Null when no config is cached or the placement has no unit collection; internal so that
        // CemAppOpenManager can read the open_ads unit.
        return getAdUnitsCollection(adManager, placementKey)?.let { getAdUnit(it) }
    }

    /**
     * Size in dp of a native's dismiss button, from the placement's size_button list: the first
     * size, or the last once the placement's native has been clicked since it was shown.
     */
    fun getSizeClose(placementKey: String?, adView: CemNativeAdView): Int? {
        val sizes = getPlacementItem(placementKey)?.nativeConfig?.sizeButtons ?: return null
        // With sizes [12, 20], a placement shown and not clicked gets 12 and one clicked since its
        // last show gets 20; an empty list gives null and callers set no size.
        return if (placementKey in clickedPlacements) sizes.lastOrNull() else sizes.firstOrNull()
    }

    /**
     * false when a placement's native is shown (resets its click), true when it is clicked.
     */
    fun updateRateNative(placementKey: String?, isClicked: Boolean) {
        if (placementKey == null) return
        // A set, so a second click adds nothing and a remove of an absent key changes nothing.
        if (isClicked) clickedPlacements.add(placementKey) else clickedPlacements.remove(placementKey)
    }

    fun destroyNative(placementKey: String) {
        nativeManager.destroyNative(placementKey)
    }

    /**
     * Releases what was loaded for a screen: its natives and its collapsible popup.
     */
    fun removeNativeLoaded(screenName: String) {
        nativeManager.removeNativeLoaded(screenName)
    }

    /**
     * Loads the placement's native; the caller shows it from onNativeLoaded.
     */
    fun loadNativeByPlacementInterface(placementKey: String, adNativeCallback: NativeAdCallback) {
        val context = mContext
        // The unit is looked up only once the placement passes its checks, so a disabled placement
        // never reaches the loader.
        val unit = if (isEnabledPlacement(placementKey)) getAdUnitItem(placementKey) else null
        if (context == null || unit == null) {
            adNativeCallback.onNativeFailed("Native $placementKey is off")
            return
        }
        // screenName is null here, so only destroyNative with this placement key releases the ad.
        nativeManager.loadNative(context, unit, placementKey, null, adNativeCallback)
    }

    /**
     * Shows the placement's native in nativeAdView; the view is hidden when the placement is off,
     * gets no fill or fails to show.
     */
    fun loadAndShowNativeByPlacement(nativeAdView: CustomNativeView, configKey: String, screenName: String) {
        // Uses the view's own context, so this path does not need mContext.
        val unit = if (isEnabledPlacement(configKey)) getAdUnitItem(configKey) else null
        if (unit == null) {
            nativeAdView.gone()
            return
        }
        // Set before loading so the call-to-action colours are already on the view when the ad
        // arrives.
        nativeAdView.placementItem = getPlacementItem(configKey)
        nativeManager.loadNative(nativeAdView.context, unit, configKey, screenName, object : NativeAdCallback {
            override fun onNativeLoaded(cemNativeAdView: CemNativeAdView) {
                nativeAdView.visible()
                // Resetting the click here means getSizeClose returns the first size for this
                // placement until the next click.
                updateRateNative(configKey, false)
                cemNativeAdView.showNative(nativeAdView, object : NativeAdShowCallback {
                    override fun onNativeFailed(message: String?) {
                        nativeAdView.gone()
                    }

                    override fun onNativeOpen() = Unit

                    override fun onNativeClose() = Unit

                    override fun onNativeClick() {
                        updateRateNative(configKey, true)
                    }
                })
            }

            override fun onNativeFailed(errorCode: String) {
                Log.d(TAG, "loadAndShowNativeByPlacement $configKey: $errorCode")
                nativeAdView.gone()
            }
        })
    }

    /**
     * Shows the placement's native in a popup at the bottom of the window, over containerView.
     * While the screen's popup is still showing, a call without isReload keeps it.
     */
    fun loadAndShowNativeManagerCollapsible(
        activity: Activity,
        placementKey: String,
        containerView: ViewGroup,
        screenName: String,
        callback: NativeAdShowCallback? = null,
        isReload: Boolean = false,
        nativeAdSize: NativeAdSize = NativeAdSize.COMPACT
    ) {
        val unit = if (isEnabledPlacement(placementKey)) getAdUnitItem(placementKey) else null
        if (unit == null) {
            containerView.gone()
            callback?.onNativeFailed("Native $placementKey is off")
            return
        }
        // A call while this screen's popup is on screen returns without any callback; isReload
        // skips this check and the new popup replaces the old one.
        if (!isReload && nativeManager.getPopup(screenName)?.isShowing == true) return
        nativeManager.loadNative(activity, unit, placementKey, screenName, object : NativeAdCallback {
            override fun onNativeLoaded(cemNativeAdView: CemNativeAdView) {
                // A late answer for a finishing or destroyed activity gets no popup and no
                // callback.
                if (activity.isFinishing || activity.isDestroyed) return
                val popup = PopUpWindowNativeCollapsible(activity, containerView)
                popup.setTemplateType(nativeAdSize.layoutId)
                popup.setPlacementItem(getPlacementItem(placementKey))
                // Read before updateRateNative resets the click, so a click on the previous show
                // picks the last size.
                getSizeClose(placementKey, cemNativeAdView)?.let { popup.setButtonSizeDismiss(it) }
                popup.setNativeAdShowCallback(callback)
                popup.setupDismissListeners()
                // Registering dismisses any earlier popup of the screen and lets
                // removeNativeLoaded release this one.
                nativeManager.setPopup(screenName, popup)
                // Without a native view in the template nothing is shown, while the popup stays
                // registered for the screen.
                val nativeView = popup.getCustomNativeView() ?: return
                updateRateNative(placementKey, false)
                cemNativeAdView.showNative(nativeView, object : NativeAdShowCallback {
                    override fun onNativeFailed(message: String?) {
                        // A failed show closes the popup and hides the container before the caller
                        // is told.
                        popup.dismiss()
                        containerView.gone()
                        callback?.onNativeFailed(message)
                    }

                    // The popup itself reports open and close.
                    override fun onNativeOpen() = Unit

                    override fun onNativeClose() = Unit

                    override fun onNativeClick() {
                        updateRateNative(placementKey, true)
                        callback?.onNativeClick()
                    }
                })
                containerView.visible()
                popup.showPopupWindow()
            }

            override fun onNativeFailed(errorCode: String) {
                Log.d(TAG, "loadAndShowNativeManagerCollapsible $placementKey: $errorCode")
                containerView.gone()
                callback?.onNativeFailed(errorCode)
            }
        })
    }

    /**
     * The banner is the placement's native in the small banner template, put into
     * containerBannerView; the container is hidden when the placement is off or gets no fill.
     */
    fun loadBannerAndShowByActivity(
        activity: Activity,
        containerBannerView: ViewGroup,
        configKey: String,
        callback: BannerAdListener?,
        screenName: String
    ) {
        val unit = if (isEnabledPlacement(configKey)) getAdUnitItem(configKey) else null
        if (unit == null) {
            containerBannerView.gone()
            callback?.onBannerFailed("Banner $configKey is off")
            return
        }
        nativeManager.loadNative(activity, unit, configKey, screenName, object : NativeAdCallback {
            override fun onNativeLoaded(cemNativeAdView: CemNativeAdView) {
                if (activity.isFinishing || activity.isDestroyed) return
                // A fresh view per load; removeAllViews below drops the previous banner so
                // repeated loads do not stack.
                val adView = CustomNativeView(activity)
                adView.templateType = R.layout.native_view_banner_small
                adView.placementItem = getPlacementItem(configKey)
                containerBannerView.removeAllViews()
                containerBannerView.addView(adView)
                containerBannerView.visible()
                cemNativeAdView.showNative(adView, object : NativeAdShowCallback {
                    override fun onNativeFailed(message: String?) {
                        containerBannerView.gone()
                        callback?.onBannerFailed(message)
                    }

                    override fun onNativeOpen() {
                        callback?.onBannerOpen()
                    }

                    override fun onNativeClose() {
                        callback?.onBannerClose()
                    }

                    override fun onNativeClick() {
                        callback?.onBannerClicked()
                    }
                })
                // Reported after showNative has been started, with the view already in the
                // container.
                callback?.onBannerLoaded(BannerAdView(cemNativeAdView, adView), adView)
            }

            override fun onNativeFailed(errorCode: String) {
                Log.d(TAG, "loadBannerAndShowByActivity $configKey: $errorCode")
                containerBannerView.gone()
                callback?.onBannerFailed(errorCode)
            }
        })
    }

    /**
     * The interstitial is the placement's native shown full screen by NativeShowFakeActivity.
     * callback runs exactly once, when the flow is over: at once when the placement is off (VIP,
     * disabled config or placement) or another interstitial is on, on no fill, on a failed show,
     * and when the ad is dismissed.
     */
    fun showInterstitialReloadCallback(activity: Activity, placementKey: String, callback: () -> Unit) {
        // done makes next run the callback once even if, say, a failed show and a dismiss both
        // arrive.
        var done = false
        val next = {
            if (!done) {
                done = true
                // Clearing the flag before the callback lets the callback itself start another
                // interstitial.
                isShowingInterstitialAd = false
                callback()
            }
        }
        val context = mContext
        val unit = if (isEnabledPlacement(placementKey)) getAdUnitItem(placementKey) else null
        // This early exit calls callback directly and leaves isShowingInterstitialAd as it is, so
        // a flow already running keeps its flag.
        if (context == null || unit == null || isShowingInterstitialAd) {
            callback()
            return
        }
        // Set before the load starts, so a second request during a slow load exits at once.
        isShowingInterstitialAd = true
        nativeManager.loadNative(context, unit, placementKey, null, object : NativeAdCallback {
            override fun onNativeLoaded(cemNativeAdView: CemNativeAdView) {
                if (activity.isFinishing || activity.isDestroyed) {
                    // With no activity to launch from, the ad is destroyed and the flow ends.
                    nativeManager.destroyNative(placementKey)
                    next()
                    return
                }
                // The next loadNative for this placement gets this ad without a new request, as
                // long as it still reports loaded.
                nativeManager.setPreloaded(placementKey, cemNativeAdView)
                // CallbackHolder.listener is one shared slot, filled before the launch so the
                // full-screen activity finds it; a later interstitial replaces it.
                CallbackHolder.listener = object : InterstitialShowCallback {
                    override fun onAdShowedCallback(adNetwork: AdNetwork) {
                        isShowingInterstitialAd = true
                    }

                    override fun onDismissCallback(adNetwork: AdNetwork) {
                        next()
                    }

                    override fun onAdFailedToShowCallback(message: String) {
                        Log.d(TAG, "showInterstitialReloadCallback $placementKey: $message")
                        next()
                    }

                    override fun onAdClicked() = Unit
                }
                NativeShowFakeActivity.newLaunch(activity, placementKey)
            }

            override fun onNativeFailed(errorCode: String) {
                Log.d(TAG, "showInterstitialReloadCallback $placementKey: $errorCode")
                next()
            }
        })
    }

    companion object {
        const val TAG = "CemAdManager"

        /**
         * The JvmName makes the Java getter instance(), which would otherwise clash with
         * getInstance() below; the lazy delegate builds the manager on first use.
         */
        @get:JvmName("instance")
        val instance: CemAdManager by lazy { CemAdManager() }

        fun getInstance(): CemAdManager = instance
    }
}
