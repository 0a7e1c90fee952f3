/*
 * Defines an app-open ad for one ad unit. onLoaded starts loading and reports through an
 * OpenLoadCallback, setLoaded and isLoaded keep the loaded flag, and onShowed shows it over an
 * activity.
 */
package com.norribex.admodule.view

import android.app.Activity
import com.norribex.admodule.inter.InterstitialShowCallback
import com.norribex.admodule.inter.OpenLoadCallback

/**
 * An app-open ad: loaded for an ad unit, then shown over an activity.
 */
interface CemOpenAd {
    fun isLoaded(): Boolean

    fun setLoaded(loaded: Boolean)

    fun onLoaded(adUnit: String, callback: OpenLoadCallback): CemOpenAd

    /**
     * isShowDirect skips the ignore list and the interval between two app-open ads.
     */
    fun onShowed(activity: Activity?, isShowDirect: Boolean, callback: InterstitialShowCallback?)
}
