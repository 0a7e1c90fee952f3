/*
 * Turns each paid-ad event into one debug line: the ad unit (natives only), the serving adapter
 * class, the value in micros and the currency code.
 */
package com.norribex.admodule.manager

import android.util.Log
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Ad revenue reporting. The AppsFlyer SDK is not part of this build, so each paid event goes to
 * the log.
 */
object AppFlyersLogManager {
    private const val TAG = "AppFlyersLogManager"

    fun logEventNativeAdRevenue(ad: NativeAd, adUnitId: String, value: AdValue) {
        // valueMicros is millionths of the currency unit, so 1500000 is 1.5; a missing response
        // info prints as null.
        Log.d(
            TAG,
            "native revenue: $adUnitId ${ad.responseInfo?.mediationAdapterClassName} ${value.valueMicros} ${value.currencyCode}"
        )
    }

    fun logEventOpenAdsRevenue(ad: AppOpenAd, value: AdValue) {
        Log.d(
            TAG,
            "open revenue: ${ad.responseInfo?.mediationAdapterClassName} ${value.valueMicros} ${value.currencyCode}"
        )
    }
}
