/*
 * CemAppOpenManager clears its loading flag in both, so one of them must arrive.
 */
package com.norribex.admodule.inter

import com.norribex.admodule.view.CemOpenAd

/**
 * Result of an app-open ad load.
 */
interface OpenLoadCallback {
    fun onAdLoaded(cemOpenAd: CemOpenAd)
    fun onAdFailedToLoaded(error: Exception)
}
