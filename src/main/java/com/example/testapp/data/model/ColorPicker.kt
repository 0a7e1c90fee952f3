package com.example.testapp.data.model

/**
 * A picked colour as ARGB.
 */
data class ColorPicker(
    var color: Int = 0
)
