/*
 * Forwards AdMob load events for one AdmobNativeAdManager to its callback and finishes setting up
 * the loaded ad held in the manager's adState.
 */
package com.norribex.admodule.ads.admob

import com.norribex.admodule.data.MediationType
import com.norribex.admodule.inter.NativeAdCallback
import com.norribex.admodule.manager.AppFlyersLogManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Listener for native ad loading events.
 */
class NativeAdListener(
    private val callback: NativeAdCallback?,
    private val manager: AdmobNativeAdManager
) : AdListener() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        callback?.onNativeFailed(error.message)
    }

    /**
     * Nothing happens unless handleNativeAd has already stored NativeData. The mediation type
     * comes from the adapter class name in the response info, and each paid event is then passed
     * on for revenue logging.
     */
    override fun onAdLoaded() {
        manager.adState.nativeData?.let {
            manager.adState.mediationType = MediationType.getMediation(
                it.data?.responseInfo?.mediationAdapterClassName
            )
            it.data?.let { nativeAd ->
                nativeAd.setOnPaidEventListener { value ->
                    reportRevenue(nativeAd, manager, value)
                }
            }
        }
    }

    private fun reportRevenue(ad: NativeAd, manager: AdmobNativeAdManager, revenue: AdValue) {
        // Revenue is dropped when the manager has no ad unit ID.
        val id = manager.adUnitId ?: return
        AppFlyersLogManager.logEventNativeAdRevenue(ad,id,revenue)
    }

    override fun onAdClicked() {
        super.onAdClicked()
        // Clicks reach the show callback only after showNative has set it.
        manager.adState.nativeData?.showCallBack?.onNativeClick()
    }
}
