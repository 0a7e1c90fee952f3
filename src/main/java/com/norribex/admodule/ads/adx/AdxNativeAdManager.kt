/*
 * Wraps one Google Mobile Ads native ad behind CemNativeAdView. newInstance builds a manager for
 * an ad unit, loadNative requests an ad through AdLoader and stores it, and showNative binds the
 * stored ad's assets into a CustomNativeView. The nativeAd field is shared state: the loader
 * callback sets it, isLoaded and showNative read it, and destroyNative releases it. Clicks reach
 * the NativeAdShowCallback only after showNative has stored it, so the expected order is load,
 * then show, then destroy.
 */
package com.norribex.admodule.ads.adx

import android.content.Context
import android.util.Log
import android.view.View
import com.norribex.admodule.R
import com.norribex.admodule.data.MediationType
import com.norribex.admodule.inter.NativeAdCallback
import com.norribex.admodule.inter.NativeAdShowCallback
import com.norribex.admodule.manager.CemNativeManager
import com.norribex.admodule.manager.CustomNativeView
import com.norribex.admodule.view.CemNativeAdView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

class AdxNativeAdManager private constructor(
    private val adUnit: String?
) : CemNativeAdView {
    private var nativeAd: NativeAd? = null
    private var showCallback: NativeAdShowCallback? = null

    override val mediationType: MediationType
        get() = MediationType.ADMOB

    companion object {
        val TAG: String = CemNativeManager.TAG

        @JvmStatic
        fun newInstance(adUnit: String?): AdxNativeAdManager {
            return AdxNativeAdManager(adUnit)
        }
    }

    /**
     * Clearing the field after destroy makes isLoaded false until a later load succeeds.
     */
    override fun destroyNative() {
        nativeAd?.destroy()
        nativeAd = null
    }

    override fun isLoaded(): Boolean {
        return adUnit != null && nativeAd != null
    }

    /**
     * Returns this at once, and the outcome arrives later through callback. With a null adUnit
     * nothing is requested and callback is never invoked.
     */
    override fun loadNative(context: Context, callback: NativeAdCallback?): CemNativeAdView {
        adUnit?.let {
            val builder: AdLoader.Builder = AdLoader.Builder(context, it)
            builder.forNativeAd { nativeAd ->
                // A reload lets the earlier ad go before it is replaced.
                this@AdxNativeAdManager.nativeAd?.destroy()
                this@AdxNativeAdManager.nativeAd = nativeAd
                callback?.onNativeLoaded(this@AdxNativeAdManager)
            }
            builder.withAdListener(object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    // showCallback stays null until showNative runs, so clicks before showing are
                    // not reported.
                    showCallback?.onNativeClick()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(TAG, "onAdFailedToLoad: " + loadAdError.message + " adUnitId")
                    super.onAdFailedToLoad(loadAdError)
                    callback?.onNativeFailed(loadAdError.message)
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Log.d(TAG, "onAdLoaded: success")
                }
            })

            // Requests portrait media and puts the AdChoices icon in the top-right corner.
            val adOptions = NativeAdOptions.Builder().setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build()
            builder.withNativeAdOptions(adOptions)

            val adLoader = builder.build()
            adLoader.loadAd(AdManagerAdRequest.Builder().build())
        }

        return this
    }

    override fun showNative(nativeView: CustomNativeView, callback: NativeAdShowCallback?) {
        try {
            // The template is set before the loaded check, so the view gets this layout even when
            // no ad is bound.
            nativeView.templateType = R.layout.admob_native_ad_view

            if (!isLoaded()) {
                return
            }

            this.showCallback = callback
            val primaryText: String? = nativeAd?.headline
            val bodyText: String? = nativeAd?.body
            val callToActionText: String? = nativeAd?.callToAction
            val starRating: Double? = nativeAd?.starRating
            val icon: NativeAd.Image? = nativeAd?.icon
            // Returns with nothing bound, although showCallback has already been replaced.
            val nativeAdView: NativeAdView = nativeView.getNativeAdView() ?: return

            nativeView.callToActionView?.let { nativeAdView.callToActionView = it }
            nativeView.primaryView?.let { nativeAdView.headlineView = it }
            nativeView.mediaView?.let { nativeAdView.mediaView = it }

            nativeView.primaryView?.text = primaryText
            nativeView.callToActionView?.text = callToActionText

            // A null or zero rating leaves the rating bar untouched and unregistered. For example,
            // 4.5 shows as 4.5 of 5 stars.
            if (starRating != null && starRating > 0) {
                nativeView.ratingBar?.visibility = View.VISIBLE
                nativeView.ratingBar?.max = 5
                nativeView.ratingBar?.rating = starRating.toFloat()

                nativeView.ratingBar?.let { nativeAdView.starRatingView = it }
            }

            if (icon != null) {
                nativeView.iconView?.visibility = View.VISIBLE
                nativeView.iconView?.setImageDrawable(icon.drawable)
            } else {
                // INVISIBLE rather than GONE keeps the icon's space in the layout.
                nativeView.iconView?.visibility = View.INVISIBLE
            }

            nativeView.tertiaryView?.also { tertiary ->
                tertiary.text = bodyText
                nativeAdView.bodyView = tertiary
            }

            // Runs after every asset view is assigned, so the ad is attached to a fully populated
            // NativeAdView.
            nativeAd?.let { nativeAdView.setNativeAd(it) }

        } catch (e: Exception) {

            // Failures while binding are logged and swallowed, so the caller gets no signal.
            Log.d(TAG, "show: ${e.message}")
            e.printStackTrace()
        }
    }
}
