/*
 * Callback contract that receives the URL of a clicked image.
 */
package com.example.testapp.ui.customview.webview

interface ImageClickListener {
    fun onImageClicked(imageUrl: String)
}
