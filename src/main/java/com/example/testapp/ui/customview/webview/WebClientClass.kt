/*
 * Adds tap reporting for images in a WebView: after each page load it injects a script that sends
 * the tapped image's address to the page's Android interface, and the tap itself goes no further.
 */
package com.example.testapp.ui.customview.webview

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Once a page has loaded, every image on it reports its address to the page's "Android"
 * interface (WebAppInterface.onImageClick) when tapped.
 */
open class WebClientClass : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Runs after every finished load. The window flag keeps a repeat run on the same document
        // from adding a second listener, and a new document starts without the flag.
        view?.evaluateJavascript(IMAGE_CLICK_SCRIPT, null)
    }

    companion object {
        /**
         * One capturing listener on the document, so images added after the load report too. The
         * tap is not passed on to the page.
         */
        private const val IMAGE_CLICK_SCRIPT = """
            (function() {
                if (window.__imageClickBound) return;
                window.__imageClickBound = true;
                document.addEventListener('click', function(event) {
                    var image = event.target.closest ? event.target.closest('img') : null;
                    if (!image || !window.Android) return;
                    event.preventDefault();
                    event.stopPropagation();
                    Android.onImageClick(image.currentSrc || image.src);
                }, true);
            })();
        """
    }
}
