/*
 * Holds a loaded NativeAd together with its load and show callbacks.
 */
package com.norribex.admodule.ads.admob

import com.norribex.admodule.inter.NativeAdCallback
import com.norribex.admodule.inter.NativeAdShowCallback
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Data class holding native ad information.
 */
data class NativeData(
    var data: NativeAd? = null,
    var callback: NativeAdCallback?,
    var showCallBack: NativeAdShowCallback? = null
) {
    /**
     * The callbacks are cleared before the ad is destroyed. A second call finds data null and only
     * clears the already empty callbacks.
     */
    fun destroy() {
        callback = null
        showCallBack = null
        data?.destroy()
        data = null
    }
}
