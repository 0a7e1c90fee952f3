/*
 * Writes debug messages to the Android log under one tag; getLogInstance returns that single
 * object.
 */
package com.brarario.drawpal.extensions

import android.util.Log

/** The engine's debug log, under one tag. */
object PvsLog {
    private const val TAG = "DrawPal"

    fun d(message: String) {
        Log.d(TAG, message)
    }
}

fun getLogInstance(): PvsLog = PvsLog
