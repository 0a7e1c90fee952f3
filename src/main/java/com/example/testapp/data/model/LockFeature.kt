/*
 * Five boolean flags, all false unless the caller sets them.
 */
package com.example.testapp.data.model

data class LockFeature(
    var uploadFromCamera: Boolean = false,
    var uploadFromGallery: Boolean = false,
    var camera: Boolean = false,
    var video: Boolean = false,
    var item: Boolean = false
)
