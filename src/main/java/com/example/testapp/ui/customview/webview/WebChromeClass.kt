/*
 * Declares a WebChromeClient subclass that adds no overrides of its own.
 */
package com.example.testapp.ui.customview.webview

import android.webkit.WebChromeClient

class WebChromeClass : WebChromeClient()
