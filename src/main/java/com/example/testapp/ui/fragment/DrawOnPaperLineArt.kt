/*
 * Passes imgAction's lineArt a callback that stores its result in genBitmap.
 */
package com.example.testapp.ui.fragment

internal fun DrawOnPaperFragment.applyLineArt() {
    binding.imgAction.lineArt {
        this.genBitmap = it
    }
}
