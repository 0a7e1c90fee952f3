/*
 * Stores the bitmap from imgAction.lineArt on the fragment without updating any view.
 */
package com.example.testapp.ui.fragment

fun updateLineArtOnLoadFailed(fragment: SketchFragment) {

    fragment.binding.imgAction.lineArt {
        fragment.genBitmap = it
    }

}
