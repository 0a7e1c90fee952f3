/*
 * Pairs a sound's name with an Int source value.
 */
package com.example.testapp.data.model

data class Sound(
    var nameSound : String,
    var source : Int,
) {
}
