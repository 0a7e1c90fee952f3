/*
 * CemNativeManager drops either answer once the ad has been destroyed.
 */
package com.norribex.admodule.inter

import com.norribex.admodule.view.CemNativeAdView

/**
 * Result of a native load: the loaded ad, ready for showNative, or the failure message.
 */
interface NativeAdCallback {
    fun onNativeLoaded(cemNativeAdView: CemNativeAdView)
    fun onNativeFailed(errorCode: String)
}
