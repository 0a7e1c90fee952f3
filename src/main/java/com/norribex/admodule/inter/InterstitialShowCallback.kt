/*
 * Used for interstitials and app-open ads; a dismiss or a failed show ends the flow in
 * CemAdManager and CemAppOpenManager.
 */
package com.norribex.admodule.inter

import com.norribex.admodule.enums.AdNetwork

/**
 * Events of a full-screen ad while it is on screen.
 */
interface InterstitialShowCallback {
    fun onAdShowedCallback(adNetwork: AdNetwork)
    fun onDismissCallback(adNetwork: AdNetwork)
    fun onAdFailedToShowCallback(message: String)
    fun onAdClicked()
}
