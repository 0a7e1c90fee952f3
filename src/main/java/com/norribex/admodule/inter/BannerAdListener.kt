/*
 * CemAdManager maps the banner native's fail, open, close and click events onto these, and calls
 * onBannerLoaded after the show.
 */
package com.norribex.admodule.inter

import android.view.View
import com.norribex.admodule.view.BannerAdView

/**
 * Banner events; on load, view is the ad view placed in the banner container.
 */
interface BannerAdListener {
    fun onBannerLoaded(banner: BannerAdView, view: View)
    fun onBannerFailed(error: String?)
    fun onBannerClicked()
    fun onBannerClose()
    fun onBannerOpen()
}
