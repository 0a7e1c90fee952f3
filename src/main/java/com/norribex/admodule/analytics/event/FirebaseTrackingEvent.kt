/*
 * Logs analytics events at debug level under one tag. With params, the HashMap's own toString is
 * appended, e.g. "{screen=home}", in no set order.
 */
package com.norribex.admodule.analytics.event

import android.util.Log

/**
 * The app's analytics events. The Firebase Analytics SDK is not part of this build, so each event
 * goes to the log.
 */
object FirebaseTrackingEvent {
    private const val TAG = "FirebaseTrackingEvent"

    fun logEvent(name: String) {
        Log.d(TAG, "logEvent: $name")
    }

    fun logEvent(name: String, params: HashMap<String, String>) {
        Log.d(TAG, "logEvent: $name $params")
    }
}
