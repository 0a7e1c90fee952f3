/*
 * Defines one network's native ad, named by its mediation type. The calls run in order: loadNative
 * starts the load and reports through its callback, then showNative fills a CustomNativeView.
 * isLoaded gives the load state and destroyNative releases the ad.
 */
package com.norribex.admodule.view

import android.content.Context
import com.norribex.admodule.data.MediationType
import com.norribex.admodule.inter.NativeAdCallback
import com.norribex.admodule.inter.NativeAdShowCallback
import com.norribex.admodule.manager.CustomNativeView

/**
 * One native ad of one network: loaded once, then shown into a CustomNativeView.
 */
interface CemNativeAdView {
    val mediationType: MediationType

    fun isLoaded(): Boolean

    fun destroyNative()

    /**
     * Returns at once; the result reaches callback later.
     */
    fun loadNative(context: Context, callback: NativeAdCallback?): CemNativeAdView

    fun showNative(nativeView: CustomNativeView, callback: NativeAdShowCallback?)
}
