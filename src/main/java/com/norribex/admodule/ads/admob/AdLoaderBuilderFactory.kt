package com.norribex.admodule.ads.admob

import android.content.Context
import com.google.android.gms.ads.AdLoader

/**
 * Creates an [AdLoader.Builder] for the given ad unit.
 */
class AdLoaderBuilderFactory : AdmobNativeAdManager.AdLoaderBuilderProvider {
    override fun createBuilder(context: Context, adUnitId: String): AdLoader.Builder {
        // Default provider. Each call returns a new builder tied to the given context.
        return AdLoader.Builder(context, adUnitId)
    }
}
