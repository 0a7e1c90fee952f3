/*
 * Saves the bitmap delivered by imgAction.lineArt into genBitmap; no view changes.
 */
package com.example.testapp.ui.fragment

fun updateLineArtOnResourceReady(fragment: SketchFragment) {
    fragment.binding.imgAction.lineArt {
        fragment.genBitmap = it
    }
}
