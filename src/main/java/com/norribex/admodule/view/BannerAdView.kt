package com.norribex.admodule.view

import com.norribex.admodule.manager.CustomNativeView

/**
 * A banner in its container: the native ad that fills it and the view it is shown in.
 */
class BannerAdView(
    val nativeAd: CemNativeAdView,
    val adView: CustomNativeView
)
