package com.example.testapp.ui.customview.webview

import android.content.Context
import android.util.Log
import android.webkit.JavascriptInterface

/** Instantiate the interface and set the context  */
class WebAppInterface constructor(private val mContext: Context,private val listener: ImageClickListener) {

    /** Called from the web page when an image is clicked  */
    @JavascriptInterface
    fun onImageClick(imageUrl: String) {
        Log.d("Image URL", imageUrl)
        // Called on the WebView's JavaScript thread rather than the main thread, so
        // implementations must post any UI work themselves.
        listener.onImageClicked(imageUrl)
    }
}
