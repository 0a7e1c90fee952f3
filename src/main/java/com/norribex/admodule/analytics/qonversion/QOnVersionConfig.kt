/*
 * Has one purchase hook that takes no details and writes only a debug log line.
 */
package com.norribex.admodule.analytics.qonversion

import android.util.Log

/**
 * Purchase reporting. The Qonversion SDK is not part of this build, so a purchase goes to the
 * log.
 */
object QOnVersionConfig {
    private const val TAG = "QOnVersionConfig"

    fun onVersionPurchase() {
        Log.d(TAG, "onVersionPurchase")
    }
}
