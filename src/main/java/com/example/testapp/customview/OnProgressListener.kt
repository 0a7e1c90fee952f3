/*
 * Receives SeekBarSize's clamped progress on each touch down or move.
 */
package com.example.testapp.customview

interface OnProgressListener {
    fun onProgressChanged (progress: Int)
}
