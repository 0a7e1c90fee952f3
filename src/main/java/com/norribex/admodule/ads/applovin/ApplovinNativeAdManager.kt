/*
 * Wraps an AppLovin MAX native ad unit behind the CemNativeAdView interface, so callers load and
 * show it like the other mediation types. loadNative builds a MaxNativeAdLoader, whose listener
 * stores the returned MaxAd and reports the result through the NativeAdCallback. showNative needs
 * that stored ad: it inflates a container into the given CustomNativeView and renders the ad into
 * a MaxNativeAdView bound to that view's child ids. The loader, the loaded ad and the click
 * callback are state shared across these calls, and destroyNative clears all three.
 */
package com.norribex.admodule.ads.applovin

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.norribex.admodule.R
import com.norribex.admodule.data.MediationType
import com.norribex.admodule.databinding.ApplovinNativeViewAdsBinding
import com.norribex.admodule.ext.gone
import com.norribex.admodule.inter.NativeAdCallback
import com.norribex.admodule.inter.NativeAdShowCallback
import com.norribex.admodule.manager.CemNativeManager
import com.norribex.admodule.manager.CustomNativeView
import com.norribex.admodule.view.CemNativeAdView
import com.google.android.gms.ads.nativead.MediaView

class ApplovinNativeAdManager private constructor(private val adUnitId: String) :
    CemNativeAdView {
    companion object {
        val TAG: String = CemNativeManager.TAG
        /**
         * Only the child views the CustomNativeView actually has are bound, by their ids, so a
         * null view leaves that ad asset unbound. The template type comes from the view itself.
         */
        private fun buildNativeAdView(view: CustomNativeView): MaxNativeAdView {
            val binder: MaxNativeAdViewBinder =
                MaxNativeAdViewBinder.Builder(view.templateType).run {
                    if (view.primaryView != null) {
                        setTitleTextViewId(view.primaryView!!.id)
                    }
                    if (view.tertiaryView != null) {
                        setBodyTextViewId(view.tertiaryView!!.id)
                    }
                    if (view.iconView != null) {
                        setIconImageViewId(view.iconView!!.id)
                    }
                    if (view.callToActionView != null) {
                        setCallToActionButtonId(view.callToActionView!!.id)
                    }
                    build()
                }

            return MaxNativeAdView(binder, view.context)
        }

        @JvmStatic
        fun newInstance(adUnit: String): ApplovinNativeAdManager {
            return ApplovinNativeAdManager(adUnit)
        }

    }

    private var loadedAd: MaxAd? = null
    private var adLoader: MaxNativeAdLoader? = null
    /**
     * Set only in showNative, so a click that comes before the first show reaches no callback.
     */
    private var showCallback: NativeAdShowCallback? = null

    override val mediationType: MediationType
        get() = MediationType.APPLOVIN


    override fun loadNative(context: Context, callback: NativeAdCallback?): CemNativeAdView {
        // Each call creates a new loader and replaces the stored one, which goes with its ad.
        loadedAd?.let { adLoader?.destroy(it) }
        adLoader?.destroy()
        adLoader = MaxNativeAdLoader(adUnitId, context)
        adLoader!!.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                super.onNativeAdLoaded(nativeAdView, ad)
                Log.d("TAG", "onNativeAdLoaded: " + ad.networkName)
                // Storing the ad makes isLoaded return true and gives showNative something to
                // render.
                loadedAd = ad
                callback?.onNativeLoaded(this@ApplovinNativeAdManager)

            }

            override fun onNativeAdLoadFailed(adUnit: String, error: MaxError) {
                super.onNativeAdLoadFailed(adUnit, error)
                Log.d(TAG, "onNativeAdLoadFailed: " + error.message)
                callback?.onNativeFailed(error.message)
            }

            override fun onNativeAdClicked(ad: MaxAd) {
                super.onNativeAdClicked(ad)
                showCallback?.onNativeClick()
            }

        })
        adLoader?.loadAd()
        // Loading is asynchronous. The result arrives later through callback.
        return this
    }

    /**
     * After this, isLoaded returns false and showNative does nothing until loadNative runs again.
     */
    override fun destroyNative() {
        adLoader?.destroy()
        showCallback = null
        adLoader = null
        loadedAd = null
    }

    override fun isLoaded(): Boolean = loadedAd != null
    override fun showNative(nativeView: CustomNativeView, callback: NativeAdShowCallback?) {
        try {
            if (isLoaded()) {
                // A container from an earlier show is taken out, so ads do not stack.
                nativeView.findViewById<View>(R.id.viewNative)?.let { nativeView.removeView(it) }
                // Inflated with attachToParent set to true, so the binding's root is added to
                // nativeView at once.
                val binding = ApplovinNativeViewAdsBinding.inflate(
                    LayoutInflater.from(nativeView.context),
                    nativeView,
                    true
                )
                val adView = buildNativeAdView(nativeView)
                showCallback = callback
                // Fills adView from the stored ad through the view ids set in buildNativeAdView.
                adLoader?.render(adView, loadedAd)
                val mediaView = adView.findViewById<MediaView>(R.id.media_view)
                // If the rendered view contains a media view, it is hidden.
                mediaView?.gone()
                binding.viewNative.apply {
                    removeAllViews()
                    addView(adView)
                }
                // Any views in the background layout are removed once the ad view has been added.
                nativeView.backgroundLayout?.apply {
                    removeAllViews()
                }
            }
        } catch (e: Exception) {
            // Any exception while inflating or rendering hides the whole nativeView rather than
            // leaving a partly built ad on screen.
            nativeView.gone()
            e.printStackTrace()
        }
    }
}
