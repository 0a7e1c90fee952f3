/*
 * Builds the network's native loader for an ad unit, registers it under its placement key and
 * optional screen name before it loads, and passes its answer on only while it is still
 * registered. destroyNative (by placement) and removeNativeLoaded (by screen) both destroy ads and
 * take them out of the other map as well. One preloaded ad per placement can spare a new request,
 * and one popup per screen is kept and dismissed when replaced or removed.
 */
package com.norribex.admodule.manager

import android.content.Context
import com.norribex.admodule.ads.admob.AdmobNativeAdManager
import com.norribex.admodule.ads.adx.AdxNativeAdManager
import com.norribex.admodule.ads.applovin.ApplovinNativeAdManager
import com.norribex.admodule.data.AdUnitItem
import com.norribex.admodule.enums.AdNetwork
import com.norribex.admodule.inter.NativeAdCallback
import com.norribex.admodule.view.CemNativeAdView
import com.norribex.admodule.view.PopUpWindowNativeCollapsible

/**
 * Keeps every native ad by its placement key and by the screen that shows it, so that either one
 * releases it, and the collapsible popups by screen.
 */
class CemNativeManager {
    /**
     * Every ad requested per placement; isKept checks this list.
     */
    private val nativesByPlacement = HashMap<String, MutableList<CemNativeAdView>>()
    /**
     * Only ads loaded with a screen name, including a preloaded ad handed to a screen.
     */
    private val nativesByScreen = HashMap<String, MutableList<CemNativeAdView>>()
    private val popupsByScreen = HashMap<String, PopUpWindowNativeCollapsible>()

    // A native loaded before its screen opens (the interstitial), handed to that screen's load.
    private val preloaded = HashMap<String, CemNativeAdView>()

    /**
     * An ad destroyed before its answer arrives is dropped, so a late answer reaches no caller.
     */
    fun loadNative(
        context: Context,
        unit: AdUnitItem,
        placementKey: String,
        screenName: String?,
        callback: NativeAdCallback
    ) {
        // remove means a preloaded ad is used at most once; one that no longer reports loaded is
        // discarded and a new request follows.
        preloaded.remove(placementKey)?.let { ad ->
            if (ad.isLoaded()) {
                // The reused ad joins the screen's list so leaving that screen releases it.
                screenName?.let { nativesByScreen.getOrPut(it) { mutableListOf() }.add(ad) }
                callback.onNativeLoaded(ad)
                return
            }
        }
        // The when covers every AdNetwork value, so a new network fails to compile until it gets a
        // branch here.
        val ad = when (unit.network) {
            AdNetwork.ADX -> AdxNativeAdManager.newInstance(unit.adUnit)
            AdNetwork.APPLOVIN -> ApplovinNativeAdManager.newInstance(unit.adUnit)
            AdNetwork.ADMOB -> AdmobNativeAdManager.newInstance(unit.adUnit)
        }
        // Registration comes before the request, so a destroy during the load already removes the
        // ad and its answer is dropped.
        nativesByPlacement.getOrPut(placementKey) { mutableListOf() }.add(ad)
        screenName?.let { nativesByScreen.getOrPut(it) { mutableListOf() }.add(ad) }
        ad.loadNative(context, object : NativeAdCallback {
            override fun onNativeLoaded(cemNativeAdView: CemNativeAdView) {
                // Leaving the screen also takes the ad out of the placement list, so its late
                // answer is dropped as well.
                if (isKept(placementKey, ad)) callback.onNativeLoaded(cemNativeAdView)
            }

            override fun onNativeFailed(errorCode: String) {
                if (isKept(placementKey, ad)) callback.onNativeFailed(errorCode)
            }
        })
    }

    fun setPreloaded(placementKey: String, ad: CemNativeAdView) {
        preloaded[placementKey] = ad
    }

    /**
     * The popup shown last for a screen; an earlier one is dismissed.
     */
    fun setPopup(screenName: String, popup: PopUpWindowNativeCollapsible) {
        // put returns the replaced popup, which is dismissed and cleaned up; a screen's first
        // popup replaces nothing.
        popupsByScreen.put(screenName, popup)?.let { dismissPopup(it) }
    }

    fun getPopup(screenName: String): PopUpWindowNativeCollapsible? = popupsByScreen[screenName]

    fun destroyNative(placementKey: String) {
        // Dropping the preloaded ad too keeps a destroyed ad from being reused by the next load.
        preloaded.remove(placementKey)
        nativesByPlacement.remove(placementKey)?.forEach { ad ->
            ad.destroyNative()
            // The ad leaves every screen list, so removeNativeLoaded later does not destroy it a
            // second time.
            nativesByScreen.values.forEach { it.remove(ad) }
        }
    }

    fun removeNativeLoaded(screenName: String) {
        popupsByScreen.remove(screenName)?.let { dismissPopup(it) }
        nativesByScreen.remove(screenName)?.forEach { ad ->
            ad.destroyNative()
            // The ad leaves every placement list, so its late answer fails isKept.
            nativesByPlacement.values.forEach { it.remove(ad) }
        }
    }

    private fun isKept(placementKey: String, ad: CemNativeAdView): Boolean =
        nativesByPlacement[placementKey]?.contains(ad) == true

    private fun dismissPopup(popup: PopUpWindowNativeCollapsible) {
        // A dismiss that throws is printed, and cleanup still runs.
        try {
            popup.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        popup.cleanup()
    }

    companion object {
        const val TAG = "CemNativeManager"
    }
}
