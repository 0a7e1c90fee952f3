/*
 * Holds process-wide mutable state in a singleton: native ad flags, a pending callback and an
 * interstitial listener.
 */
package com.norribex.admodule.ext

import com.norribex.admodule.inter.InterstitialShowCallback

object CallbackHolder {
    var isNativeCollapsibleClick: Boolean = false
    var nativeFull: Boolean = false

    var onCallBack: (() -> Unit)? = null
    var listener: InterstitialShowCallback? = null
}
