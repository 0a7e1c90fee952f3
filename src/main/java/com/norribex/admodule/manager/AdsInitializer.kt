/*
 * Initializes the ad SDKs for a CemAdManager's context and configuration by running three
 * AdConfigManager initializers one after another and logging the outcome.
 */
package com.norribex.admodule.manager

import android.util.Log
import com.norribex.admodule.data.Configuration
import com.norribex.admodule.ext.AdConfigManager

class AdsInitializer(
    private val manager: CemAdManager,
    private val configuration: Configuration
) {

       fun initializeAds() {
        // Any exception is caught and logged, including one from a null mContext hitting !!, so a
        // failed step skips the later initializers but never reaches the caller.
        try {
            AdConfigManager.initialize(manager.mContext!!, configuration){
                Log.d(CemAdManager.TAG, "Google Ads initialized. $it")
            }
            AdConfigManager.initializeApplovin(manager.mContext!!, configuration)
            AdConfigManager.initializeMintegral(manager.mContext!!, configuration)
            Log.d(CemAdManager.TAG, "All ads initialized successfully.")
        } catch (e: Exception) {
            Log.e(CemAdManager.TAG, "Error initializing ads: ${e.message}")
            e.printStackTrace()
        }
    }
}
