/*
 * Loads one AdMob native ad per manager and binds it into a view supplied by the caller.
 * loadNative builds an AdLoader through the builder provider. The loaded ad arrives in
 * handleNativeAd, which stores it in adState as NativeData and reports it to the load callback.
 * NativeAdListener reads the same adState to set the mediation type and attach revenue reporting.
 * showNative only works after a load has stored an ad, and destroyNative releases the ad but keeps
 * the loader.
 */
package com.norribex.admodule.ads.admob

import android.content.Context
import android.util.Log
import android.view.View
import com.norribex.admodule.data.MediationType
import com.norribex.admodule.inter.NativeAdCallback
import com.norribex.admodule.inter.NativeAdShowCallback
import com.norribex.admodule.manager.CemNativeManager
import com.norribex.admodule.manager.CustomNativeView
import com.norribex.admodule.view.CemNativeAdView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import java.util.Locale

class AdmobNativeAdManager private constructor(internal val adUnitId: String?) : CemNativeAdView {

    companion object {
        private val logTag: String = CemNativeManager.TAG

        @JvmStatic
        fun newInstance(adUnit: String?): AdmobNativeAdManager = AdmobNativeAdManager(adUnit)

        /**
         * Any ad already held is destroyed before the new one is stored, so repeated loads on the
         * same manager do not keep earlier NativeAd objects alive. The mediation type is reset to
         * ADMOB here, and NativeAdListener.onAdLoaded may change it later.
         */
        private fun handleNativeAd(
            manager: AdmobNativeAdManager,
            callback: NativeAdCallback?,
            ad: NativeAd
        ) = with(manager) {
            adState.nativeData?.destroy()
            adState.nativeData = null
            adState.mediationType = MediationType.ADMOB
            adState.nativeData = NativeData(ad, callback)
            callback?.onNativeLoaded(manager)
        }

        private fun bindViews(nativeAdView: NativeAdView, nativeView: CustomNativeView, ad: NativeAd) {
            nativeView.apply {
                // Bind view references
                nativeView.nativeAdView?.let { nativeAdView.callToActionView = it }
                primaryView?.let { nativeAdView.headlineView = it }
                callToActionView?.let { nativeAdView.callToActionView = it }
                tertiaryView?.let { nativeAdView.bodyView = it }
                ratingBar?.let { nativeAdView.starRatingView = it }
                
                mediaView?.apply {
                    visibility = View.VISIBLE
                    imgClose?.visibility = View.VISIBLE
                    nativeAdView.mediaView = this
                }

                // Set native ad data to placeholders
                primaryView?.text = ad.headline
                tertiaryView?.text = ad.body

                callToActionView?.apply {
                    // For example, "INSTALL NOW" becomes "install now" and then "Install now".
                    // isAllCaps is turned off so the button shows this casing and does not
                    // upper-case it again.
                    val actionText = ad.callToAction?.lowercase(Locale.ROOT)?.replaceFirstChar { it.uppercase() }
                    text = actionText
                    isAllCaps = false
                }

                // Show rating bar if rating exists
                ad.starRating?.takeIf { it > 0.0 }?.also {
                    ratingBar?.visibility = View.VISIBLE
                    ratingBar?.rating = it.toFloat()
                }

                // Handle icon view
                ad.icon?.let { icon ->
                    iconView?.apply {
                        // When the ad has no icon, the icon view is made INVISIBLE rather than
                        // GONE, so it still takes up its layout space.
                        visibility = View.VISIBLE
                        setImageDrawable(icon.drawable)
                    }
                } ?: run { iconView?.visibility = View.INVISIBLE }
            }
        }
    }

    internal val adState = NativeAdState(adUnitId)
    /**
     * The provider is fixed to AdLoaderBuilderFactory when the manager is built, and newInstance
     * gives no way to supply another.
     */
    private val loaderBuilderProvider: AdLoaderBuilderProvider = AdLoaderBuilderFactory()

    override val mediationType: MediationType
        get() = adState.mediationType

    /**
     * Both parts must be set. After destroyNative the loader remains but nativeData is null, so
     * this returns false until the next load delivers an ad.
     */
    override fun isLoaded(): Boolean =
        adState.adLoader != null && adState.nativeData != null

    override fun destroyNative() {
        adState.nativeData?.destroy()
        adState.nativeData = null
        adState.mediationType = MediationType.ADMOB
        Log.d(logTag, "Native ad destroyed")
    }

    override fun loadNative(context: Context, callback: NativeAdCallback?): CemNativeAdView {
        // A null or empty ID fails at once through the callback and sends no request. After this
        // check, adUnitId is smart-cast to a non-null String.
        if (adUnitId.isNullOrEmpty()) {
            callback?.onNativeFailed("Ad unit ID is null or empty")
            return this
        }

        val adLoaderBuilder = loaderBuilderProvider.createBuilder(context, adUnitId)
        adLoaderBuilder
            .forNativeAd { nativeAd ->
                handleNativeAd(this, callback, nativeAd)
            }
            .withAdListener(NativeAdListener(callback, this))

        val adOptions = NativeAdOptions.Builder()
            .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY)
            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT)
            .build()

        // Each call builds a fresh loader and replaces the previous one in adState.
        adState.adLoader = adLoaderBuilder
            .withNativeAdOptions(adOptions)
            .build()
        adState.adLoader?.loadAd(AdRequest.Builder().build())

        return this
    }

    override fun showNative(nativeView: CustomNativeView, callback: NativeAdShowCallback?) {
        try {
            // The show callback is stored on the NativeData so that NativeAdListener.onAdClicked
            // can report clicks on the ad now shown.
            adState.nativeData?.data?.let { nativeAd ->
                adState.nativeData?.showCallBack = callback

                nativeView.nativeAdView?.let { nativeAdView ->
                    bindViews(nativeAdView, nativeView, nativeAd)
                    callback?.onNativeOpen()
                    // The views are bound and onNativeOpen fires before setNativeAd registers the
                    // ad with its view.
                    nativeAdView.setNativeAd(nativeAd)
                } ?: callback?.onNativeFailed("NativeAdView is null")
            } ?: callback?.onNativeFailed("NativeAdView is null")
        } catch (e: Exception) {
            // Any exception during binding is logged and passed to the failure callback, using its
            // message or "Unknown error".
            Log.e(logTag, "Error showing native ad", e)
            callback?.onNativeFailed(e.message ?: "Unknown error")
        }
    }

    // Creates the AdLoader.Builder used to load native ads
    interface AdLoaderBuilderProvider {
        fun createBuilder(context: Context, adUnitId: String): AdLoader.Builder
    }
}
