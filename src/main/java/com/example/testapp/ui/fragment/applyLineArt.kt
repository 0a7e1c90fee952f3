/*
 * Keeps the bitmap from imgAction.lineArt on the fragment, shows it and hides the loading view.
 */
package com.example.testapp.ui.fragment

import com.norribex.admodule.ext.gone
import com.example.testapp.databinding.FragmentSketchBinding

fun applyLineArt(fragment: SketchFragment, binding: FragmentSketchBinding) {
    binding.imgAction.lineArt { bitmap ->
        fragment.activity?.runOnUiThread {
            fragment.genBitmap = bitmap
            binding.imgAction.setImageBitmap(bitmap)
            binding.ctlLoading.gone()
        }
    }
}
