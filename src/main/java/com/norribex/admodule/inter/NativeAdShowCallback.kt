/*
 * Reports a native ad's failure, opening, closing and clicks back to the caller.
 */
package com.norribex.admodule.inter

interface NativeAdShowCallback {
    fun onNativeFailed(message: String?)
    fun onNativeOpen()
    fun onNativeClose()
    fun onNativeClick()
}
