/*
 * A mutable holder whose fields start empty, with the network set to ADMOB until a load changes
 * it.
 */
package com.norribex.admodule.ads.admob

import com.norribex.admodule.data.MediationType
import com.google.android.gms.ads.AdLoader

/**
 * Load state of one AdmobNativeAdManager: the loaded ad, its network and the loader that fetched
 * it.
 */
class NativeAdState(val adUnitId: String?) {
    var nativeData: NativeData? = null
    var mediationType: MediationType = MediationType.ADMOB
    var adLoader: AdLoader? = null
}
